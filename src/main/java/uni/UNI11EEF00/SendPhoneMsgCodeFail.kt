/*
 * Failure callback that passes the RequestFail straight to the promise's reject.
 */
package uni.UNI11EEF00

import uts.sdk.modules.DCloudUniNetwork.RequestFail

class SendPhoneMsgCodeFail (
    private val reject: Function1<Any, Unit>
): (RequestFail) -> Unit {
    override fun invoke(err: RequestFail) {
        reject(err);

    }
}
