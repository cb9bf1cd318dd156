/*
 * Builds the render node for one product as a vertical card: an image from mainImage fills the top
 * half, then the name and title each stay on one line with an ellipsis, and a button view carries
 * a fixed label. Tapping anywhere on the card runs a ProductCardClick1 made from gotoProduct and
 * this item.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class ProductCardLayout1 (private val gotoProduct: (id: Number) -> Unit) : (UTSJSONObject, Number, Number?, VNode?) -> VNode {
    override operator fun invoke (item: UTSJSONObject, index: Number, number: Number?, node: VNode?): VNode {
        // The list index is the node key, so nodes are matched by position. Each call makes a new
        // click handler that holds this item and reads its id only when tapped.
        return createElementVNode("view", utsMapOf("class" to "card", "key" to index, "onClick" to ProductCardClick1(gotoProduct, item)), utsArrayOf(
            createElementVNode("image", utsMapOf("src" to item.get("mainImage"), "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "50%"))), null, 12, utsArrayOf(
                "src"
            )),
            createElementVNode("text", utsMapOf("class" to "title_1", "style" to normalizeStyle(utsMapOf("width" to "100%", "overflow" to "hidden", "text-overflow" to "ellipsis", "white-space" to "nowrap"))), toDisplayString(item.get("productName")), 5 /* TEXT, STYLE */),
            createElementVNode("text", utsMapOf("class" to "title_2", "style" to normalizeStyle(utsMapOf("width" to "95%", "overflow" to "hidden", "text-overflow" to "ellipsis", "white-space" to "nowrap"))), toDisplayString(if (item.get("title") != null) {
                // A missing or null title shows as an empty string instead of whatever
                // toDisplayString makes of null.
                item.get("title")
            } else {
                ""
            }), 5 /* TEXT, STYLE */),
            createElementVNode("view", utsMapOf("class" to "btn"), utsArrayOf(
                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#fff", "font-weight" to "bold"))), "立即前往", 4 /* STYLE */)
            ))
        ), 8, utsArrayOf(
            "onClick"
        ))
    }
}
