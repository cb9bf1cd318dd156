/*
 * Fetches the category list from listStoreCategorys with a POST that sends the token as
 * Authorization and no body fields, and resolves with the response's data array.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * getCategoryList 分类
 */
val getCategoryList = fun (): UTSPromise<UTSArray<UTSJSONObject>> {
	return UTSPromise(fun(resolve, reject){
		
		val options = RequestOptions<Any>(
			method = "POST",
			url = baseUrl+"/app/cashierhome/listStoreCategorys",
			header = object: UTSJSONObject(){
				// The empty-string prefix makes Authorization a String whatever type token has,
				// and token is read when getCategoryList is called.
				var Authorization = ""+token;
				var Content_Type = "application/x-www-form-urlencoded"
			},
			success= { res ->
				val dat = res.data as UTSJSONObject
				if (numberEquals(dat.get("code") as Number, 200)) {
					// The cast does not check element types, so the data array is passed on
					// exactly as it arrived.
					resolve(dat.get("data") as UTSArray<UTSJSONObject>)
				}else{
					// On a non-200 code a toast is shown and the promise rejects with the body.
					showToast(options = ShowToastOptions(
						title = "状态码异常"
					))
					// Rejecting with the whole body hands the caller its code, while a network
					// failure below rejects with the raw error and shows no toast.
					reject(dat)
				}
			} ,
			fail = {err -> reject(err)}
		);
		
		// response type and raw class name for the network listener
		val type: Type = object : TypeToken<Any>() {}.type
		val clzName = object : TypeToken<Any>() {}.rawType.name
		// The request is sent inside the executor, so each call of getCategoryList issues one
		// request.
		NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, clzName))
	})
}
