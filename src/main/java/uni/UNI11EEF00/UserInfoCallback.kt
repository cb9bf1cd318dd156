/*
 * Takes fetched user info, stores it in the userInfo ref and caches it as a JSON string under the
 * "userInfo" storage key, separate from the "user" key.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

// API回调处理函数
class UserInfoCallback(
	private val userInfo: Ref<UTSJSONObject>
) : (UTSJSONObject) -> Unit {
	override fun invoke(res: UTSJSONObject) {
		userInfo.value = res
		setStorageSync("userInfo", JSON.stringify(userInfo.value))
	}
}
