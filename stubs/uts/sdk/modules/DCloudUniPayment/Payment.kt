// Stand-in for the uni-app x payment module (uts.sdk.modules.DCloudUniPayment): billing. requestPayment answers
// unpaid (fail, "payment not made") unless a test sets PaymentStandIn.nextResult for one call.
package uts.sdk.modules.DCloudUniPayment

import io.dcloud.uts.Host
import io.dcloud.uts.JSON
import io.dcloud.uts.UiLoop

open class RequestPaymentOptions(
    open var provider: String,
    open var orderInfo: String,
    open var success: ((RequestPaymentSuccess) -> Unit)? = null,
    open var fail: ((IRequestPaymentFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class RequestPaymentSuccess(open var data: Any?) {
    open operator fun get(key: String): Any? = if (key == "data") data else null
    override fun toString(): String = "{\"data\":" + JSON.stringify(data) + "}"
}

interface IRequestPaymentFail {
    val errCode: Number
    val errMsg: String
    val errSubject: String
}

open class RequestPaymentFail(override val errCode: Number, override val errMsg: String, override val errSubject: String = "uni-requestPayment") :
    IRequestPaymentFail {
    override fun toString(): String = "{\"errSubject\":\"$errSubject\",\"errCode\":$errCode,\"errMsg\":" + JSON.stringify(errMsg) + "}"
}

/** The billing stand-in. Nothing in the app or host sets [nextResult]; a test may set e.g. "9000" (consumed by one call). */
object PaymentStandIn {
    @Volatile
    var nextResult: String? = null

    fun requestPayment(options: RequestPaymentOptions) {
        val status = synchronized(this) { nextResult.also { nextResult = null } }
        Host.print("[requestPayment] ${options.provider}: " + (if (status == null) "not paid" else "resultStatus $status"))
        UiLoop.post {
            if (status == null) {
                val f = RequestPaymentFail(700000, "payment not made")
                try { options.fail?.invoke(f) } finally { options.complete?.invoke(f) }
            } else {
                val data = HashMap<String, Any>()
                data["resultStatus"] = status
                data["result"] = ""
                data["memo"] = ""
                val res = RequestPaymentSuccess(data)
                try { options.success?.invoke(res) } finally { options.complete?.invoke(res) }
            }
        }
    }
}
