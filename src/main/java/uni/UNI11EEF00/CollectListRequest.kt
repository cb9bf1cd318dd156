/*
 * Promise executor for the collect-list GET request. UTSPromise calls invoke with resolve and
 * reject, which are passed on to the success and fail handlers. The request is then queued on the
 * shared NetworkManager instance.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

internal class CollectListRequest(private val url: String, private val header: CollectListHeader): ((UTSArray<UTSJSONObject>) -> Unit, (Any) -> Unit) -> Unit {
    override fun invoke(resolve: (UTSArray<UTSJSONObject>) -> Unit, reject: (Any) -> Unit) {
        // The success handler can still reject when the body's code is not 200.
        val options = RequestOptions(
            url = url,
            header = header,
            method = "GET",
            success = CollectListSuccessHandler(resolve, reject),
            fail = CollectListFailHandler(reject),
        )
        // the listener needs the response type and its raw class name
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, CollectListTypeToken1().type, CollectListTypeToken2().rawType.name))
    }
};
