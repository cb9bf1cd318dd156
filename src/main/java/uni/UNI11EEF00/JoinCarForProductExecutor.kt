/*
 * Promise executor for adding a product to the cart: it POSTs the caller's JSON data to the given
 * URL with a new JoinCarForProductHeader and wires resolve and reject into the success and fail
 * handlers.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.any
import io.dcloud.uts.string
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

class JoinCarForProductExecutor(private val url: String, private val data: UTSJSONObject) : ((string) -> Unit, (any) -> Unit) -> Unit {
    override fun invoke(resolve: (value: string) -> Unit, reject: (reason: any) -> Unit) {
        val options = RequestOptions(
            url = url,
            data = data,
            header = JoinCarForProductHeader(),
            method = "POST",
            success = JoinCarForProductSuccessHandler(resolve),
            fail = JoinCarForProductFailHandler(reject)
        )
        // Options are built before the listener because the listener takes them; the two tokens
        // give it ResponseType<string> as the type and as the raw class name.
        NetworkManager.instance.request(
            options,
            RequestNetworkListener(
                options,
                JoinCarForProductResultTypeToken().type,
                JoinCarForProductRawTypeToken().rawType.name
            )
        )
    }
}
