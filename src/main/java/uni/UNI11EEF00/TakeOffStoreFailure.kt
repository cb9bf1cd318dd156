/*
 * Rejects the unfollow-store promise with the network failure unchanged.
 */
package uni.UNI11EEF00

import uts.sdk.modules.DCloudUniNetwork.RequestFail

class TakeOffStoreFailure(private val reject: (Any) -> Unit) : ((RequestFail) -> Unit) {
	override fun invoke(err: RequestFail) {
		reject(err);
	}
}
