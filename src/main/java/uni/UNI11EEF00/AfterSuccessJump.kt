package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

/**
 * After a paid recharge has jumped to the personal tab: fetches the user's info again and caches it
 * under "userInfo", so the pages that read the cache show the new balance.
 */
fun afterSuccessJump() {
    val userString = getStorageSync("user") as String
    if (userString != "") {
        val user = JSON.parse(userString) as UTSJSONObject
        getUserInfo(user.get("id") as Number).then(fun(res: UTSJSONObject) {
            setStorageSync("userInfo", JSON.stringify(res))
        })
    }
}
