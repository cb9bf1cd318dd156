/*
 * Reacts to a status response for a scanned code. Status 1 looks up the user named by scanData's
 * userId and opens the transfer page with that user's data. Any other status shows a toast.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class ScanResultHandler (
    private val scanData: UTSJSONObject
): (UTSJSONObject) -> Unit {
    override fun invoke(res: UTSJSONObject) {
        open(res)
    }
    open fun open(res: UTSJSONObject) {
        // The cast throws when status is absent or not a number.
        val status = res["status"] as Number
        if (numberEquals(status, 1)) {
            val userId = scanData["userId"] as Number
            // The lookup is asynchronous, and navigation happens only once it resolves. The
            // transfer page receives the result JSON-encoded and URI-escaped.
            getUserInfo(userId)
                .then(fun(`data`: UTSJSONObject): Unit {
                    navigateTo(NavigateToOptions(
                        url = "/src/pages/wallte/pay/transfer/transfer_2?info=${encodeURIComponent(JSON.stringify(`data`))}",
                        success = fun(_) {
                            // The loading indicator is hidden only from this success callback,
                            // after the page opens.
                            hideLoading();
                        }
                    ))
                })
        }else{
            showToast(ShowToastOptions(title = "服务异常，暂停服务"));
        }
    }
}
