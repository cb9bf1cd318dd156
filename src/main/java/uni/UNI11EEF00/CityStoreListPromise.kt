/*
 * Requests a paged list of stores for a city and store type and wraps the result in a promise. The
 * URL and header are built when getCityStoreList is called, before the promise exists. On code 200
 * the promise resolves with the response's data object. A non-200 code or a network failure shows
 * a toast and rejects.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * 获取城市收银店列表 getCityStoreList
 */
val getCityStoreList = fun (data: UTSJSONObject): UTSPromise<UTSJSONObject> {
	// The city comes from data["name"], and like every value here it is not URL-encoded. For
	// example, name "X", storeType 1, pageNum 1 and pageSize 10 give
	// storesByCity?city=X&storeType=1&pageNum=1&pageSize=10.
	var url = baseUrl+"/web/store/list/storesByCity?city="+data["name"]+"&storeType="+data["storeType"]+"&pageNum="+data["pageNum"]+"&pageSize="+data["pageSize"]
	var header = object : UTSJSONObject() {
		var Content_Type = "application/x-www-form-urlencoded"
		// getToken() runs once per call, so a token that changes later does not reach this
		// request.
		var Authorization = "" + getToken()
	}
	console.log(url);
	return UTSPromise(fun (resolve, reject){
		val options = RequestOptions<Any>(
			method = "GET",
			url = url,
			header = header,
			success = { res ->
				console.log("获取城市收银店：",res);
				val dat = res.data as UTSJSONObject
				if (numberEquals(dat["code"] as Number, 200)) {
					// The data object is resolved without any inspection of its contents.
					resolve(dat["data"] as UTSJSONObject)
				} else {
					// A non-200 code shows a toast and rejects, as a network failure does.
					showToast(options = ShowToastOptions(title = "获取城市收银店异常"))
					reject(dat)
				}
			},
			fail = { err ->
				showToast(options = ShowToastOptions(title = "网络请求失败！"))
				reject(err)
			}
		);

		// response type and raw class name for the network listener
		val type: Type = object : TypeToken<Any>() {}.type
		val clzName = object : TypeToken<Any>() {}.rawType.name
		NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, clzName))
	})
}
