/*
 * Holds a request URL and header and exposes invoke, a function shaped like a promise executor
 * with resolve and reject, that fetches the order list with a GET request. invoke builds options
 * whose callbacks call those functions, then hands a type-token listener to NetworkManager. Each
 * call of invoke issues a new request.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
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

open class QueryOrderListRequest(url:String,header:UTSJSONObject){
	open val url:String = url
	open val header:UTSJSONObject = header
	/**
	 * invoke is an open var, so it can be replaced on an instance. The default version reads url
	 * and header from the properties when it runs.
	 */
	open var invoke = fun(resolve: (data: UTSJSONObject) -> Unit, reject: (error: Any) -> Unit): Unit {
				val options = RequestOptions(url = url, header = header,
					method = "GET",
					success = fun(res: RequestSuccess<Any>) {
						
						console.log("获取订单列表：", res, " at src/api/apis.uts:1206")
						var data = (res.data as UTSJSONObject)
						var success = (data["code"] as Number)
						// Code 200 resolves with the inner data object. Any other code shows a
						// fixed toast and rejects with the body.
						if (numberEquals(success, 200)) {
							resolve(data["data"] as UTSJSONObject)
						} else {
							showToast(ShowToastOptions(title =  "获取订单列表异常"))
							// A non-200 code leaves storage untouched, and the toast shows a fixed
							// text instead of the server message.
							reject(data)
						}
					},
					fail = fun(err: RequestFail) {
						showToast(ShowToastOptions("网络请求失败！"))
						// reject therefore receives either a response body or a RequestFail, and
						// callers must handle both types.
						reject(err)
					})
				
				// 执行网络请求
				var requestListener: NetworkRequestListener;
			
				val outputType = object : TypeToken<Any>() {}.getType()
				// 定义泛型接口的具体类型
				val outputClassName = object : TypeToken<Any>() {}.getRawType().getName()
				requestListener = RequestNetworkListener<Any>(options, outputType, outputClassName)
				NetworkManager.getInstance().request(options, requestListener);
				
	}
}
