/*
 * Shows a network-failure toast, then rejects the collect-list promise with the RequestFail it
 * received, unchanged.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class CollectListFailHandler(private val reject: (Any) -> Unit): (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        showToast(ShowToastOptions(title = "网络请求失败！"))
        reject(err)
    }
};
