/*
 * Failure handler for the StratProduct request: shows a network-error toast, then rejects the
 * promise with the raw failure object.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class StratProductFail(private val reject: (err: Any) -> Unit) : (RequestFail) -> Unit {
    override operator fun invoke(err: RequestFail) {
        uni_showToast(ShowToastOptions(title = "网络请求失败！"))
        reject(err)
    }
}
