/*
 * Success callback for the transfer status request that treats the body as a JSON object, settles
 * the promise by its code field, and resolves with its data field.
 */
package uni.app

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class TransStatusSuccess(public val resolve: (res: UTSJSONObject) -> Unit, public val reject: (res: Any) -> Unit): (RequestSuccess<Any>) -> Unit{
	override operator fun invoke(res: RequestSuccess<Any>) {
		console.log("获取转账业务状态", res, " at src/api/apis.uts:1638")

		val responseData = res.data as UTSJSONObject
		// Only code 200 resolves. Other codes show a toast and reject with the body.
		if(numberEquals(responseData["code"] as Number, 200)){
			// The data field must be a JSON object; if it is null or an array, the cast throws
			// instead of resolving.
			resolve(responseData["data"] as UTSJSONObject)
		}else{
			showToast(ShowToastOptions(title = "获取转账业务异常"))
			// Rejecting with the full body keeps its code available to the caller.
			reject(responseData)
		}
	}
}
