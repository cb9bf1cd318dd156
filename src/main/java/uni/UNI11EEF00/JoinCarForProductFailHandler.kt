/*
 * Forwards a cart-request failure straight to reject, with no toast.
 */
package uni.UNI11EEF00

import io.dcloud.uts.any
import uts.sdk.modules.DCloudUniNetwork.RequestFail

class JoinCarForProductFailHandler(private val reject: (reason: any) -> Unit) : (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        reject(err)
    }
}
