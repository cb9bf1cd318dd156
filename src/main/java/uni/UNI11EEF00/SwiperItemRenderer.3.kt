/*
 * A stateless singleton called once per slide. The item id serves as the slide's item-id
 * attribute, as its key, and as the image file name.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

// Renders one banner image slide of the swiper.
internal object SwiperItemRenderer : (Number, Number, Number?, VNode?) -> VNode {
    override fun invoke(itemId: Number, index: Number, currentItem: Number?, _cached: VNode?): VNode {
        // For itemId 3 the src ends in 3.png. The trailing name lists mark item-id and src as the
        // props that vary per slide.
        return createElementVNode("swiper-item", utsMapOf("item-id" to itemId, "key" to itemId), utsArrayOf(
            createElementVNode("image", utsMapOf("src" to "https://assets.example/banner/supermarket/" + itemId + ".png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                "src"
            ))
        ), 8, utsArrayOf(
            "item-id"
        ))
    }
}
