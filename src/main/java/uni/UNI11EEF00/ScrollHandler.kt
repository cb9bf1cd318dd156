/*
 * Maps scroll offset to nav bar styling: at 330 or more the style flag turns on and the tag index
 * becomes 0 below 470, 1 from 470 and 2 from 830; e.g. 500 gives 1.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo

open class ScrollHandler (
    private val naviStyleFlag: Ref<Boolean>,
    private val naviTagStyle: Ref<Number>
) : (UniScrollEvent) -> Unit {
    override operator fun invoke(e: UniScrollEvent) {
        val scrollTop = e.detail.scrollTop
        if (scrollTop >= 330) {
            naviStyleFlag.value = true
            if (scrollTop >= 470) {
                naviTagStyle.value = 1
                if (scrollTop >= 830) {
                    naviTagStyle.value = 2
                }
            } else {
                naviTagStyle.value = 0
            }
        } else {
            // The tag index is left as it was.
            naviStyleFlag.value = false
        }
    }
}
