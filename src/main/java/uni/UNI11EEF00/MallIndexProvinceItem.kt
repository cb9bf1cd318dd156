/*
 * Renders one province tile: an image picked by list position, with the province name over it. The
 * tile is styled active when provinceIdActive equals that position. Clicks go through
 * MallIndexProvinceClick to handleProvinceChange with the same index, so the tiles and the swiper
 * banners share one position-based state.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class MallIndexProvinceItem(private var provinceIdActive: Ref<Number>, private var handleProvinceChange: (Number, String) -> Unit): Function4<UTSJSONObject, Number, Number?, VNode?, VNode> {
    override fun invoke(province: UTSJSONObject, index: Number, _indexCached: Number?, _cached: VNode?): VNode {
        // Flag 10 marks the class and the onClick prop as dynamic. The active class is added
        // beside the fixed one, with an empty string otherwise.
        return createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
            "carouselImg",
            if (numberEquals(unref(provinceIdActive), index)) {
                "active"
            } else {
                ""
            }
        )), "key" to index, "onClick" to MallIndexProvinceClick(handleProvinceChange, index, province)), utsArrayOf(
            createElementVNode("image", utsMapOf("src" to "https://cdn.example/shop/province/" + (index + 1) + ".png", "aspectFit" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                "src"
            )),
            createElementVNode("view", utsMapOf("class" to "shadowBox"), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "shadowText"), toDisplayString(province["name"]), 1)
            ))
        ), 10, utsArrayOf(
            "onClick"
        ))
    }
}
