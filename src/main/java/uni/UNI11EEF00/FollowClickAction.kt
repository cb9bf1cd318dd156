/*
 * Sends a follow or unfollow request depending on the product's followed flag, and both requests
 * resolve into a handler that flips that flag only on a true result.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

open class FollowClickAction (
    private val product: Ref<ProductType>
) : () -> Unit {
    override operator fun invoke() {
        console.log("点击关注按钮"," at src/pages/commodity/index/index.uvue:138")
        if (product.value.followed) {
            val storeId = product.value.storeId
            takeOffStore(storeId).then(ConcernFollowHandler(product))
            return
        }

        // Expects userInfo in storage as a JSON string that carries the user's id.
        val userInfo = JSON.parse(getStorageSync("userInfo") as String) as UTSJSONObject
        val data = FollowRequestData(userInfo, product)
        userFollowConcemStore(data).then(UserFollowHandler(product))
    }
}
