/*
 * Headers for the address list call: authority as Authorization, with a form-encoded content type.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class UserAddressListHeader : UTSJSONObject() {
	var Authorization = "${authority}";
	var Content_Type = "application/x-www-form-urlencoded";

}
