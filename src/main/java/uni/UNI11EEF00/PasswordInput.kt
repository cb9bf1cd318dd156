/*
 * Writes the text carried by each input event into the password Ref through trySetRefValue,
 * keeping the ref in step with the field.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

internal class PasswordInput(private val password: Ref<String>) : (UniInputEvent) -> Unit {
    override fun invoke(e: UniInputEvent) {
        trySetRefValue(password, e.detail.value)
    }
}
