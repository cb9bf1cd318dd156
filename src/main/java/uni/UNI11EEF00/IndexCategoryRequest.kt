/*
 * Promise executor for the index-category GET. The url and header come from the constructor and
 * are reused on every invoke. Resolve and reject go to the success handler, which checks the
 * body's code, and to the fail handler, which shows a toast before rejecting.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

internal class IndexCategoryRequest(private val url: String, private val header: IndexCategoryHeader): ((UTSJSONObject) -> Unit, (Any) -> Unit) -> Unit {
    override fun invoke(resolve: (UTSJSONObject) -> Unit, reject: (Any) -> Unit) {
        val options = RequestOptions(
            url = url,
            header = header,
            method = "GET",
            success = IndexCategorySuccessHandler(resolve, reject),
            fail = IndexCategoryFailHandler(reject)
        )
        // the listener needs the response type and its raw class name
        NetworkManager.getInstance().request(options, RequestNetworkListener(options, IndexCategoryTypeToken1().type, IndexCategoryTypeToken2().rawType.name))
    }
};
