/*
 * Removes one item from the shop cart with an authorized DELETE request and returns a promise of
 * the server's data field as text. The success callback unwraps the response envelope. A code of
 * 200 resolves, while any other code and a transport failure both show a toast and reject, so
 * callers deal only with the promise.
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

internal object DeleteCarShopRequest : (UTSJSONObject) -> UTSPromise<String> {
    override fun invoke(data: UTSJSONObject): UTSPromise<String> {
        // The cart item id is appended to the path without encoding, and there is no query string.
        val url: String = baseUrl + "/app/shop/removeCart/" + data["id"]
        val header: UTSJSONObject = object : UTSJSONObject() {
            var Content_Type: String = "application/x-www-form-urlencoded"
            var Authorization: String = "" + getToken()
        };
        return UTSPromise { resolve, reject ->
            val options = RequestOptions(
                url,
                null,
                header,
                "DELETE",
                null,
                null,
                null,
                null,
                null,
                null,
                OnSuccess@{ res: RequestSuccess<Any?> ->
                    console.log("删除购物车", res, " at src/api/apis.uts:1541");
                    // The body is assumed to be a JSON object holding a numeric code and a data
                    // field; any other shape makes these casts throw.
                    val data = res.data as UTSJSONObject
                    val code = data["code"] as Number
                    if (numberEquals(code, 200)) {
                        // toString means the promise always resolves with a String. A null data
                        // field resolves as the text null, and an object resolves as its string
                        // form.
                        resolve(data["data"].toString())
                    } else {
                        // Any code other than 200 shows this toast and rejects with the response
                        // body.
                        showToast(ShowToastOptions("删除购物车异常"))
                        reject(data)
                    }
                },
                OnFail@{ err: RequestFail ->
                    showToast(ShowToastOptions("网络请求失败！"))
                    // Transport errors reject with the RequestFail itself rather than a response
                    // body.
                    reject(err)
                },
                null
            );
            NetworkManager.getInstance() .request(
                options,
                RequestNetworkListener(
                    options,
                    object : TypeToken<Any?>() {}.type,
                    object : TypeToken<Any?>() {}.rawType.name
                )
            );
        };
    }
}
