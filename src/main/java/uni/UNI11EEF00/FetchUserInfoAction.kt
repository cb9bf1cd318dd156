/*
 * Reloads the current user's profile by reading the stored user record, taking its id and fetching
 * the profile, which StoreUserInfoCallback then saves.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

open class FetchUserInfoAction (val userInfo:Ref<UTSJSONObject>) : () -> Unit {
	override operator fun invoke() {
		val user = getStorageSync("user") as String;
		// An empty stored value skips the request and leaves userInfo unchanged.
		if (user != "") {
			val userObj = JSON.parse(user) as UTSJSONObject;
			getUserInfo(userObj["id"] as Number).then(StoreUserInfoCallback(userInfo));
		}
	}
}
