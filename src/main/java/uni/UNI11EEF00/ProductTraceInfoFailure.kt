/*
 * Passes a transport-level failure straight to reject, showing nothing to the user.
 */
package uni.UNI11EEF00

import uts.sdk.modules.DCloudUniNetwork.RequestFail

internal class ProductTraceInfoFailure(private val reject: (err: Any) -> Unit): (RequestFail) -> Unit {
	override fun invoke(err: RequestFail) {
		reject(err)
	}
}
