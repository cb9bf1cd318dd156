/*
 * Copies the input field's current text into the productName ref on each input event.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

class ShopProductNameInput(private val productName: Ref<String>) : (UniInputEvent) -> Unit {
    public override fun invoke(event: UniInputEvent) {
        productName.value = event.detail.value
    }
}
