/*
 * Copies the input text straight into the order's productCount without recomputing price or
 * premium.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.unref

open class OrderProductCountHandler(private val `$orderInfo`: OrderType): Function1<UniInputEvent, Unit> {
	override fun invoke(event: UniInputEvent) {
		unref(`$orderInfo`).productCount = event.detail.value
	}
}
