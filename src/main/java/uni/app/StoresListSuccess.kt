/*
 * Success callback for the stores list request that reads the body as a JSON object, settles the
 * promise from its code field, and resolves with the nested data object.
 */
package uni.app

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class StoresListSuccess(public val resolve: (res: UTSJSONObject) -> Unit, public val reject: (err: Any) -> Unit): (RequestSuccess<Any>) -> Unit{
	override operator fun invoke(res: RequestSuccess<Any>) {
		console.log("首页获取店铺", res, " at src/api/home.uts:74")

		// If the body is not a JSON object, or if code is missing, a cast throws here and neither
		// resolve nor reject is called.
		val responseData = res.data as UTSJSONObject
		
		// Only code 200 resolves. Other codes show a toast and reject with the response body.
		if(numberEquals(responseData["code"] as Number, 200)){
			resolve(responseData["data"] as UTSJSONObject)
		}else{
			showToast(ShowToastOptions(title = "首页获取店铺状态码异常"))
			// The whole body is passed to reject, not just data, so the caller can still read the
			// failing code.
			reject(responseData)
		}
	}
}
