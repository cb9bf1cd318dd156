/*
 * Builds one swiper page of the active province's banners, filling the page with an image chosen
 * by the province position and the item number.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class MallIndexProvinceSwiperItem(private var provinceIdActive: Ref<Number>): Function4<Number, Number, Number?, VNode?, VNode> {
    override fun invoke(_item: Number, _index: Number, _indexCached: Number?, _cached: VNode?): VNode {
        // The item value itself is the key and the file name. With provinceIdActive at 0 and item
        // 2, the image is 2.png in folder 1.
        return createElementVNode("swiper-item", utsMapOf("key" to _item), utsArrayOf(
            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), utsArrayOf(
                createElementVNode("image", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%")), "src" to "https://cdn.example/shop/banner/province/" + (unref(provinceIdActive) + 1) + "/" + _item + ".png", "mode" to "scaleToFill"), null, 12, utsArrayOf(
                    "src"
                ))
            ), 4)
        ))
    }
}
