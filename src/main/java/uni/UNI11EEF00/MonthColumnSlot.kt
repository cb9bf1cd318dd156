/*
 * Supplies the default slot of the month picker-view-column, rendering one item per entry in
 * months through MonthItemSlot inside a keyed fragment.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf

internal open class MonthColumnSlot : () -> UTSArray<Any> {
    private var months: Ref<UTSArray<Number>>
    constructor(months: Ref<UTSArray<Number>>) {
        this.months = months
    }
    /**
     * unref reads the current array on each call, so a replaced months list shows on the next
     * render.
     */
    override operator fun invoke(): UTSArray<Any> {
        return utsArrayOf<Any>(
            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(this.months), MonthItemSlot), 128)
        )
    }
}
