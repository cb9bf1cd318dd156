/*
 * Handles a transport failure of the user lookup. It shows a fixed network-error toast, then
 * rejects with the RequestFail.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class UserByUserNameReject(private val reject: Function1<Any, Unit>): (RequestFail) -> Unit {
	override fun invoke(err: RequestFail) {
		showToast(ShowToastOptions(
			title = "网络请求失败！"
		))
		reject(err)
	}
}
