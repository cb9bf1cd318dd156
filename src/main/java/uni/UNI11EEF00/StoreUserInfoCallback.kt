/*
 * Saves a fetched profile in two places: the reactive userInfo ref and, as JSON, the userInfo
 * storage key.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

open class StoreUserInfoCallback (val userInfo:Ref<UTSJSONObject>) : (UTSJSONObject) -> Unit {
	override operator fun invoke(res:UTSJSONObject) {
		// The ref is set first, so the stored copy is serialized from the new value.
		userInfo.value = res;
		setStorageSync("userInfo", JSON.stringify(userInfo.value));
	}
}
