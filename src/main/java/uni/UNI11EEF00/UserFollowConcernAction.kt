/*
 * Posts the given JSON to the follow concern-store endpoint and returns a promise that resolves to
 * true once the request succeeds, whatever the response body holds. The work runs in a local
 * suspend function launched on the DOM coroutine dispatcher. That function's returned promise is
 * awaited and its value is passed on to the outer promise. Request failures, and any exception
 * thrown inside the coroutine, reject the outer promise.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

val userFollowConcemStore = fun(data: UTSJSONObject): UTSPromise<Boolean> {
    // Returns Any so it can hand back either the inner promise or a plain value, and the caller
    // checks which one it got.
    suspend fun invokeAsync(data: UTSJSONObject): Any {
        val url = "${baseUrl}/app/follow/concernStore"
        console.log(url, " at src/api/apis.uts:239")
        return UTSPromise<Boolean>(fun(resolve, reject){
            val header = object : UTSJSONObject() {
                var Authorization: String = "" + getToken()
                var Content_Type: String = "application/json"
            }
            // Success resolves true without checking the status code or body, so any response that
            // reaches this callback counts as a successful follow.
            val options: RequestOptions<Any> = RequestOptions<Any>(url = url, data = data, header = header, method = "POST", success = { res: RequestSuccess<Any> ->
                console.log("关注店铺->", res, " at src/api/apis.uts:250")
                resolve(true)
            }, fail = fun(err: RequestFail){
                reject(err)
            }
            )
            NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, object : TypeToken<Any>(){}.type, object : TypeToken<Any>(){}.rawType.name))
        })
    }
    return UTSPromise<Boolean>(fun(resolve, reject){
        // The Deferred from async is never awaited. Results and errors reach the caller only
        // through resolve and reject.
        CoroutineScope(UTSAndroid.getDomCoroutineDispatcher()).async {
            try {
                val result = invokeAsync(data)
                // The async body may hand back a promise that still has to be awaited.
                resolve(if (result is UTSPromise<*>) await(result as UTSPromise<Boolean>) else result as Boolean)
            }
            catch (e: Throwable) {
                // Catches exceptions from the call or from awaiting the inner promise and passes
                // them to the outer promise's reject.
                reject(e);
            }
        }
    })
}
