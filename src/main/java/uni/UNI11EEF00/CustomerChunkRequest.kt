/*
 * Fetches one customer chunk with an authorized GET request and returns the result as a promise.
 * The chunk id goes into the path and the tag into the query string. The request runs through the
 * shared NetworkManager, and settling the promise is left entirely to CustomerChunkSuccessListener
 * and CustomerChunkFailListener, which receive resolve and reject.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

internal object CustomerChunkRequest : (UTSJSONObject) -> UTSPromise<UTSJSONObject> {
    override fun invoke(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        // Both values are concatenated into the URL as they are, without URL encoding.
        val url: String = baseUrl + "/app/chunk/get/customer/" + data["chunkId"] + "?tag=" + data["tag"];
        val header: UTSJSONObject = object : UTSJSONObject() {
            var Content_Type: String = "application/x-www-form-urlencoded"
            var Authorization: String = "" + getToken()
        };
        console.log(url, " at src/api/apis.uts:1164");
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
                CustomerChunkSuccessListener(resolve, reject),
                CustomerChunkFailListener(reject),
                null
            );
            // The listener gets Any? type tokens, so the response body reaches the success
            // listener untyped.
            NetworkManager.getInstance() .request(
                options,
                RequestNetworkListener(options, object : TypeToken<Any?>() {}.getType(), object : TypeToken<Any?>() {}.getRawType() .getName())
            );
        };
    }
}
