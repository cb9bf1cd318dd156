/*
 * Builds the view tree for one side-list product card from the item's mainImage, productName,
 * title and price fields. Tapping the card runs a MarketIndexSideCardItemClick that holds the same
 * item, so gotoProduct receives that item's id. A new node is produced on every invoke.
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
 * The navigation callback is kept only to be passed into each click handler this renderer creates.
 */
open class MarketIndexSideCardRender(
    private val gotoProduct: (productId: Number) -> Unit
) : (UTSJSONObject, Number, Number, VNode) -> VNode {
    /**
     * Index becomes the node key, so cards with different indexes stay distinct when the list
     * re-renders; the item supplies the image, texts and price.
     */
    override fun invoke(
        item: UTSJSONObject,
        index: Number,
        position: Number,
        vnode: VNode
    ): VNode {
        // The card is a row: the image takes 35% of the width, then a column holds the name and
        // title above a price line with a rounded "立即前往" button. The price reads "￥" + price +
        // "起", so a price of 99 shows "￥99起". The trailing patch flag and dynamic-prop list mark
        // onClick and src as the props to recheck on update.
        return createElementVNode("view", utsMapOf(
            "class" to "card",
            "key" to index,
            "onClick" to MarketIndexSideCardItemClick(gotoProduct, item)
        ), utsArrayOf(
            createElementVNode("image", utsMapOf(
                "src" to item["mainImage"],
                "style" to normalizeStyle(utsMapOf("width" to "35%", "height" to "100%"))
            ), null, 12, utsArrayOf(
                "src"
            )),
            createElementVNode("view", utsMapOf(
                "style" to normalizeStyle(utsMapOf("margin-left" to "32rpx", "margin-right" to "32rpx", "justify-content" to "space-between", "height" to "70%"))
            ), utsArrayOf(
                createElementVNode("view", null, utsArrayOf(
                    createElementVNode("text", utsMapOf(
                        "style" to normalizeStyle(utsMapOf("font-size" to "32rpx", "font-weight" to "bold"))
                    ), toDisplayString(item["productName"]), 5),
                    createElementVNode("text", utsMapOf(
                        "style" to normalizeStyle(utsMapOf("font-size" to "24rpx", "color" to "#5f5f5f", "margin-top" to "10rpx"))
                    ), toDisplayString(if (item["title"] != null) {
                        // A null title shows as an empty line instead of passing null through.
                        item["title"]
                    } else {
                        ""
                    }), 5)
                )),
                createElementVNode("view", utsMapOf(
                    "style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "width" to "400rpx"))
                ), utsArrayOf(
                    createElementVNode("text", utsMapOf(
                        "style" to normalizeStyle(utsMapOf("color" to "#ff402d", "font-weight" to "bold", "margin-top" to "20rpx"))
                    ), "￥" + toDisplayString(item["price"]) + "起", 5),
                    createElementVNode("view", utsMapOf(
                        "style" to normalizeStyle(utsMapOf("height" to "64rpx", "background-color" to "#165DFF", "justify-content" to "center", "align-items" to "center", "border-radius" to "50rpx"))
                    ), utsArrayOf(
                        createElementVNode("text", utsMapOf(
                            "style" to normalizeStyle(utsMapOf("color" to "#fff", "padding-left" to "22rpx", "padding-right" to "22rpx"))
                        ), "立即前往", 4)
                    ), 4)
                ), 4)
            ), 4)
        ), 8, utsArrayOf(
            "onClick"
        ))
    }
}
