/*
 * Recomputes order totals as the quantity field changes by multiplying the product's unit price
 * and premium by the parsed count; e.g. price 12 and input "3" give productPriceCount 36, while
 * empty input resets the count to 1 and keeps the totals.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.parseInt
import io.dcloud.uts.times

open class QuantityInputHandler (
    private val orderInfo: OrderType,
    private val product: Ref<ProductType>
) : (UniInputEvent) -> Unit {
    override operator fun invoke(e: UniInputEvent) {
        // 输入为空时数量重置为 1
        if (e.detail.value.length === 0) {
            orderInfo.productCount = "1"
            e.detail.value = "1"
            return
        }
        val curProCount = parseInt(e.detail.value)
        orderInfo.orderPremium *= curProCount
        orderInfo.productPriceCount = product.value.price * curProCount
        orderInfo.orderPremium = product.value.premium * curProCount
    }
}
