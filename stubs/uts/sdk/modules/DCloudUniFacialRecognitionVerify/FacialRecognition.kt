// Stand-in for the uni-app x facial recognition module (uts.sdk.modules.DCloudUniFacialRecognitionVerify): the person
// at the console answers `face ok` or `face fail`. The two entry points are top-level vals (the app re-exports them).
package uts.sdk.modules.DCloudUniFacialRecognitionVerify

import io.dcloud.uts.Host
import io.dcloud.uts.JSON

open class StartFacialRecognitionVerifyOptions(
    open var certifyId: String,
    open var progressBarColor: String? = null,
    open var screenOrientation: String? = null,
    open var success: ((StartFacialRecognitionVerifySuccess) -> Unit)? = null,
    open var fail: ((IFacialRecognitionVerifyError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class StartFacialRecognitionVerifySuccess(
    open var errCode: Number = 0,
    open var errMsg: String = "startFacialRecognitionVerify:ok",
    open var errSubject: String = "uni-facialRecognitionVerify",
) {
    override fun toString(): String = "{\"errCode\":$errCode,\"errMsg\":" + JSON.stringify(errMsg) + "}"
}

interface IFacialRecognitionVerifyError {
    val errCode: Number
    val errMsg: String
    val errSubject: String
}

open class FacialRecognitionVerifyError(
    override val errCode: Number,
    override val errMsg: String,
    override val errSubject: String = "uni-facialRecognitionVerify",
) : IFacialRecognitionVerifyError {
    override fun toString(): String = "{\"errSubject\":\"$errSubject\",\"errCode\":$errCode,\"errMsg\":" + JSON.stringify(errMsg) + "}"
}

/** The device's meta info for the verification service: a fixed text. */
val getFacialRecognitionMetaInfo: () -> String = {
    "{\"apdidToken\":\"stand-in\",\"appName\":\"com.example.shop\",\"appVersion\":\"1.1.35\",\"bioMetaInfo\":\"5.0.0:0,0\",\"deviceModel\":\"Pixel 7\",\"deviceType\":\"android\",\"osVersion\":\"14\",\"zimVer\":\"1.0.0\"}"
}

/** Asks the person: `face ok` -> success, `face fail` (anything else) -> fail with errMsg. */
val startFacialRecognitionVerify: (StartFacialRecognitionVerifyOptions) -> Unit = { options ->
    Host.ask("face", "[face] verify certifyId ${options.certifyId}: type face ok or face fail") { answer ->
        if (answer.trim().equals("ok", ignoreCase = true)) {
            val res = StartFacialRecognitionVerifySuccess()
            try { options.success?.invoke(res) } finally { options.complete?.invoke(res) }
        } else {
            val e = FacialRecognitionVerifyError(10010, "startFacialRecognitionVerify:fail face verification failed")
            try { options.fail?.invoke(e) } finally { options.complete?.invoke(e) }
        }
    }
}
