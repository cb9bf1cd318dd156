/*
 * Sends a GET to the active-view endpoint for the given user, with the user id appended to the
 * path, and returns a promise for the raw response body. It follows the same request pattern as
 * the other calls: the options hold the callbacks, and a type-token listener passed to
 * NetworkManager starts the request.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.NetworkRequestListener
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val openAppOnView = fun(userId:Number): UTSPromise<Any> {
		val url = baseUrl + "/app/userViews/active/"+userId
	 console.log(url, " at src/api/apis.uts:2027")
		val header = object : UTSJSONObject() {
			// The token is sent as the whole header value, with no scheme prefix.
			var Authorization:String = "" + getToken()
		}
		// A completed request resolves this promise with the body; a transport failure rejects it with the RequestFail.
		return UTSPromise<Any>(fun(resolve, reject) {
			val options = RequestOptions(url = url, header = header,
				method = "GET",
				success = fun(res: RequestSuccess<Any>) {
					 console.log("活跃", res, " at src/api/apis.uts:2038")
					// The code is read only for the check below, but the cast still needs a JSON
					// object with a numeric code field.
					var success = (res.data as UTSJSONObject)["code"] as Number
					if (numberEquals(success, 200)) {
						// 成功时无需处理
					}
					// Any server code resolves, not just 200. The promise gets the whole body
					// rather than its data field, so callers must check code themselves.
					resolve(res.data!!)
				},
				fail = fun(err: RequestFail) {
					showToast(ShowToastOptions("网络请求失败！"))
					reject(err)
				})

			// 执行网络请求
			var requestListener: NetworkRequestListener;

			val outputType = object : TypeToken<Any>() {}.getType()
			// 定义泛型接口的具体类型
			val outputClassName = object : TypeToken<Any>() {}.getRawType().getName()
			requestListener = RequestNetworkListener<Any>(options, outputType, outputClassName)
			NetworkManager.getInstance().request(options, requestListener);
		})
	}
