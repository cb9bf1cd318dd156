/*
 * Requests the cart page list endpoint by GET and offers the result as a promise of a JSON object
 * array. Unlike the version request, it builds the headers and options inside the promise executor
 * and takes its token from getAuthority. A transport failure rejects with no toast. On success the
 * body's code chooses between resolving with the data array and toasting then rejecting with the
 * whole body.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class CardProductListPromise : Function0<UTSPromise<UTSArray<UTSJSONObject>>> {
	override fun invoke(): UTSPromise<UTSArray<UTSJSONObject>> {
		return UTSPromise(fun(resolve, reject){
			val `$api_url` = "" + baseUrl + "/app/shop/getUserCartPageList"
        	val `$api_header`: UTSJSONObject = object : UTSJSONObject() {
	            var Authorization = "" + getAuthority()
	            var Content_Type = "application/x-www-form-urlencoded"
    		}
    		val options = RequestOptions(url = `$api_url`, header = `$api_header`, method = "GET", success = fun(res: RequestSuccess<Any>){
	            console.log(res, " at src/api/apis.uts:769")
	            // The body is read through get("data") and cast. A body that is not a
	            // UTSJSONObject makes this cast throw inside the callback.
	            var result = res.get("data") as UTSJSONObject
	            if (result.get("code") == 200) {
	            	console.log(result.get("data"), " at src/api/apis.uts:772")
	            	// The generic cast is unchecked, so elements are not verified as UTSJSONObject
	            	// until callers use them.
	            	resolve(result.get("data") as UTSArray<UTSJSONObject>)
	            } else {
	            	showToast(ShowToastOptions(title = "获取购物车异常"))
	            	reject(result)
	            }
	        }, fail = fun(err: RequestFail) {
	        	reject(err)
	        })
	        NetworkManager.getInstance().request(options, RequestNetworkListener(options, object : TypeToken<Any>() {}.getType(), object : TypeToken<Any>() {}.getRawType().getName()))
		})
	}
}
