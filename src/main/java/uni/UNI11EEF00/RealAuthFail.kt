/*
 * Shows a network-failure toast for a failed real-name authentication request; the caller's fail
 * lambda rejects afterwards.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object RealAuthFail : (RequestFail) -> Unit {
    override operator fun invoke(fail: RequestFail) {
        uni_showToast(ShowToastOptions(title = "网络请求失败！"))
    }
}
