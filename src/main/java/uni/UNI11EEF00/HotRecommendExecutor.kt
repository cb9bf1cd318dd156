/*
 * Serves as the executor passed to UTSPromise for the hot-recommendation call: it builds a GET
 * request and routes the promise's resolve and reject into the success and fail handlers.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.any
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

class HotRecommendExecutor(private val url: String, private val header: UTSJSONObject) : ((UTSArray<Number>) -> Unit, (any) -> Unit) -> Unit {
    override fun invoke(resolve: (value: UTSArray<Number>) -> Unit, reject: (reason: any) -> Unit) {
        val options = RequestOptions(
            url = url,
            header = header,
            method = "GET",
            success = HotRecommendSuccessHandler(resolve, reject),
            fail = HotRecommendFailHandler(reject)
        )
        // The listener takes the same options object, so the options must be built first; the two
        // tokens supply the generic result type and the raw class name.
        NetworkManager.instance.request(
            options,
            RequestNetworkListener(
                options,
                HotRecommendResultTypeToken().type,
                HotRecommendRawTypeToken().rawType.name
            )
        )
    }
}
