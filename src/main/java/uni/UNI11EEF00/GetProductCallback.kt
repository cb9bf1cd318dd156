/*
 * Calls getProduct with the id ref's value as read when invoked, not when constructed.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

open class GetProductCallback(private val `$getProduct`: Function1<Number, Unit>, private val `$productId`: Ref<Number>): Function0<Unit> {
	override fun invoke() {
		`$getProduct`(`$productId`.value)
	}
}
