/*
 * Decrements the order quantity by one and recomputes totals from the product's unit price and
 * premium, storing the count back as a string.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.parseInt
import io.dcloud.uts.times

open class ReduceNumAction (
    private val orderInfo: OrderType,
    private val product: Ref<ProductType>
) : () -> Unit {
    override operator fun invoke() {
        val curProCount = parseInt(orderInfo.productCount)
        val newCount:Int = 1
        // The quantity never drops below 1; at 1 or less the tap does nothing.
        if (curProCount <= newCount) {
            return
        }
        val nub = curProCount - newCount
        orderInfo.orderPremium *= nub
        orderInfo.productPriceCount = product.value.price * nub
        orderInfo.orderPremium = product.value.premium * nub
        orderInfo.productCount = nub.toString()
    }
}
