/*
 * Fetches the app version record with a GET request and turns the callback-style network call into
 * a promise. The URL and headers are built once per invoke, before the promise exists. The request
 * is sent from inside the promise executor. On success, the response body's code decides between
 * resolving with the nested data object and showing a toast then rejecting; a transport failure
 * also toasts and rejects.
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

class AppVersionPromise : Function0<UTSPromise<UTSJSONObject>> {
	override fun invoke(): UTSPromise<UTSJSONObject> {
		val `$api_url` = "" + baseUrl + "/web/user/getAppVersion"
        val `$api_header` = object : UTSJSONObject() {
            var Content_Type = "application/x-www-form-urlencoded"
            var Authorization = "" + getToken()
        }
     	return UTSPromise({ resolve, reject -> 
        	val options = RequestOptions(url = `$api_url`, header = `$api_header`, method = "GET", success = fun(res: RequestSuccess<Any>) {
	            console.log("获取版本号", res, " at src/api/apis.uts:1574")
	            var result = res.data as UTSJSONObject
	            // The code is cast to Number and compared with numberEquals rather than ==, so the
	            // check is numeric and does not depend on which boxed number type the body holds.
	            if (numberEquals(result.get("code") as Number, 200)) {
	            	resolve(result.get("data") as UTSJSONObject)
	            } else {
	            	showToast(ShowToastOptions(title = "获取版本号异常"))
	            	reject(result)
	            }
	        }, fail = fun(err: RequestFail) {
	            showToast(ShowToastOptions(title = "网络请求失败！"))
	        	reject(err)
	        })
    		
	        // Both type arguments come from a TypeToken of Any, so the body arrives untyped and
	        // the success callback does its own cast.
	        NetworkManager.getInstance().request(options, RequestNetworkListener(options, object : TypeToken<Any>() {}.getType(), object : TypeToken<Any>() {}.getRawType().getName()))
	    })
	}
}
