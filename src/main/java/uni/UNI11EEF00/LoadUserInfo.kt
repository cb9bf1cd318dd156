/*
 * Restores the cached user record from the storage key userInfo into the userInfo ref, and leaves
 * the ref untouched when the stored string is empty. If the record's hasPayPassword equals 0,
 * redirectWhenNoPayPassword runs after a 500 ms delay.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout

fun loadUserInfo(userInfo: Ref<UTSJSONObject>): Unit {
    // This log runs before storage is read, so it prints the ref's previous value.
    console.log("显示页面：", userInfo.value, " at src/pages/order/submitOrder/index.uvue:177")
    val storedUserInfo = getStorageSync("userInfo") as String
    if (storedUserInfo != "") {
        userInfo.value = JSON.parse(storedUserInfo) as UTSJSONObject
        val hasPayPassword = userInfo.value.get("hasPayPassword") as Number
        if (numberEquals(hasPayPassword, 0)) {
            setTimeout(::redirectWhenNoPayPassword, 500)
        }
    }
}
