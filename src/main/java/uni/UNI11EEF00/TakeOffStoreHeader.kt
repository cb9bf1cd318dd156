/*
 * Unfollow-store header: the token from getToken plus a form-urlencoded content type.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class TakeOffStoreHeader : UTSJSONObject {
	constructor() {
		Authorization = "${getToken()}"
		Content_Type = "application/x-www-form-urlencoded"
	};
	var Authorization: String
	var Content_Type: String
}
