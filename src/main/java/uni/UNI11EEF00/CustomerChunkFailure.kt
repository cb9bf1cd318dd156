/*
 * Failure callback for a request: shows a network-failure toast, then passes the RequestFail
 * unchanged to the stored reject function.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class CustomerChunkFailure: (RequestFail) -> Unit {
    private val reject: (Any) -> Unit
    constructor(reject: (Any) -> Unit) {
        this.reject = reject
    }
    override fun invoke(err: RequestFail) {
        showToast(ShowToastOptions(title = "网络请求失败！"))
        reject(err)
    }
}
