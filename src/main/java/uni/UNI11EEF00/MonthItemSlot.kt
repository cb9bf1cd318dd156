/*
 * Renders one month entry of the picker as a view holding the number followed by a fixed text
 * suffix.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal object MonthItemSlot : Function4<Number, Number, Number?, VNode?, VNode> {
    /**
     * The item is keyed by its position, not its value, so views are matched by index when the
     * list changes.
     */
    override operator fun invoke(item: Number, index: Number, number: Number?, node: VNode?): VNode {
        return createElementVNode("view", utsMapOf("class" to "item", "key" to index), utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "text"), toDisplayString(item) + "月", 1)
        ))
    }
}
