// Stand-in for the uni-app x payment module (uts.sdk.modules.DCloudUniPayment): billing. requestPayment answers
// unpaid (fail, "payment not made") unless a test sets PaymentStandIn.nextResult for one call; a paid ("9000") order
// is first reported to the orderInfo's notify_url (as the payment service would), then success is called.
package uts.sdk.modules.DCloudUniPayment

import io.dcloud.uts.Host
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UiLoop
import uts.sdk.modules.DCloudUniNetwork.HttpStandIn
import java.net.URLDecoder
import java.net.URLEncoder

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
        if (status == null) {
            UiLoop.post {
                val f = RequestPaymentFail(700000, "payment not made")
                try { options.fail?.invoke(f) } finally { options.complete?.invoke(f) }
            }
            return
        }
        val answer = {
            val data = HashMap<String, Any>()
            data["resultStatus"] = status
            data["result"] = ""
            data["memo"] = ""
            val res = RequestPaymentSuccess(data)
            try { options.success?.invoke(res) } finally { options.complete?.invoke(res) }
        }
        val notice = if (status == "9000") paidNotice(options.orderInfo) else null
        if (notice == null) {
            UiLoop.post { answer() }
            return
        }
        // Paid: the payment service tells the shop's backend (notify_url) first, then the app gets success.
        val (url, body) = notice
        HttpStandIn.send("POST", url, listOf("Content-Type" to "application/x-www-form-urlencoded"), body.toByteArray(Charsets.UTF_8), 30000L) { result, error ->
            if (result == null || result.statusCode >= 400) {
                Host.log("[requestPayment] notify to $url failed: " + (result?.let { "HTTP " + it.statusCode } ?: HttpStandIn.reason(error)))
            }
            answer()
        }
    }

    /** notify_url and the form body (out_trade_no, trade_status=TRADE_SUCCESS) of a paid order, from the orderInfo text. */
    private fun paidNotice(orderInfo: String): Pair<String, String>? {
        val fields = HashMap<String, String>()
        for (part in orderInfo.split('&')) {
            val i = part.indexOf('=')
            if (i <= 0) continue
            val raw = part.substring(i + 1)
            fields[part.substring(0, i)] = if (raw.contains('%')) URLDecoder.decode(raw, Charsets.UTF_8) else raw
        }
        val notifyUrl = fields["notify_url"] ?: return null
        val biz = JSON.parse(fields["biz_content"]) as? UTSJSONObject
        val tradeNo = (biz?.get("out_trade_no") ?: fields["out_trade_no"])?.toString() ?: return null
        val body = "out_trade_no=" + URLEncoder.encode(tradeNo, Charsets.UTF_8) + "&trade_status=TRADE_SUCCESS"
        return notifyUrl to body
    }
}
