/*
 * Turns a promise's resolve and reject into a network success callback that holds both functions
 * from construction.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Resolves with the "data" object when "code" is 200; any other code shows a toast and rejects.
 */
class CashierProductInfoSuccessHandler : Function1<RequestSuccess<Any>, Unit> {
	@Suppress("USELESS_CAST")
	val resolve: (result: UTSJSONObject) -> Unit
	val reject: (err: Any) -> Unit
	constructor(resolve: (result: UTSJSONObject) -> Unit, reject: (err: Any) -> Unit) {
		this.resolve = resolve
		this.reject = reject
	}
	override fun invoke(res: RequestSuccess<Any>) {
		// The body is logged before the code check, so failing responses are logged too. A body
		// that is not an object makes this cast throw.
		var result = res.data as UTSJSONObject
		console.log(result, " at src/api/apis.uts:216")
		if (result.get("code") == 200) {
			resolve(result["data"] as UTSJSONObject)
		} else {
			showToast(ShowToastOptions(title = "获取商品列表出错"))
			reject(result)
		}
	}
}
