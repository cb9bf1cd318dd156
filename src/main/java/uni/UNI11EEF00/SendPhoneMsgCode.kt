/*
 * Starts sending an SMS verification code to a phone number, returning a promise completed by the
 * request callbacks.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

object SendPhoneMsgCode : (String) -> UTSPromise<String> {
    override operator fun invoke(phoneNumber: String): UTSPromise<String> {
        console.log("请求发送短信", " at src/api/apis.uts:427")
        return UTSPromise(SendPhoneMsgCodePromise(phoneNumber))
    }
}
