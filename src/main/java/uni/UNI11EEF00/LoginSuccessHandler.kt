/*
 * Stores the login response as JSON under "user", sets its token and switches straight to the
 * index tab. Unlike LoginResultHandler, it does not fetch user info first.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

internal object LoginSuccessHandler : (UTSJSONObject) -> Unit {
	override fun invoke(res: UTSJSONObject) {
		setStorageSync("user", JSON.stringify(res))
		setToken(res["token"] as String)
		switchTab(SwitchTabOptions(
			url = "/src/pages/index/index"
		))
		hideLoading()
	}
}
