/*
 * Builds the render node for one product as a horizontal card. On the left, an image takes 35% of
 * the width and the full height. Beside it, a column spans 70% of the height and pushes its two
 * groups apart. The upper group shows the name in bold 32rpx and the title in grey 24rpx, each cut
 * to one line with an ellipsis. The lower row places the price, prefixed with ￥ and followed by a
 * fixed suffix, opposite a rounded blue button with a fixed label. Tapping the card runs a
 * ProductCardClick2 for this item.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class ProductCardLayout2 (private val gotoProduct: (id: Number) -> Unit) : (UTSJSONObject, Number, Number?, VNode?) -> VNode {
    override operator fun invoke (item: UTSJSONObject, index: Number, number: Number?, node: VNode?): VNode {
        // Keyed by list index, so node identity follows position. Each call creates a fresh
        // ProductCardClick2 that holds gotoProduct and this item, and the id is read only at tap
        // time.
        return createElementVNode("view", utsMapOf("class" to "card", "key" to index, "onClick" to ProductCardClick2(gotoProduct, item)), utsArrayOf(
            createElementVNode("image", utsMapOf("src" to item.get("mainImage"), "style" to normalizeStyle(utsMapOf("width" to "35%", "height" to "100%"))), null, 12, utsArrayOf(
                "src"
            )),
            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "32rpx", "margin-right" to "32rpx", "justify-content" to "space-between", "height" to "70%"))), utsArrayOf(
                createElementVNode("view", null, utsArrayOf(
                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "32rpx", "font-weight" to "bold", "overflow" to "hidden", "text-overflow" to "ellipsis", "white-space" to "nowrap"))), toDisplayString(item.get("productName")), 5 /* TEXT, STYLE */),
                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "24rpx", "color" to "#5f5f5f", "margin-top" to "10rpx", "overflow" to "hidden", "text-overflow" to "ellipsis", "white-space" to "nowrap"))), toDisplayString(if (item.get("title") != null) {
                        // A null or absent title falls back to an empty string, so the grey line
                        // still renders.
                        item.get("title")
                    } else {
                        ""
                    }), 5 /* TEXT, STYLE */)
                )),
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "width" to "400rpx"))), utsArrayOf(
                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#ff402d", "font-weight" to "bold", "margin-top" to "20rpx"))), "￥" + toDisplayString(item.get("price")) + "起", 5 /* TEXT, STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "64rpx", "background-color" to "#165DFF", "justify-content" to "center", "align-items" to "center", "border-radius" to "50rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#fff", "padding-left" to "22rpx", "padding-right" to "22rpx"))), "立即前往", 4 /* STYLE */)
                    ), 4 /* STYLE */)
                ), 4 /* STYLE */)
            ), 4 /* STYLE */)
        ), 8, utsArrayOf(
            "onClick"
        ))
    }
}
