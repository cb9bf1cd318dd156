/*
 * Runs when the promise hands it resolve and reject. It sends a GET with the header the caller
 * supplied, wraps the callbacks so that success or failure settles the promise, and gives the
 * request to the shared network manager.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

internal class RechargeStatusExecutor(private val url: String,private val header:RechargeStatusHeader): ((UTSJSONObject) -> Unit, (Any) -> Unit) -> Unit {
	override fun invoke(resolve: (res: UTSJSONObject) -> Unit, reject: (err: Any) -> Unit) {
		val options = RequestOptions(
		  url = url,
		  header = header,
		  method = "GET",
		  fail = RechargeStatusFailure(reject),
		  success = RechargeStatusSuccess(resolve, reject)
		)
		// Both tokens capture Any, so the class name passed on is java.lang.Object and the success
		// handler casts the body.
		val type: Type = RechargeStatusToken1().type
		val className: String = RechargeStatusToken2().rawType.name
		NetworkManager.instance.request(options, RequestNetworkListener(options, type, className))
	}
}
