/*
 * Runs when the promise hands it resolve and reject. It sends a GET with a fresh header, wraps
 * both callbacks so that either outcome settles the promise, and passes the request to the shared
 * network manager.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import java.lang.reflect.Type
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

internal class ProductTraceInfoExecutor(private val url: String): ((UTSJSONObject) -> Unit, (Any) -> Unit) -> Unit {
	override fun invoke(resolve: (res: UTSJSONObject) -> Unit, reject: (err: Any) -> Unit) {
		val options = RequestOptions(
		  url = url,
		  header = ProductTraceInfoHeader(),
		  method = "GET",
		  fail = ProductTraceInfoFailure(reject),
		  success = ProductTraceInfoSuccess(resolve, reject)
		)
		// Both tokens capture UTSJSONObject. The listener gets the full type from one and only the
		// raw class name from the other.
		val type: Type = ProductTraceInfoToken1().type
		val className: String = ProductTraceInfoToken2().rawType.name
		NetworkManager.instance.request(options, RequestNetworkListener(options, type, className))
	}
}
