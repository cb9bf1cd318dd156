/*
 * Sends a DELETE request with the store id in the query string and returns a promise that the
 * takeOffStoreSuccess and takeOffStoreFailure callbacks settle, using the shared
 * takeOffStoreHeader.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

val takeOffStore = fun(id: Number): UTSPromise<Boolean> {
    val url = "${baseUrl}/app/follow/takeOffStore?storeId=${id}"
    console.log(url, " at src/api/apis.uts:266")
    return UTSPromise<Boolean>(fun(resolve: (value: Boolean) -> Unit, reject: (reason: Any?) -> Unit) {
        val options = RequestOptions<Any>(
            url = url,
            header = takeOffStoreHeader,
            method = "DELETE",
            success = takeOffStoreSuccess(resolve),
            fail = takeOffStoreFailure(reject)
        )
        // The request starts inside the promise executor, so it is sent as soon as takeOffStore is
        // called, and the response body is typed only as Any.
        NetworkManager.getInstance().request(options, RequestNetworkListener<Any>(options, object : TypeToken<Any>() {}.type, object : TypeToken<Any>() {}.rawType.name))
    })
}
