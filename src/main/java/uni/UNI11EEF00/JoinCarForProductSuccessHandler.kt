/*
 * Resolves the cart promise with the message field of the parsed ResponseType without inspecting
 * any other field; a null data throws at the !! operator.
 */
package uni.UNI11EEF00

import io.dcloud.uts.console
import io.dcloud.uts.string
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class JoinCarForProductSuccessHandler(private val resolve: (value: string) -> Unit) : (RequestSuccess<ResponseType<string>?>) -> Unit {
    override fun invoke(res: RequestSuccess<ResponseType<string>?>) {
        console.log(res, " at src/api/apis.uts:413")
        resolve(res.data!!.message)
    }
}
