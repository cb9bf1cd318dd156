/*
 * Fetches one maker record by id with an authorized GET and returns a promise. The success
 * callback resolves with the response's data object only when the body's code equals 200. A
 * non-200 code and a network failure each show a toast and then reject.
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

val getMakerDetail = { id: String ->
	val url = "${baseUrl}/app/chunk/get/${id}"
	val header: UTSJSONObject = object : UTSJSONObject() {
		var Content_Type = "application/json"
		var Authorization = "${getToken()}"
	}
	
	UTSPromise<UTSJSONObject>({ resolve, reject ->
		val options = RequestOptions<Any>(
			url = url,
			method = "GET",
			header = header,
			success = { res: RequestSuccess<Any> ->
				console.log("创客详情", res, " at src/api/apis.uts:1000")
				
				val result: UTSJSONObject = res.data as UTSJSONObject
				
				if (numberEquals(result["code"] as Number, 200)) {
					resolve(result["data"] as UTSJSONObject)
				} else {
					// 非正常接口返回，给出提示
					showToast(ShowToastOptions(
						title = "获取创客详情状态码异常"
					))
					// Rejects with the whole response body rather than its data, so callers can
					// still read the returned code.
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
		// The type and raw type name come from anonymous TypeToken<Any> subclasses and go, with
		// the options, to the listener that parses the response.
		val name = object : TypeToken<Any>() {}.rawType.name
		NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, name))
	})
}
