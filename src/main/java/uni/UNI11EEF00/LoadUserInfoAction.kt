/*
 * Reads the "user" storage entry; when it is non-empty, parses its JSON, fetches full user info by
 * its id and passes the result to UserInfoCallback.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

// 事件处理函数 - 加载用户信息
class LoadUserInfoAction(
	private val userInfo: Ref<UTSJSONObject>
) : () -> Unit {
	override fun invoke() {
		val storageInfo = getStorageSync("user") as String
		if (storageInfo != "") {
			val user = JSON.parse(storageInfo) as UTSJSONObject
			getUserInfo(user.get("id") as Number).then(
				UserInfoCallback(userInfo)
			)
		}
	}
}
