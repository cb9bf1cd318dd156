/*
 * Request header object holding the authority token and a form-urlencoded content type.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class ProductTraceInfoHeaders internal constructor() : UTSJSONObject() {
    var Authorization: String = "" + authority + ""
    var Content_Type: String = "application/x-www-form-urlencoded"
}
