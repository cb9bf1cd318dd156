package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref

/**
 * 关注/取消关注店铺 for the shop page: followStatus 1 follows the store for the stored user
 * (userFollowConcemStore), 0 takes the follow off (takeOffStore). Resolves {followStatus, success}.
 */
internal fun followStore(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    val storeId = data["storeId"] as Number
    val request = if (numberEquals(data["followStatus"] as Number, 1)) {
        val userInfo = JSON.parse(getStorageSync("userInfo") as String) as UTSJSONObject
        userFollowConcemStore(FollowData(userInfo, Ref.ObjectRef<Number>().apply { element = storeId }))
    } else {
        takeOffStore(storeId)
    }
    return request.then(fun(res: Boolean): UTSJSONObject {
        return object : UTSJSONObject() {
            var followStatus = data["followStatus"]
            var success = res
        }
    })
}
