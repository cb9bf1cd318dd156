/*
 * Promise executor for the withdrawal request: it sends the caller's data as a POST with the
 * prepared header and routes both outcomes to the withdrawal callbacks.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

class SubmitWithRawlExecutor(private val url: String, private val data: UTSJSONObject, private val header: SubmitWithRawlHeader) : (((String?) -> Unit, (Any) -> Unit) -> Unit) {
	override fun invoke(resolve: (String?) -> Unit, reject: (Any) -> Unit) {
		// 请求参数
		val options = RequestOptions(url = url, data = data, header = header, method = "POST", success = SubmitWithRawlSuccess(resolve, reject), fail = SubmitWithRawlFailure(reject));
		// Both type tokens capture Any, so the listener gets no narrower response type than Any.
		NetworkManager.getInstance().request(options, RequestNetworkListener(options, SubmitWithRawlRequestType().getType(), SubmitWithRawlRawType().getRawType().name));
	}
}
