/*
 * Adds one to the order's string product count and recomputes total price and premium from the
 * product's unit values; a count of "2" becomes "3", with the price total set to price × 3.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.times

open class AddNumCallback(private val `$orderInfo`: OrderType, private val `$product`: Ref<ProductType>): Function0<Unit> {
	override fun invoke() {
		val newCount = parseInt(`$orderInfo`.productCount) + 1
		`$orderInfo`.productPriceCount = `$product`.value.price * newCount
		`$orderInfo`.orderPremium = `$product`.value.premium * newCount
		`$orderInfo`.productCount = newCount.toString()
	}
}
