/*
 * Resolves the order promise from the response body; it holds no reject, so every handled response
 * resolves.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class SubmitOrderSuccess(private val resolve: (String?) -> Unit) : ((RequestSuccess<Any>) -> Unit) {
	override fun invoke(res: RequestSuccess<Any>) {
		console.log("下单成功：", res, " at src/api/apis.uts:705");
		val data = res.get("data") as UTSJSONObject;
		// Code 200 resolves with the inner data string; any other code resolves with the message
		// string instead.
		if (numberEquals(data.get("code") as Number, 200)) {
			resolve(data.get("data") as String);
		} else {
			resolve(data.get("message") as String);
		}
	}
}
