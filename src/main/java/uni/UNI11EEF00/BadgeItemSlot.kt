/*
 * Renders one badge as a text node that shows item inside an orange pill with white text. The
 * caller passes item and its index, and the index becomes the node key.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.utsMapOf
import io.dcloud.uniapp.vue.shared.normalizeStyle

object BadgeItemSlot: Function4<String, Number, Number?, VNode?, VNode> {
    override fun invoke(item: String, index: Number, number: Number?, node: VNode?): VNode {
        // Keying by index lets the renderer match each badge to its list position across
        // re-renders.
        return createElementVNode("text", utsMapOf("style" to normalizeStyle(
            utsMapOf(
                "padding" to "3rpx 10rpx",
                "font-size" to "14rpx",
                "color" to "#fff",
                "background-color" to "#FF5226",
                "border-radius" to "6rpx",
                "margin" to "0 3rpx"
            )
        ), "key" to index), toDisplayString(item), 5)
    }
}
