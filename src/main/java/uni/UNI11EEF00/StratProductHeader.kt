/*
 * JSON request headers carrying the token returned by getToken at construction.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class StratProductHeader : UTSJSONObject() {
    var Content_Type: String = "application/json";
    var Authorization: String = "" + getToken();
}
