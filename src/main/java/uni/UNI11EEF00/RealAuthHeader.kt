/*
 * Request headers for real-name authentication, reading the global authority when constructed.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class RealAuthHeader : UTSJSONObject() {
    var Authorization: String = "" + authority;
    var Content_Type: String = "application/json";
}
