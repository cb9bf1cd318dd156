/*
 * Posts login data to the authorization login endpoint and wraps the callback-style uni network
 * API in a promise. The request options carry the success and fail handlers. A listener is built
 * from those options and a type token, and handed to the shared NetworkManager instance, which
 * starts the request. Callers get either the inner data object or a rejection.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.clearStorage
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

/**
 * Resolves with the inner data object only when the response code is 200. Any other code shows the
 * server message and rejects with the response body.
 */
val loginForPassword = fun(data: Any): UTSPromise<UTSJSONObject> {
		val url = baseUrl + "/authorization/login"
		val header = object : UTSJSONObject() {
			var Content_Type = "application/x-www-form-urlencoded"
		}

		return UTSPromise<UTSJSONObject>(fun(resolve, reject) {
			val options = RequestOptions(url = url, data = data, header = header,
				method = "POST",
				success = fun(res: RequestSuccess<Any>) {

					console.log("密码登录：", res, " at src/api/apis.uts:802")
					// The casts assume the body is a JSON object and that its code field is
					// numeric.
					var data = (res.data as UTSJSONObject)
					var success = (data["code"] as Number)
					if (numberEquals(success, 200)) {
						resolve(data["data"] as UTSJSONObject)
					} else {
						// A rejected login clears all local storage before the toast, so stored
						// values are already gone when the caller sees the rejection.
						clearStorage(null)
						showToast(ShowToastOptions(title =  data["message"] as String))
						reject(data)
					}
				},
				fail = fun(err: RequestFail) {
					// A transport failure shows a fixed toast and rejects with the RequestFail,
					// without clearing storage.
					showToast(ShowToastOptions("网络请求失败！"))
					reject(err)
				})

			// 执行网络请求
			var requestListener: NetworkRequestListener;

			// The type token names Any as the output type, so the body reaches the success handler
			// untyped and is cast there.
			val outputType = object : TypeToken<Any>() {}.getType()
			// 定义泛型接口的具体类型
			val outputClassName = object : TypeToken<Any>() {}.getRawType().getName()
			requestListener = RequestNetworkListener<Any>(options, outputType, outputClassName)
			NetworkManager.getInstance().request(options, requestListener);
		
		})
	}
