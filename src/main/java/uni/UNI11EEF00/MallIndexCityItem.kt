/*
 * Renders one row of the city list, and a click on it goes to a MallIndexCityClick holding the row
 * index and the city object. The row is highlighted by comparing the shared activeAreaTab ref with
 * the row's list index, not with any city id, so the active tab has to hold a list position.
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

open class MallIndexCityItem(private var activeAreaTab: Ref<Number>, private var handleCityChange: (Number, String) -> Unit): Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    override fun invoke(city: UTSJSONObject, index: Number, _indexCached: Number?, _cached: VNode?): VNode {
        // Called once per city with its position, and the two cache arguments are ignored. Patch
        // flag 8 with the list naming onClick marks only that prop as dynamic, because each render
        // builds a new click object.
        return createElementVNode("view", utsMapOf("class" to "AreaRecommendBox", "key" to index, "onClick" to MallIndexCityClick(handleCityChange, index, city)), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                if (numberEquals(unref(activeAreaTab), index)) {
                    "AreaRecommendBar"
                } else {
                    "activeAreaBar"
                }
            ))), null, 2),
            createElementVNode("view", null, utsArrayOf(
                createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                    if (numberEquals(unref(activeAreaTab), index)) {
                        "AreaRecommend"
                    } else {
                        " allText"
                    }
                ))), toDisplayString(city["name"]), 3)
            ))
        ), 8, utsArrayOf(
            "onClick"
        ))
    }
}
