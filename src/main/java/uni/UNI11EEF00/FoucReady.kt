/*
 * Sets the shared fouc ref to true each time it is invoked.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

internal class FoucReady(private val fouc: Ref<Boolean>) : Function0<Unit> {
    override fun invoke() {
        this.fouc.value = true
    }
}
