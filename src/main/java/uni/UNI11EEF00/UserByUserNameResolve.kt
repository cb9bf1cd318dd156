/*
 * Judges the result by the code field inside the response body, not by the HTTP status. Code 200
 * resolves with the body's nested data object.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class UserByUserNameResolve(private val resolve: Function1<UTSJSONObject, Unit>, private val reject: Function1<Any, Unit>): (RequestSuccess<Any>) -> Unit {
	override fun invoke(res: RequestSuccess<Any>) {
		console.log("查询用户", res, " at src/api/apis.uts:1064")
		// Throws at this cast if the body is not a UTSJSONObject. No HTTP status check runs before
		// it.
		val data = (res.data as UTSJSONObject);
		// A missing or non-numeric code throws at the cast instead of reaching the else branch.
		if (numberEquals(data["code"] as Number, 200)) {
			resolve(data["data"] as UTSJSONObject)
		} else {
			// For any other code a toast appears and the body is rejected.
			showToast(ShowToastOptions(
				title = "查询用户信息状态码异常"
			))
			reject(data)
		}
	}
}
