/*
 * Request header with a JSON content type. Its Authorization value is read from getToken() once,
 * when each header is constructed.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class RequestHeader: UTSJSONObject() { 
    var Content_Type = "application/json";
    var Authorization = "" + getToken()
}
