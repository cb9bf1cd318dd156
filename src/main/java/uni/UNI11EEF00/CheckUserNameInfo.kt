/*
 * Looks up the user who will receive a transfer with a GET whose query carries the given username
 * and userId, and resolves with the body's data object when the code is 200. Other codes and
 * network failures show a toast and reject, with the body or with the failure.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import java.net.URLEncoder
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object CheckUserNameInfo: (UTSJSONObject) -> UTSPromise<UTSJSONObject> {
    override operator fun invoke(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        // Only the username is URL-encoded, so "a b" becomes "a+b"; userId is appended in its
        // string form, and a missing key gives the text "null".
        val url = baseUrl + "/app/userBusiness/getReceptionUserInfo?receptionId=" + URLEncoder.encode(data["username"].toString(), "UTF-8") + "&transferId=" + data["userId"]
        val header = object: UTSJSONObject() {
            // No body is sent; every parameter travels in the query string.
            var Content_Type = "application/x-www-form-urlencoded"
            var Authorization = "" + getToken()
        }
        console.log(url, " at src/api/apis.uts:1469")
        return UTSPromise({ resolve, reject ->
            val options = RequestOptions<Any>(url = url, header = header, method = "GET", success = { res ->
                console.log("获取接收转账人信息：", res, " at src/api/apis.uts:1476")
                val data = res.data as UTSJSONObject
                if (numberEquals(data["code"] as Number, 200)) {
                    resolve(data["data"] as UTSJSONObject)
                } else {
                    showToast(ShowToastOptions(title = "获取接收转账人信息异常"))
                    // Rejecting with the whole body lets the caller read its code and any other
                    // fields.
                    reject(data)
                }
            }, fail = { err ->
                showToast(ShowToastOptions(title = "网络请求失败！"))
                reject(err)
            })
            NetworkManager.getInstance().request(options, RequestNetworkListener(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.getRawType().name))
        })
    }
}
