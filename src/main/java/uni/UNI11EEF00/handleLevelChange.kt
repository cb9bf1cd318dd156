/*
 * Records the chosen classification tab index in the shared ref; nothing else happens here.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

open class handleLevelChange (
    private val activeClassifyTab: Ref<Number>,
): Function1<Number, Unit> {
    override operator fun invoke(idx: Number) {
        this.activeClassifyTab.value = idx
    }
}
