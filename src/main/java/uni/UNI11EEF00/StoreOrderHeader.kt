/*
 * Request header whose Authorization value comes from getToken(), read once when each instance is
 * built.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class StoreOrderHeader : UTSJSONObject {
    internal constructor() : super() {}

    var Authorization: String = "" + getToken();
}
