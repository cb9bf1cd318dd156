/*
 * Header object for the phone message code request, declaring form-urlencoded content.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class SendPhoneMsgCodeHeader (
) : UTSJSONObject() {
    var Content_Type: String = "application/x-www-form-urlencoded"
}
