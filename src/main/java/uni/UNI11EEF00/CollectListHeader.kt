/*
 * Request header object whose Authorization field holds getToken() rendered as a string.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class CollectListHeader : UTSJSONObject() {
    var Authorization = "${getToken()}"
}
