/*
 * Copies the input event's current text into payWord through trySetRefValue.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

fun onPayWordInput(payWord: Ref<String>, e: UniInputEvent): Unit {
    trySetRefValue(payWord, e.detail.value)
}
