/*
 * Promise executor for the followed-store list. Each invoke builds a fixed URL with storeType=1
 * and a fresh ConcernStoreHeader, then queues a GET on the shared NetworkManager. The success
 * handler resolves or rejects based on the body's code, and the fail handler only rejects.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

internal class ConcernStoreRequest: ((UTSJSONObject) -> Unit, (Any) -> Unit) -> Unit {
    override fun invoke(resolve: (UTSJSONObject) -> Unit, reject: (Any) -> Unit) {
        val url = "${baseUrl}/app/follow/concernStoreInfoList?storeType=1"
        val header = ConcernStoreHeader()
        val options = RequestOptions(
            url = url,
            header = header,
            method = "GET",
            success = ConcernStoreSuccessHandler(resolve, reject),
            fail = ConcernStoreFailHandler(reject),
        )
        // the listener needs the response type and its raw class name
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, ConcernStoreTypeToken1().type, ConcernStoreTypeToken2().rawType.name))
    }
};
