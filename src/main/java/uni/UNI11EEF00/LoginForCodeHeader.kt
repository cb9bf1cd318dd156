/*
 * Header for the SMS-login request, declaring a form-urlencoded content type and no Authorization
 * entry.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class LoginForCodeHeader:UTSJSONObject(){
    var Content_Type = "application/x-www-form-urlencoded"
}
