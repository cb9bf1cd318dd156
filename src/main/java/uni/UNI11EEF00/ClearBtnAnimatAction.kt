/*
 * Resets the shared button animation flag to null whenever invoked.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

open class ClearBtnAnimatAction (
    private val btnAnimatFlag: Ref<Number?>
) : () -> Unit {
    override operator fun invoke() {
        btnAnimatFlag.value = null
    }
}
