/*
 * Queries the cash-out business status with an authorized GET request and returns it as a
 * UTSPromise. The success callback logs the response and resolves with the body's data field when
 * code equals 200. Otherwise it shows a toast and rejects with the whole body. A transport failure
 * shows a generic network toast and rejects with the error.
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

val getWithdrawStauts = fun(): UTSPromise<UTSJSONObject> {
    val ctx = object : UTSJSONObject() {
        var Content_Type: String = "application/x-www-form-urlencoded";
        var Authorization: String = ("" + getToken());
    };
    // Unlike the other two requests, no id is sent; the endpoint path is fixed.
    val url: String = baseUrl + "/web/app/status/cashOut";
    return UTSPromise(fun(resolve, reject){
        val options = RequestOptions<Any>(url, null, ctx, "GET", null, null, null, null, null, null, fun(res){
            console.log("获取提现业务状态", res, " at src/api/apis.uts:1670");
            val data = res.data as UTSJSONObject
            val code = data.get("code") as Number;
            if (numberEquals(code, 200)) {
                resolve(data.get("data") as UTSJSONObject);
            } else {
                showToast(ShowToastOptions(title = "获取提现业务异常"));
                reject(data);
            }
        }, fun(err){
            showToast(ShowToastOptions(title = "网络请求失败！"));
            reject(err);
        }, null);
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, object : TypeToken<Any?>() {}.getType(), object : TypeToken<Any?>() {}.getRawType().getName()));
    });
}
