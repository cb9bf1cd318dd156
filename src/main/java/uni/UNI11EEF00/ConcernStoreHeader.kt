/*
 * Header object holding Authorization from authority and a form-urlencoded Content_Type field.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class ConcernStoreHeader : UTSJSONObject() {
    var Authorization = "${authority}"
    var Content_Type = "application/x-www-form-urlencoded"
}
