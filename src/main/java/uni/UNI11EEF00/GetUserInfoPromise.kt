/*
 * Requests one user's info by id with an authorized GET and returns it as a UTSPromise. Success
 * handling is delegated to UserInfoResolve, which receives the promise's resolve and reject. A
 * transport failure rejects with the error directly.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

/**
 * Resolves with the user info object of a body whose "code" is 200.
 */
val getUserInfo = fun(idx: Number): UTSPromise<UTSJSONObject> {
    return UTSPromise(fun(resolve, reject){
        // The id is concatenated onto the path as its last segment.
        var url: String = (baseUrl + (("/app/setUp/getMyInfoById/" + idx)));
        console.log(url, " at src/api/apis.uts:621");
        val ctx = object : UTSJSONObject() {
            // Prefixing an empty string converts whatever getToken returns into the header's
            // String value.
            var Authorization: String = ("" + getToken());
            var Content_Type: String = "application/x-www-form-urlencoded";
        };
        val options = RequestOptions<Any>(url, null, ctx, "GET", null, null, null, null, null, null, UserInfoResolve(resolve, reject), fun(err){
            reject(err);
        }, null);
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, object : TypeToken<Any?>() {}.getType(), object : TypeToken<Any?>() {}.getRawType().getName()));
    });
}
