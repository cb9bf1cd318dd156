/*
 * Headers for the cart request, sending the string form of authority as Authorization along with a
 * JSON content type.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class JoinCarForProductHeader:UTSJSONObject(){
    var Authorization = "" + authority
    var Content_Type = "application/json"
}
