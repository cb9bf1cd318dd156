/*
 * Builds the virtual node for one product card in a rendered list. The card has the product image,
 * its name on one line, an optional subtitle and a fixed button label. All of these sit inside a
 * view that calls gotoProduct with the item's id when clicked.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class ProductCardRenderer(
    private val gotoProduct: (id: Number) -> Unit
) : (UTSJSONObject, Number, Number?, VNode?) -> VNode {
    /**
     * The list index becomes the card's key, and the last two parameters are not read.
     */
    override fun invoke(item: UTSJSONObject, index: Number, __index: Number?, _cached: VNode?): VNode {
        // The id is cast only when the card is clicked, so an item without a numeric id still
        // renders but throws on click.
        return createElementVNode("view", utsMapOf("class" to "card", "key" to index, "onClick" to fun(){
            gotoProduct(item["id"] as Number)
        }
        ), utsArrayOf(
            createElementVNode("image", utsMapOf("src" to item["mainImage"], "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "50%"))), null, 12, utsArrayOf(
                "src"
            )),
            createElementVNode("text", utsMapOf("class" to "title_1", "style" to normalizeStyle(utsMapOf("width" to "90%", "white-space" to "nowrap"))), toDisplayString(item["productName"]), 5),
            createElementVNode("text", utsMapOf("class" to "title_2", "style" to normalizeStyle(utsMapOf("width" to "90%"))), toDisplayString(if (item["title"] != null) {
                // A null title falls back to an empty string, so the subtitle row is always
                // present.
                item["title"]
            } else {
                ""
            }), 5),
            createElementVNode("view", utsMapOf("class" to "btn"), utsArrayOf(
                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#fff", "font-weight" to "bold", "font-size" to "24rpx"))), "立即前往", 4)
            ))
        ), 8, utsArrayOf(
            "onClick"
        ))
    }
}
