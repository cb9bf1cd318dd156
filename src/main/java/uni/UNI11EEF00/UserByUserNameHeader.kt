/*
 * Headers for the user lookup: a form-encoded content type, with getToken() as Authorization.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class UserByUserNameHeader : UTSJSONObject() {
	var Content_Type = "application/x-www-form-urlencoded";
	var Authorization = "${getToken()}";

}
