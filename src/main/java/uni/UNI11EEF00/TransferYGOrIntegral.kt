/*
 * Posts the caller's JSON object, with the current token as Authorization, and returns a promise
 * of a string. Any reply that arrives resolves the promise, whatever its business code. Only a
 * transport failure rejects it, after a toast.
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

/**
 * YG 或积分转账
 */
val transferYGOrIntegral = fun(data: UTSJSONObject): UTSPromise<String> {
    var url = "${baseUrl}/app/userBusiness/transferYGOrIntegral"
    val header = object : UTSJSONObject() {
        var Content_Type = "application/json"
        // The token is placed in a string template, so the header value is always a string even
        // when getToken returns something else.
        var Authorization = "${getToken()}"
    }
    console.log(url, " at src/api/apis.uts:1502")
    return UTSPromise<String>(fun(resolve: (value: String) -> Unit, reject: (reason: Any?) -> Unit) {
        val options = RequestOptions<Any>(
            url = url,
            data = data,
            header = header,
            method = "POST",
            success = fun(res: RequestSuccess<Any>) {
                console.log("转账执行！", res, " at src/api/apis.uts:1510")
                // This expects the body to be a JSON object with a numeric code field.
                val rawData = res.data as UTSJSONObject
                val code =  (rawData.get("code") as Number)
                // numberEquals compares numeric values, so a code that arrives as 200.0 still
                // counts as 200.
                if (numberEquals(code, 200)) {
                    resolve(rawData.get("data").toString())
                } else {
                    // A business error also resolves, with the server's message rather than its
                    // data, so callers must tell success from failure by the string itself.
                    resolve(rawData.get("message").toString())
                }
            },
            fail = fun(err: RequestFail) {
                showToast(ShowToastOptions(title = "网络请求失败！"))
                // The toast is shown before rejecting, so callers that catch the rejection do not
                // need to report the network error themselves.
                reject(err)
            }
        )
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name))
    })
}
