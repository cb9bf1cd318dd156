/*
 * Copies the current username and password ref values into a JSON login payload; userSource is
 * always 1, and later ref changes leave it unchanged.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class LoginDataWithPassword: UTSJSONObject {
	var username: String
	var password: String
	var userSource: Number
	internal constructor(username: Ref<String>, password: Ref<String>): super() {
		this.username = username.value
		this.password = password.value
		this.userSource = 1
	}
}
