/*
 * Hands a network failure straight to reject, without showing a toast.
 */
package uni.UNI11EEF00

import uts.sdk.modules.DCloudUniNetwork.RequestFail

class UserAddressListReject(private val reject: Function1<Any, Unit>): (RequestFail) -> Unit {
	override fun invoke(err: RequestFail) {
		reject(err)
	}
}
