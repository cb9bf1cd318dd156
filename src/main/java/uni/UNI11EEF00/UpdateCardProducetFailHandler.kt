/*
 * A failure callback that shows a network-error toast, then rejects the captured promise with the
 * RequestFail.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class UpdateCardProducetFailHandler(private val reject: (reason: Any?) -> Unit) : Function1<RequestFail, Unit> {
    open override fun invoke(err: RequestFail) {
        showToast(ShowToastOptions(title = "网络请求失败！"))
        reject(err)
    }
}
