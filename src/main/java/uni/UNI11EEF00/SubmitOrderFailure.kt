/*
 * Rejects the order promise with the network failure, passed through unchanged.
 */
package uni.UNI11EEF00

import uts.sdk.modules.DCloudUniNetwork.RequestFail

class SubmitOrderFailure(private val reject: (Any) -> Unit) : ((RequestFail) -> Unit) {
	override fun invoke(err: RequestFail) {
		reject(err);
	}
}
