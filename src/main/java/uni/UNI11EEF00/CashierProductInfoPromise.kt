/*
 * Builds a paged GET request for a store's products and wraps it in a promise. storeType 2 selects
 * the getNotCashierProductInfo endpoint and any other value selects getCashierProductInfo. The
 * header comes from CashierProductInfoHeader, and the success and fail handlers receive resolve
 * and reject, so they settle the promise.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.net.URLEncoder
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

/**
 * getCashierProductInfo 收银台
 */
val getCashierProductInfo = fun (data: UTSJSONObject): UTSPromise<UTSJSONObject> {
	return UTSPromise(fun(resolve, reject){
		var url: String;
		// Each later assignment replaces the earlier URL, so productName wins over categoryId and
		// both drop storeType. For example, storeType 2 with categoryId 5 and productName "tea"
		// gives getNotCashierProductInfo?storeId=..&productName=tea&pageNum=..&pageSize=.. with no
		// categoryId.
		if (data["storeType"] == 2) {
			url = baseUrl+"/app/storeInfo/getNotCashierProductInfo?storeId="+data["storeId"]+"&storeType="+data["storeType"]+"&pageNum="+data["pageNum"]+"&pageSize="+data["pageSize"];
			if (data["categoryId"] != null) {
				url = baseUrl+"/app/storeInfo/getNotCashierProductInfo?storeId="+data["storeId"]+"&categoryId="+data["categoryId"]+"&pageNum="+data["pageNum"]+"&pageSize="+data["pageSize"];
			}
			if (data["productName"] != null) {
				// Only productName is URL-encoded as UTF-8; every other value is concatenated in
				// its string form.
				url = baseUrl+"/app/storeInfo/getNotCashierProductInfo?storeId="+data["storeId"]+"&productName="+URLEncoder.encode(data["productName"].toString(), "UTF-8")+"&pageNum="+data["pageNum"]+"&pageSize="+data["pageSize"];
			}
		} else {
			// Unlike the storeType 2 branch, none of the URLs in this branch carries storeType.
			url = baseUrl+"/app/storeInfo/getCashierProductInfo?storeId="+data["storeId"]+"&pageNum="+data["pageNum"]+"&pageSize="+data["pageSize"];
			if (data["categoryId"] != null) {
				url = baseUrl+"/app/storeInfo/getCashierProductInfo?storeId="+data["storeId"]+"&categoryId="+data["categoryId"]+"&pageNum="+data["pageNum"]+"&pageSize="+data["pageSize"];
			}
			if (data["productName"] != null) {
				url = baseUrl+"/app/storeInfo/getCashierProductInfo?storeId="+data["storeId"]+"&productName="+URLEncoder.encode(data["productName"].toString(), "UTF-8")+"&pageNum="+data["pageNum"]+"&pageSize="+data["pageSize"];
			}
		}
		console.log("请求地址",url);
		val options = RequestOptions<Any>(
			method = "GET",
			url = url,
			header = CashierProductInfoHeader(),
			success = CashierProductInfoSuccessHandler(resolve, reject),
			fail = CashierProductInfoFailHandler(reject)
		);
		
		// response type and raw class name for the network listener
		val type: Type = object : TypeToken<Any>() {}.type
		val clzName = object : TypeToken<Any>() {}.rawType.name
		// Both TypeTokens use Any, so the listener is given Object as the response type and its
		// raw class name.
		NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, clzName))
	})
}
