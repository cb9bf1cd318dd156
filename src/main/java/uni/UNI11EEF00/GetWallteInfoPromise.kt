/*
 * Fetches one user's wallet by id with a GET request and returns it as a UTSPromise. The URL and
 * header object are built before the executor and captured by its callbacks. A network failure
 * shows a toast and rejects with the error. Unlike the other requests here, no Authorization
 * header is sent.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

val getWallteInfo = fun(idx: Number): UTSPromise<UTSJSONObject> {
    var url: String = (baseUrl + (("/web/user/wallet/" + idx)));
    val ctx = object : UTSJSONObject() {
        var Content_Type: String = "application/x-www-form-urlencoded";
    };
    return UTSPromise(fun(resolve, reject){
        val options = RequestOptions<Any>(url, null, ctx, "GET", null, null, null, null, null, null, fun(res){
            // The callback expects the body to be a JSON object with a numeric code field, as
            // these as-casts require.
            val data = res.data as UTSJSONObject
            val code = data.get("code") as Number;
            // Only a body code of 200 resolves, and it resolves with the "data" field rather than
            // the whole body. Any other code shows a toast and rejects with the body.
            if (numberEquals(code, 200)) {
                resolve(data.get("data") as UTSJSONObject);
            } else {
                showToast(ShowToastOptions(title = "获取用户钱包出错"));
                reject(data);
            }
        }, fun(err){
            showToast(ShowToastOptions(title = "网络请求失败！"));
            reject(err);
        }, null);
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, object : TypeToken<Any?>() {}.getType(), object : TypeToken<Any?>() {}.getRawType().getName()));
    });
}
