/*
 * Turns a promise's reject into a request failure callback that logs the RequestFail and passes it
 * on unchanged.
 */
package uni.UNI11EEF00

import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestFail

class CashierProductInfoFailHandler : Function1<RequestFail, Unit> {
	@Suppress("USELESS_CAST")
	val reject: (err: Any) -> Unit
	constructor(reject: (err: Any) -> Unit) {
		this.reject = reject
	}
	override fun invoke(err: RequestFail) {
		console.log(err, " at src/api/apis.uts:227")
		reject(err)
	}
}
