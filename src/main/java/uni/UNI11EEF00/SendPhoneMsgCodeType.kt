/*
 * Captures ResponseType<String> as a Gson type token for the response.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class SendPhoneMsgCodeType : TypeToken<ResponseType<String>>() {
}
