/*
 * Passes any SMS-login network failure to reject unchanged, without a toast.
 */
package uni.UNI11EEF00

import io.dcloud.uts.any
import uts.sdk.modules.DCloudUniNetwork.RequestFail

class LoginForCodeFailHandler(private val reject: (reason: any) -> Unit) : (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        reject(err)
    }
}
