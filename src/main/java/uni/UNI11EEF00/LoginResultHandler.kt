/*
 * Handles a login response by storing it as "user" and setting its token. It then fetches user
 * info by id, and UserInfoHandler stores that and switches tabs.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

internal object LoginResultHandler : (UTSJSONObject) -> Unit {
	override fun invoke(res: UTSJSONObject) {
		setStorageSync("user", JSON.stringify(res))
		// The cast throws if "token" is absent or not a String.
		setToken(res["token"] as String)
		getUserInfo(res["id"] as Number).then(UserInfoHandler)
		console.log(res["token"], " at src/pages/login/index.uvue:118")
		hideLoading()
	}
}
