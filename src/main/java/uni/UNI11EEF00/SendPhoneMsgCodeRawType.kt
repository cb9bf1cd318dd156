/*
 * Gson type token for a ResponseType wrapping a String payload.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class SendPhoneMsgCodeRawType : TypeToken<ResponseType<String>>() {
}
