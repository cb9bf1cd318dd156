/*
 * Submits the edited personal profile as a JSON POST body and returns the result as a promise of
 * String. When the response code is 200, the promise carries the response's data field. Any other
 * outcome, whether a server-side code or a transport failure, shows a toast and rejects the
 * promise.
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
 * 修改个人信息
 * POST /app/setUp/updatePersonal
 */
val updateUserInfo = fun(data: UTSJSONObject): UTSPromise<String> {
    val url = baseUrl + "/app/setUp/updatePersonal"
    val header = object : UTSJSONObject() {
        var Content_Type = "application/json"
        var Authorization = "" + getToken()
    }
    return UTSPromise<String>(fun(resolve, reject){
        val options = RequestOptions<Any>(url, data, header, "POST", success = fun(res){
            console.log("修改", res)
            // The response body is used as a UTSJSONObject with code and data fields. The cast
            // throws ClassCastException if it is anything else.
            val result = res.data as UTSJSONObject
            // Only code 200 resolves; any other code shows a toast and rejects.
            if (numberEquals(result["code"] as Number, 200)) {
                resolve(result["data"] as String)
            } else {
                showToast(ShowToastOptions(title = "修改请求异常"))
                reject(result)
            }
        }
        , fail = fun(err){
            // Network-level failures reject with the raw error object rather than a response body.
            // Callers can therefore receive two different rejection shapes.
            showToast(ShowToastOptions(title = "网络请求失败！"))
            reject(err)
        }
        )
        // response type info for the listener
        val type: Type = object : TypeToken<Any>() {}.type
        val name: String = object : TypeToken<Any>() {}.rawType.name
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, type, name))
    }
    )
}
