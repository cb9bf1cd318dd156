/*
 * Request body of product id, store id, the order's quantity string and userInfo's id, captured at
 * construction.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

open class StarRequestData (
    product: Ref<ProductType>,
    type: OrderType,
    userInfo: UTSJSONObject
) : UTSJSONObject() {
    open var productId: Any? = product.value.id
    open var productNumber: String = type.productCount
    open var storeId: Number = product.value.storeId
    open var userId: Any? = userInfo["id"]
}
