/*
 * Builds the view node for one shop list item. The node holds a text label with the item's name.
 * When the shared totalIndex equals the item's one-based position, an underline view is added
 * after the label. Clicks go to a ShopItemClickHandler, which reports that same one-based
 * position.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class ShopItemSlot(private val totalIndex: Ref<Number>, private val handleTotalChange: (productIndex: Number, productId: Number) -> Unit) : (UTSJSONObject, Number, Number?, VNode?) -> VNode {
   public override fun invoke(item: UTSJSONObject, index: Number, __index: Number?, _cached: VNode?): VNode {
        // The key and the click position are both index + 1, so the item at index 0 has key 1 and
        // is underlined when totalIndex is 1. A totalIndex of 0 matches no item. A new handler
        // object is made on each render, so patch flag 8 with the onClick list tells Vue to diff
        // only that prop.
        return createElementVNode("view", utsMapOf("class" to "item", "key" to plus(index, 1), "onClick" to ShopItemClickHandler(handleTotalChange, index, item)), utsArrayOf<VNode>(
            createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf("s_1", "s_active"))), toDisplayString(item["name"]), 1),
            if (numberEquals(totalIndex.value, plus(index, 1))) {
                createElementVNode("view", utsMapOf("key" to 0, "class" to "line"))
            } else {
                // The v-if comment placeholder keeps the second child slot filled when the
                // underline is absent.
                createCommentVNode("v-if", true)
            }
        ), 8, utsArrayOf(
            "onClick"
        ))
    }
}
