/*
 * Supplies the default slot of the year picker-view-column, with one view per entry in years, each
 * showing the number followed by a fixed text suffix.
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

internal open class YearColumnSlot : () -> UTSArray<Any> {
    private var years: Ref<UTSArray<Number>>
    constructor(years: Ref<UTSArray<Number>>) {
        this.years = years
    }
    override operator fun invoke(): UTSArray<Any> {
        return utsArrayOf<Any>(
            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(this.years), fun(item: Number, index: Number, number: Number?, node: VNode?): VNode {
                return createElementVNode("view", utsMapOf("class" to "item", "key" to index), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "text"), toDisplayString(item) + "年", 1)
                ))
            }), 128)
        )
    }
}
