/*
 * Network-failure callback as a class: it shows a toast, then passes the RequestFail to its stored
 * reject function.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class OrderDetails2Failure (private val reject:  (reason: Any) -> Unit) : Function1<RequestFail, Unit> {
	override fun invoke(err: RequestFail) {
		showToast(ShowToastOptions(
			title = "网络请求失败！"
		))
		
		reject(err)
	}
}
