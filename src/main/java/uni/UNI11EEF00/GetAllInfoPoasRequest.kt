/*
 * Loads a user's workbench information, optionally scoped to a store, through an authorized GET
 * request and returns a promise of the server's data object. The URL is built first, and then the
 * request is sent through NetworkManager. The success callback checks the response code, and the
 * fail callback handles transport errors; both show a toast before rejecting.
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

internal object GetAllInfoPoasRequest : (UTSJSONObject) -> UTSPromise<UTSJSONObject> {
    override fun invoke(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        console.log(data, " at src/api/apis.uts:1120");
        var url = baseUrl + "/app/setUp/getMyInfo?userId=" + data["userId"] + "&storeId=" + data["storeId"]
        // When storeId is null, the URL is rebuilt without that parameter. For example, userId 7
        // gives /app/setUp/getMyInfo?userId=7 instead of ending in storeId=null.
        if (data["storeId"] == null) {
            url = baseUrl + "/app/setUp/getMyInfo?userId=" + data["userId"]
        }
        val header: UTSJSONObject = object : UTSJSONObject() {
            var Content_Type: String = "application/x-www-form-urlencoded"
            var Authorization: String = "" + getToken()
        };
        console.log(url, " at src/api/apis.uts:1129");
        return UTSPromise { resolve, reject ->
            val options = RequestOptions(
                url,
                null,
                header,
                "GET",
                null,
                null,
                null,
                null,
                null,
                null,
                OnSuccess@{ res: RequestSuccess<Any?> ->
                    console.log("获取工作台", res, " at src/api/apis.uts:1136");
                    // The body must be a JSON object with a numeric code; otherwise these casts
                    // throw before either branch runs.
                    val data = res.data as UTSJSONObject
                    val code = data["code"] as Number
                    if (numberEquals(code, 200)) {
                        // The data field is cast to a non-null object, so a null data field throws
                        // instead of resolving.
                        resolve(data["data"] as UTSJSONObject)
                    } else {
                        // A non-200 code shows this toast and rejects with the response body.
                        showToast(ShowToastOptions("获取工作台异常"))
                        reject(data)
                    }
                },
                OnFail@{ err: RequestFail ->
                    showToast(ShowToastOptions("网络请求失败！"))
                    // Transport errors reject with the RequestFail, not with a response body.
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
