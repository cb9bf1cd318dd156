/*
 * Executor for the SMS-code promise: builds a GET to the send-code endpoint with the phone number
 * as a query parameter, then hands it to the shared NetworkManager. The promise resolves or
 * rejects only through the success and fail handlers, which receive its resolve and reject.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

internal class SendPhoneMsgCodePromise(private val phoneNumber: String) : ((String) -> Unit, (Any) -> Unit) -> Unit {
    override operator fun invoke(resolve: (res: String) -> Unit, reject: (res: Any) -> Unit) {
        // No body is sent; the phone number travels only in the query string.
        var url: String = baseUrl + "/authorization/send/code?phone=" + phoneNumber
        console.log("短信url", url, " at src/api/apis.uts:430")
        val header: UTSJSONObject = SendPhoneMsgCodeHeader()
        val params = RequestOptions(url = url, method = "GET", header = header, success = SendPhoneMsgCodeSuccess(resolve, reject), fail = SendPhoneMsgCodeFail(reject))
        var ret = UTSAndroid
        val responseType = SendPhoneMsgCodeResponseType().type
        var ret1 = UTSAndroid
        val rawType = SendPhoneMsgCodeRawType().rawType.name
        NetworkManager.getInstance().request(params, RequestNetworkListener(params, responseType, rawType))
    }
}
