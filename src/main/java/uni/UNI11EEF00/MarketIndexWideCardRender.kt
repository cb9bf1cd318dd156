/*
 * Builds one wide product card: the image on top, then the name, title and price from the item's
 * fields. The click handler is a MarketIndexWideCardItemClick holding the item, so a tap sends the
 * item's id to gotoProduct. The node is keyed by index and rebuilt on every invoke.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The callback is held only to seed each card's MarketIndexWideCardItemClick.
 */
open class MarketIndexWideCardRender(
    private val gotoProduct: (productId: Number) -> Unit
) : (UTSJSONObject, Number, Number, VNode) -> VNode {
    /**
     * Reads the displayed content from the item and uses the index as the node key.
     */
    override fun invoke(
        item: UTSJSONObject,
        index: Number,
        position: Number,
        vnode: VNode
    ): VNode {
        // The layout is vertical: the image is full width at 45% height, over a text block 35%
        // high. Name and title are clipped to one line with an ellipsis. The price prints as "￥"
        // followed by the value, e.g. "￥120" for 120, without the "起" suffix used on the side
        // card.
        return createElementVNode("view", utsMapOf(
            "class" to "card",
            "key" to index,
            "style" to normalizeStyle(utsMapOf("justify-content" to "space-between", "margin-top" to "20rpx")),
            "onClick" to MarketIndexWideCardItemClick(gotoProduct, item)
        ), utsArrayOf(
            createElementVNode("image", utsMapOf(
                "src" to item["mainImage"],
                "style" to normalizeStyle(utsMapOf("height" to "45%", "width" to "100%")),
                "mode" to "",
            ), null, 12, utsArrayOf(
                "src"
            )),
            createElementVNode("view", utsMapOf(
                "style" to normalizeStyle(utsMapOf("justify-content" to "space-between", "align-items" to "center", "height" to "35%", "margin-bottom" to "38rpx"))
            ), utsArrayOf(
                createElementVNode("text", utsMapOf(
                    "style" to normalizeStyle(utsMapOf("font-size" to "26rpx", "font-weight" to "bold", "overflow" to "hidden", "text-overflow" to "ellipsis", "white-space" to "nowrap"))
                ), toDisplayString(item["productName"]), 5),
                createElementVNode("text", utsMapOf(
                    "style" to normalizeStyle(utsMapOf("font-size" to "22rpx", "overflow" to "hidden", "text-overflow" to "ellipsis", "white-space" to "nowrap"))
                ), toDisplayString(if (item["title"] != null) {
                    // An absent title renders as an empty string.
                    item["title"]
                } else {
                    ""
                }), 5),
                createElementVNode("text", utsMapOf(
                    "style" to normalizeStyle(utsMapOf("font-size" to "22rpx", "font-weight" to "bold"))
                ), "￥" + toDisplayString(item["price"]), 5)
            ), 4)
        ), 12, utsArrayOf(
            "onClick"
        ))
    }
}
