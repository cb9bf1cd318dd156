/*
 * LoginResultHandler passes getUserInfo's result here; it is stored as JSON under "userInfo", and
 * then the app switches to the index tab.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

internal object UserInfoHandler : (UTSJSONObject) -> Unit {
	override fun invoke(res: UTSJSONObject) {
		setStorageSync("userInfo", JSON.stringify(res))
		switchTab(SwitchTabOptions(
			url = "/src/pages/index/index"
		))
	}
}
