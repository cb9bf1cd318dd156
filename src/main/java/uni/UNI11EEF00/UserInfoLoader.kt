/*
 * Reads the cached user JSON from storage. Only when that entry is non-empty does it fetch the
 * user's info by id and pass the result to UserInfoResultHandler, which fills the shared refs.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class UserInfoLoader(// 获取用户信息
    private val userInfo: Ref<UTSJSONObject>, private val totalCash: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>, private val totalIntegral: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>, private val idesArray: Ref<UTSArray<String>>) : () -> Unit {
    override fun invoke() {
        val userRaw = getStorageSync("user") as String
        // With an empty entry nothing is fetched, and every ref keeps its current value.
        if (userRaw != "") {
            val user = JSON.parse(userRaw) as UTSJSONObject
            (getUserInfo(user.get("id") as Number)).then(UserInfoResultHandler(userInfo, totalCash, totalIntegral, idesArray))
        }
    }
}
