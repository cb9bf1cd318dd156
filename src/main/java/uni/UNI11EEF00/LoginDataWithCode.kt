/*
 * Copies the current username and code ref values into a JSON login payload, with userSource
 * always 1.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class LoginDataWithCode: UTSJSONObject {
	var username: String
	var code: String
	var userSource: Number
	internal constructor(username: Ref<String>, code: Ref<String>): super() {
		this.username = username.value
		this.code = code.value
		this.userSource = 1
	}
}
