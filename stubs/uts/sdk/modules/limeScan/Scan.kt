// Stand-in for the lime-scan plugin (uts.sdk.modules.limeScan): the code's text comes from the person at the console
// (`scan TEXT`).
package uts.sdk.modules.limeScan

import io.dcloud.uts.Host
import io.dcloud.uts.JSON

open class ScanCodeOption(
    open var onlyFromCamera: Boolean? = null,
    open var scanType: Any? = null,
    open var success: ((ScanCodeSuccessCallbackResult) -> Unit)? = null,
    open var fail: ((Any) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class ScanCodeSuccessCallbackResult(
    open var result: String,
    open var scanType: String = "QR_CODE",
    open var charSet: String = "utf-8",
) {
    override fun toString(): String = "{\"result\":" + JSON.stringify(result) + ",\"scanType\":\"$scanType\"}"
}

/** Waits for `scan TEXT` and gives TEXT as the scanned result. */
fun scanCode(options: ScanCodeOption) {
    Host.ask("scan", "[scan] waiting: type scan TEXT") { text ->
        val res = ScanCodeSuccessCallbackResult(text)
        try { options.success?.invoke(res) } finally { options.complete?.invoke(res) }
    }
}
