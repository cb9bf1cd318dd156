/*
 * Handles a failed hot-recommendation request by showing a fixed error toast, then rejecting the
 * pending promise with the RequestFail object as received.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.any
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class HotRecommendFailHandler(private val reject: (reason: any) -> Unit) : (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        showToast(
            ShowToastOptions(
                title = "网络请求失败！",
            )
        )
        reject(err)
    }
}
