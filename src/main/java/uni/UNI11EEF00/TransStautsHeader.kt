/*
 * Request headers for the trans status call: a form-encoded content type, with getToken() as
 * Authorization.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class TransStautsHeader : UTSJSONObject() {
	var Content_Type = "application/x-www-form-urlencoded";
	var Authorization = "${getToken()}";

}
