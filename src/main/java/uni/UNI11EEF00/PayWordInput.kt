/*
 * Copies each input event's detail value into the shared payWord ref, through trySetRefValue
 * rather than by assigning value directly.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class PayWordInput(private val payWord: Ref<String>) : Function1<UniInputEvent, Unit> {
    override fun invoke(e: UniInputEvent) {
        trySetRefValue(this.payWord, e.detail.value)
    }
}
