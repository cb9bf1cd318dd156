/*
 * Copies the text of each input event into the code Ref through trySetRefValue, so the ref follows
 * the field's current value.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class CodeInput(private val code: Ref<String>) : (UniInputEvent) -> Unit {
    override fun invoke(e: UniInputEvent) {
        trySetRefValue(code, e.detail.value)
    }
}
