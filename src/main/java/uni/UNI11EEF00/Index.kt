/*
 * Provides two request functions that send GET calls to baseUrl and turn the callback-style uni
 * request into a UTSPromise. getProductCategorys runs an inner suspend function on the DOM
 * coroutine dispatcher and settles its outer promise with whatever that inner promise yields. It
 * accepts a response by the body's code field. getProductDetailById calls the request directly and
 * accepts a response by HTTP status.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniNetwork.request as uni_request
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST")
val getProductCategorys = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
	// Returns the promise without awaiting it, so the outer wrapper does the awaiting.
	suspend fun listProductCategorysAsync(data: UTSJSONObject): Any {
		// A missing storeId is concatenated as the text "null", since Kotlin string concatenation
		// renders null that way.
		val url = (baseUrl + ("/web/productCategory/listProductCategorys?storeId=" + data.get("storeId") + "&type=2"));
		console.log("店铺归类：", url, " at src/api/apis.uts:71");
		return UTSPromise(fun(resolve: (UTSJSONObject) -> Unit, reject: (Any?) -> Unit){
			uni_request<Any>(RequestOptions(
				url = url,
				header = object : UTSJSONObject() {
					var Content_Type = "application/x-www-form-urlencoded"
					var Authorization = "" + authority + ""
				},
				method = "GET",
				success = fun(res: RequestSuccess<Any>) {
					val resData = res.data as UTSJSONObject;
					console.log("归类详情", resData, " at src/api/apis.uts:82");
					// Success depends on the body's code, not the HTTP status. For example, HTTP
					// 200 with code 500 shows a toast and rejects with the whole body.
					if (numberEquals(resData["code"] as Number, 200)) {
						resolve(resData["data"] as UTSJSONObject);
					} else {
						showToast(ShowToastOptions(title = "获取收银店归类列表出错"));
						reject(resData);
					}
				},
				fail = fun(err: RequestFail) {
					// Transport failures reject without a toast.
					console.log(err, " at src/api/apis.uts:93");
					reject(err);
				}
			));
		});
	}
	return UTSPromise(fun(resolve: (UTSJSONObject) -> Unit, reject: (Any?) -> Unit){
		// Any throwable from the inner call or its await rejects the outer promise.
		CoroutineScope(UTSAndroid.getDomCoroutineDispatcher()).async {
			try {
				val result = listProductCategorysAsync(data)
				// The async body may hand back either a promise or the value itself
				resolve(if (result is UTSPromise<*>) (result as UTSPromise<UTSJSONObject>).await() else result as UTSJSONObject)
			}
			catch(e: Throwable){
				reject(e)
			}
		}
	})
}
/**
 * Uses getToken() for Authorization, where getProductCategorys uses authority.
 */
val getProductDetailById = fun(id: Number): UTSPromise<ProductType> {  
	val url = (baseUrl + ("/app/shop/getProductDetailById/" + id));
	console.log(url," at src/api/apis.uts:323");
	return UTSPromise(fun(resolve: (ProductType) -> Unit, reject: (Any?) -> Unit){
		uni_request<ResponseType<ProductType>>(RequestOptions(
			url = url,
			header = object : UTSJSONObject() {
				var Authorization = "" + getToken() + ""
				var Content_Type = "application/x-www-form-urlencoded"
			},
			method = "GET",
			success = fun(res: RequestSuccess<ResponseType<ProductType>>) {
				console.log("获取商品详情：", res, " at src/api/apis.uts:333");
				// Checks only the HTTP status and resolves with the data field inside the typed
				// response body.
				if (numberEquals(res.statusCode, 200)) {
					resolve(res.data!!.data);
				} else {
					// Rejects with the whole response object, not only its body.
					reject(res);
				}
			},
			fail = fun(err: RequestFail) {
				reject(err);
			}
		));
	})
}
