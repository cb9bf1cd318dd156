/*
 * Empties the shared payWord ref whenever invoked, ignoring the Boolean argument.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

internal class ClearPayWord(private val payWord: Ref<String>) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        this.payWord.value = ""
    }
}
