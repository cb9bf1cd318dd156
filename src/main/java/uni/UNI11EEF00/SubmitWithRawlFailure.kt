/*
 * On a network failure, shows a toast to the user and then rejects the withdrawal promise with the
 * failure.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class SubmitWithRawlFailure(private val reject: (Any) -> Unit) : ((RequestFail) -> Unit) {
	override fun invoke(err: RequestFail) {
		uni_showToast(ShowToastOptions(title = "网络请求失败！"));
		reject(err);
	}
}
