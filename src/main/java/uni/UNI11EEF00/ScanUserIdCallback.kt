/*
 * Continues a type-1 scan: when the status reply has status 1, it fetches the scanned user's info
 * by userId and opens the transfer page; otherwise it shows an error toast.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class ScanUserIdCallback(private val scanData: UTSJSONObject) : (UTSJSONObject) -> Unit {
    override fun invoke(res: UTSJSONObject) {
        if (numberEquals(res["status"] as Number, 1)) {
            val userId = this.scanData["userId"] as Number
            getUserInfo(userId).then(NavigateToTransferCallback)
        } else {
            showToast(options = ShowToastOptions(title = "服务异常，暂停服务"))
        }
    }
}
