/*
 * Handles a user info response. It takes the data entry from the RequestSuccess and checks its
 * code field. Code 200 resolves with the nested data object.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class UserInfoResolve(private val resolve: Function1<UTSJSONObject, Unit>, private val reject: Function1<Any, Unit>): (RequestSuccess<Any>) -> Unit {
	override fun invoke(res: RequestSuccess<Any>) {
		console.log("用户信息", res, " at src/api/apis.uts:631")
		// The entry must be a UTSJSONObject, or the cast throws before any code check.
		val data = res.get("data") as UTSJSONObject
		if (data["code"] == 200) {
			// A missing nested data entry throws at this cast.
			resolve(data["data"] as UTSJSONObject)
		} else {
			// For any code other than 200 a toast shows and the body is rejected.
			showToast(ShowToastOptions(
				title = "请求用户信息出错"
			))
			reject(data)
		}
	}
}
