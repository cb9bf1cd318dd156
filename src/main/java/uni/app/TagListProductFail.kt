/*
 * Fail callback for the tag product request that shows a network failure toast, then rejects the
 * promise with the original failure object.
 */
package uni.app

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class TagListProductFail (public val reject: (err: Any) -> Unit) : (RequestFail) -> Unit {
	override operator fun invoke(err: RequestFail) {
		showToast(ShowToastOptions(title = "网络请求失败！"))
		reject(err)
	}
}
