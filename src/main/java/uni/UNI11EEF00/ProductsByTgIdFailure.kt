/*
 * Shows a toast on a transport failure of the category product request, then rejects with the
 * failure.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class ProductsByTgIdFailure(private val reject: (err: Any) -> Unit): (RequestFail) -> Unit {
	override fun invoke(err: RequestFail) {
		showToast(ShowToastOptions(title = "网络请求失败！"))
		reject(err)
	}
}
