/*
 * Sends a POST with the given JSON body to the password update endpoint, using the current token
 * for authorization, and wraps the callback-based network request in a promise. The promise
 * resolves with the response's data field as a string only when the response code equals 200. Any
 * other code, or a transport failure, shows a toast and rejects.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val updateUserPassword = fun(data: UTSJSONObject): UTSPromise<String> {
    var url: String = baseUrl + "/app/setUp/updatePassword"
    val header = object : UTSJSONObject() {
        var Content_Type: String = "application/json"
        var Authorization: String = "" + getToken()
    }
    return UTSPromise<String>(fun(resolve, reject){
        val options: RequestOptions<Any> = RequestOptions<Any>(url = url, data = data, header = header, method = "POST", success = fun(res: RequestSuccess<Any>){
                val result = res.data as UTSJSONObject
                // numberEquals compares the values as numbers, so a code parsed as 200.0 still
                // matches 200.
                if (numberEquals(result["code"] as Number, 200)) {
                    resolve(result["data"] as String)
                } else {
                    showToast(ShowToastOptions(title = "修改密码失败"))
                    // Rejects with the whole response object, so callers get the server's code and
                    // payload rather than a plain message.
                    reject(result)
                }
            }
            , fail = fun(err: RequestFail){
                showToast(ShowToastOptions(title = "网络请求失败！"))
                reject(err);
            }
            );
        // The request starts here. The Any type tokens ask for no specific response type, and the
        // success callback casts the body itself.
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, object : TypeToken<Any>(){}.getType(), object : TypeToken<Any>(){}.getRawType().getName()))
    })
}
