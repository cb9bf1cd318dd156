/*
 * Header object for the stores list request; token is read once, when an instance is built.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject
import uni.UNI11EEF00.token

class StoresListHeader : UTSJSONObject() {
	var Authorization = "" + token
	var Content_Type = "application/x-www-form-urlencoded"
}
