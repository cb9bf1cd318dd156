/*
 * Slot function that renders one view per entry in the years ref, each showing the number with a
 * fixed suffix and keyed by its list index. All the views are wrapped in a keyed fragment.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal class YearItemsSlot(private val years: Ref<UTSArray<Number>>): () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(years), fun(item, index, _i, _cached): VNode {
                return createElementVNode("view", utsMapOf("class" to "item", "key" to index), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "text"), toDisplayString(item) + "年", 1 /* TEXT */),
                ))
            }), 128 /* KEYED_FRAGMENT */),
        )
    }
}
