/*
 * Issues the real-name authentication POST when the wrapping promise runs its executor. The
 * request options bundle the URL, JSON body and header, send success to RealAuthSuccess, and send
 * failure to a toast followed by rejection. The two type tokens tell the listener how to type the
 * response.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

internal class RealAuthPromise(private val url: String, private val data: UTSJSONObject, private val header: RealAuthHeader) : ((Boolean) -> Unit, (Any) -> Unit) -> Unit {
    override operator fun invoke(resolve: (res: Boolean) -> Unit, reject: (res: Any) -> Unit) {
        val params = RequestOptions(url = url, data = data, method = "POST", header = header, success = RealAuthSuccess(resolve), fail = { err ->
            RealAuthFail(err)
            reject(err)
        })
        var ret = UTSAndroid
        val responseType = RealAuthResponseType().type
        var ret1 = UTSAndroid
        val rawType = RealAuthRawType().rawType.name
        NetworkManager.getInstance().request(params, RequestNetworkListener(params, responseType, rawType))
    }
}
