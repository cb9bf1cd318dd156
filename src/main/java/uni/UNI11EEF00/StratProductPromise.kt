/*
 * Executor that posts the given JSON body with a StratProductHeader to the URL once the promise
 * starts. StratProductSuccess resolves with the string data field on code 200 and rejects
 * otherwise, while StratProductFail rejects on network errors. The header's token is fixed when
 * the header was constructed, not when the request is sent.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

internal class StratProductPromise(private val url: String, private val data: UTSJSONObject, private val header: StratProductHeader) : ((String) -> Unit, (Any) -> Unit) -> Unit {
    override operator fun invoke(resolve: (res: String) -> Unit, reject: (res: Any) -> Unit) {
        val params = RequestOptions(url = url, data = data, method = "POST", header = header, success = StratProductSuccess(resolve, reject), fail = StratProductFail(reject))
        var ret = UTSAndroid
        val responseType = StratProductResponseType().type
        var ret1 = UTSAndroid
        val rawType = StratProductRawType().rawType.name
        NetworkManager.getInstance().request(params, RequestNetworkListener(params, responseType, rawType))
    }
}
