/*
 * Promise executor for order submission: it builds the JSON header and body, then sends a POST
 * whose success and failure callbacks settle the promise.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

class SubmitOrderExecutor(private val data: UTSArray<UTSJSONObject>, private val info: OrderType) : (((String?) -> Unit, (Any) -> Unit) -> Unit) {
	override fun invoke(resolve: (String?) -> Unit, reject: (Any) -> Unit) {
		// 请求路由
		val url = "${baseUrl}/app/business/createOrderCombinePay";
		// 初始化请求头
		val header = SubmitOrderHeader();
		console.log("请求前：", data, " at src/api/apis.uts:694")
		val body = SubmitOrderBody(data, info);
		// 请求参数
		val options = RequestOptions(url = url, data = body, header = header, method = "POST", success = SubmitOrderSuccess(resolve), fail = SubmitOrderFailure(reject));
		// Both type tokens capture Any, so the listener gets Any as the type and
		// java.lang.Object's class name as the raw type name.
		NetworkManager.getInstance().request(options, RequestNetworkListener(options, SubmitOrderRequestType().getType(), SubmitOrderRawType().getRawType().name));
	}
}
