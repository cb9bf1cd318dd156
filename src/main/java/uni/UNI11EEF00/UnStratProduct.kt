/*
 * Sends an authorized DELETE request for the productId and userId taken from the caller's object
 * and returns a promise of the string in the reply's data field. Unlike the transfer request, a
 * non-200 code rejects the promise with the whole body and shows a toast. Transport failures also
 * toast and reject.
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
 * 取消收藏
 */
val unStratProduct = fun(data: UTSJSONObject): UTSPromise<String> {
    // Both ids go into the query string as they are, with no encoding; a missing key is rendered
    // by the template as the text null.
    val url = "${baseUrl}/product/collect/delProductCollect?productId=${data["productId"]}&userId=${data["userId"]}"
    // Only Authorization is sent, because this request has no body.
    val header = object : UTSJSONObject() {
        var Authorization = "${getToken()}"
    }
    return UTSPromise<String>(fun(resolve: (value: String) -> Unit, reject: (reason: Any?) -> Unit) {
        val options = RequestOptions<Any>(
            url = url,
            header = header,
            method = "DELETE",
            success = fun(res: RequestSuccess<Any>) {
                console.log("取消收藏", res, " at src/api/apis.uts:1767")
                val rawData = res.data as UTSJSONObject
                val code =  (rawData.get("code") as Number)
                if (numberEquals(code, 200)) {
                    // With code 200 the data field is cast to String, so a reply whose data is not
                    // a string throws here instead of resolving.
                    resolve(rawData.get("data") as String)
                } else {
                    showToast(ShowToastOptions(title = "取消收藏异常"))
                    reject(rawData)
                }
            },
            fail = fun(err: RequestFail) {
                showToast(ShowToastOptions(title = "网络请求失败！"))
                reject(err)
            }
        )
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name))
    })
}
