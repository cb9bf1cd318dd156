/*
 * Follow request body: user id from userInfo, store id from the product, storeType always 1.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

open class FollowRequestData (
    userInfo: UTSJSONObject,
    product: Ref<ProductType>
) : UTSJSONObject() {
    open var userId: Any? = userInfo["id"]
    open var storeId: Number = product.value.storeId
    open var storeType: Number = 1
}
