/*
 * Reads the stored "user" string and, if it is not empty, parses it as JSON and requests user info
 * by its id. The result goes to a UserInfoResult bound to the same userInfo ref.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

open class LoadUserInfo(userInfo: Ref<UTSJSONObject>): Function0<Unit> {
    val userInfo: Ref<UTSJSONObject>
    init {
        this.userInfo = userInfo
    }
    override fun invoke() {
        val userStr: String = getStorageSync("user") as String;
        // An empty stored string skips the request entirely.
        if (userStr != "") {
            val userObj: UTSJSONObject = JSON.parse(userStr) as UTSJSONObject;
            // The id must be a Number. The ref is updated only by the then handler, after
            // getUserInfo's result arrives.
            getUserInfo(userObj.get("id") as Number).then(UserInfoResult(userInfo));
        }
    }
}
