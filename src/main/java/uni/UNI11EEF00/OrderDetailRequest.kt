/*
 * Fetches the verification code for an order number with a GET whose only header is the token, and
 * returns a promise. The success callback resolves with the response's data object only when the
 * body's code equals 200. A non-200 code and a network failure each show a toast and then reject.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val getOrderDetais = { oredrNum: String ->
	val url = "${baseUrl}/app/order2/qr/${oredrNum}"
	// 创建请求头
	val header: UTSJSONObject = object : UTSJSONObject() {
		// Unlike the maker-detail request, no content type is set here, so the header carries only
		// the token.
		var Authorization = "${getToken()}"
	}
	console.log(url, " at src/api/apis.uts:1337")
	
	UTSPromise<UTSJSONObject>({ resolve, reject ->
		val options = RequestOptions<Any>(
			url = url,
			method = "GET",
			header = header,
			success = { res: RequestSuccess<Any> ->
				console.log("获取核销码：", res, " at src/api/apis.uts:1344")
				
				val result: UTSJSONObject = res.data as UTSJSONObject
				
				if (numberEquals(result["code"] as Number, 200)) {
					resolve(result["data"] as UTSJSONObject)
				} else {
					// 非正常接口返回，给出提示
					showToast(ShowToastOptions(
						title = "获取核销码异常"
					))
					// The full response body is the rejection reason, which keeps the server's
					// code visible to callers.
					reject(result)
				}
			},
			fail = { err: RequestFail ->
				showToast(ShowToastOptions(
					title = "网络请求失败！"
				))
				
				reject(err)
			}
		)
		// 响应数据的类型信息，供网络监听器解析使用
		val type = object : TypeToken<Any>() {}.type
		// Both values come from anonymous TypeToken<Any> subclasses, so the listener is told to
		// parse the response as Any.
		val name = object : TypeToken<Any>() {}.rawType.name
		NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, name))
	})
}
