/*
 * Applies a fetched user record in this order: it sets userInfo, saves it as JSON under the
 * userInfo storage key, then copies totalCash, totalIntegral and identityName into their refs.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class UserInfoResultHandler(
    private val userInfo: Ref<UTSJSONObject>,
    private val totalCash: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>,
    private val totalIntegral: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>,
    private val idesArray: Ref<UTSArray<String>>
) : (UTSJSONObject) -> Unit {
    override fun invoke(res: UTSJSONObject) {
        userInfo.value = res
        setStorageSync("userInfo", JSON.stringify(userInfo.value))
        // Writing through element.value updates the Ref held inside the ObjectRef, so code sharing
        // that holder sees the new number.
        totalCash.element.value = userInfo.value.get("totalCash") as Number
        totalIntegral.element.value = userInfo.value.get("totalIntegral") as Number
        idesArray.value = userInfo.value.get("identityName") as UTSArray<String>
    }
}
