/*
 * Promise executor for SMS login: unlike the other executors here, it builds the endpoint URL
 * itself, then POSTs the caller's data with a form-encoded header and routes the outcome to the
 * login handlers.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.any
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

class LoginForCodeExecutor(private val data: UTSJSONObject) : ((UTSJSONObject) -> Unit, (any) -> Unit) -> Unit {
    override fun invoke(resolve: (value: UTSJSONObject) -> Unit, reject: (reason: any) -> Unit) {
        val url = "${baseUrl}/authorization/login/sms"
        val options = RequestOptions(
            url = url,
            data = data,
            header = LoginForCodeHeader(),
            method = "POST",
            success = LoginForCodeSuccessHandler(resolve, reject),
            fail = LoginForCodeFailHandler(reject)
        )
        // The listener is built from the same options and uses UTSJSONObject both as the result
        // type and for the raw type name.
        NetworkManager.instance.request(
            options,
            RequestNetworkListener(
                options,
                LoginForCodeResultTypeToken().type,
                LoginForCodeRawTypeToken().rawType.name
            )
        )
    }
}
