/*
 * Verifies a commission order with a bodiless GET request that carries its parameters in the query
 * string, and returns the outcome as a promise of String. On success the response's code must
 * equal 200 for the promise to resolve with the data field. Any other code, and any transport
 * failure, shows a toast and rejects the promise. It rejects with the parsed response or with the
 * error, respectively.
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
 * 核销佣金订单
 * GET /app/order2/updateCommission?verifyCode=&supOrderNum=
 */
val updateCommission = fun(data: UTSJSONObject): UTSPromise<String> {
    // The input's orderNum is sent as supOrderNum. For example, verifyCode "A1" and orderNum "N9"
    // give ?verifyCode=A1&supOrderNum=N9. A missing key is appended as the text null.
    val url = baseUrl + "/app/order2/updateCommission?verifyCode=" + data["verifyCode"] + "&supOrderNum=" + data["orderNum"]
    val header = object : UTSJSONObject() {
        var Content_Type = "application/x-www-form-urlencoded"
        var Authorization = "" + getToken()
    }
    return UTSPromise<String>(fun(resolve, reject){
        val options = RequestOptions<Any>(url, null, header, "GET", success = fun(res){
            console.log("核销业务", res)
            val result = res.data as UTSJSONObject
            if (numberEquals(result["code"] as Number, 200)) {
                resolve(result["data"] as String)
            } else {
                showToast(ShowToastOptions(title = "核销业务异常"))
                reject(result)
            }
        }
        , fail = fun(err){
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
