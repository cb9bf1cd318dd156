/*
 * Settles the trace-info promise from a response that arrived: it logs the body, then resolves or
 * rejects by its code.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

internal class ProductTraceInfoSuccess(private val resolve: (res: UTSJSONObject) -> Unit, private val reject: (err: Any) -> Unit): (RequestSuccess<UTSJSONObject>) -> Unit {
	override fun invoke(res: RequestSuccess<UTSJSONObject>) {
		console.log("获取溯源信息：", res.data, " at src/api/apis.uts:381")
		// Resolves when code equals 200; any other code rejects with the body.
		val data_ = res.data as UTSJSONObject
		if (data_["code"] == 200) {
			// A missing or non-object data field makes this cast throw instead of resolving.
			resolve(data_["data"] as UTSJSONObject)
		} else {
			reject(data_)
		}
	}
}
