package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class StratProductHeader : UTSJSONObject() {
    var Content_Type: String = "application/json";
    /**
     * getToken() must return a String, or this cast throws when the header is built.
     */
    var Authorization: String = "" + (getToken() as String);
}
