/*
 * Renders one category row in the filter list, labelled with its name and count. A click on it
 * hands the category id to handleLevelChange through MallIndexClassifyClick. Unlike the city rows,
 * the list index serves only as the key, and highlighting compares activeClassifyTab with the
 * category's id.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class MallIndexClassifyItem(private var activeClassifyTab: Ref<Number>, private var handleLevelChange: (Number) -> Unit): Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    override fun invoke(classify: UTSJSONObject, index: Number, _indexCached: Number?, _cached: VNode?): VNode {
        return createElementVNode("view", utsMapOf("class" to "classifyRecommendBox", "key" to index, "onClick" to MallIndexClassifyClick(handleLevelChange, classify)), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                if (numberEquals(unref(activeClassifyTab), classify["id"] as Number)) {
                    "classifyRecommendBar"
                } else {
                    "activeClassifyBar"
                }
            ))), null, 2),
            createElementVNode("view", null, utsArrayOf(
                createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                    if (numberEquals(unref(activeClassifyTab), classify["id"] as Number)) {
                        "classifyRecommend"
                    } else {
                        "allText"
                    }
                ))), toDisplayString(classify["name"]) + "(" + toDisplayString(classify["count"]) + "家)", 3)
            ))
        ), 8, utsArrayOf(
            "onClick"
        ))
    }
}
