/*
 * Fail callback for the stores list request that passes the failure to reject unchanged and,
 * unlike the other fail callbacks here, shows no toast.
 */
package uni.app

import uts.sdk.modules.DCloudUniNetwork.RequestFail

class StoresListFail (public val reject: (err: Any) -> Unit) : (RequestFail) -> Unit {
	override operator fun invoke(err: RequestFail) {
		reject(err)
	}
}
