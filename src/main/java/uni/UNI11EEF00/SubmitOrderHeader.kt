/*
 * Order request header that puts authority in Authorization and sets a JSON content type.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class SubmitOrderHeader : UTSJSONObject {
	constructor() {
		Authorization = "${authority}"
		Content_Type = "application/json"
	};
	var Authorization: String
	var Content_Type: String
}
