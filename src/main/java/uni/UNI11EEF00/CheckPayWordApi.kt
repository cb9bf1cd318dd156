/*
 * Posts the caller's JSON to the pay-password check endpoint with the current token, and turns the
 * callback response into a promise of the number in the body's data field. A code of 200 resolves;
 * any other code, or a network failure, shows a toast and rejects.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object CheckPayWordApi: (UTSJSONObject) -> UTSPromise<Number> {
    override operator fun invoke(data: UTSJSONObject): UTSPromise<Number> {
        console.log(data, " at src/api/apis.uts:1297")
        val url = baseUrl + "/app/setUp/checkPayPassword"
        // The header object is built on each call, so getToken is read then and a token changed
        // between calls is picked up.
        val header = object: UTSJSONObject() {
            var Content_Type = "application/json"
            var Authorization = "" + getToken()
        }
        console.log(url, " at src/api/apis.uts:1303")
        // Inside the success callback the name data means the response body, shadowing the request
        // payload.
        return UTSPromise({ resolve, reject ->
            val options = RequestOptions<Any>(url = url, data = data, header = header, method = "POST", success = { res ->
                console.log("比对支付密码：", res, " at src/api/apis.uts:1311")
                val data = res.data as UTSJSONObject
                if (numberEquals(data["code"] as Number, 200)) {
                    resolve(data["data"] as Number)
                } else {
                    showToast(ShowToastOptions(title = "比对支付密码异常"))
                    reject(data)
                }
            }, fail = { err ->
                showToast(ShowToastOptions(title = "网络请求失败！"))
                reject(err)
            })
            // The request starts as soon as the promise is built; the Any tokens leave the body
            // untyped until the callback casts it.
            NetworkManager.getInstance().request(options, RequestNetworkListener(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.getRawType().name))
        })
    }
}
