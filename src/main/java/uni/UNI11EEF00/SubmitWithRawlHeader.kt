/*
 * Withdrawal header that carries only the token from getToken as Authorization.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class SubmitWithRawlHeader : UTSJSONObject {
	constructor() {
		Authorization = "${getToken()}"
	};
	var Authorization: String
}
