/*
 * Reads page options and may replace userInfo with the JSON passed under userInfo. It then
 * requests wallet info for the userId, and WallteInfoHandler handles the result.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

open class UserInfoChangeHandler (val userInfo:Ref<UTSJSONObject>,val wallteInfo:Ref<UTSJSONObject>) : (Map<String, String>) -> Unit {
	override operator fun invoke(options:Map<String, String>) {
		val userInfoStr = options["userInfo"] as String;
		// An empty string keeps the existing userInfo, and the wallet request still uses that
		// object's userId.
		if (userInfoStr != "") {
			userInfo.value = JSON.parse(userInfoStr) as UTSJSONObject;
			console.log(userInfo.value["userId"], " at src/pages/wallte/index.uvue:33");
		}
		getWallteInfo(userInfo.value["userId"] as Number).then(WallteInfoHandler(wallteInfo));
	}
}
