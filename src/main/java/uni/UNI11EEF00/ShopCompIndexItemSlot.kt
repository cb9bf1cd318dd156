/*
 * Builds the default slot of a product card as two views: a left one holding the main image, and a
 * right one with the product name, a red price formatted by getPirce after a currency sign, and
 * the sales count. Fields are read from the captured item on every invocation, so each render
 * reflects the item's current values.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

// Default slot content of a product card: image on the left, name, price and sales on the right.
internal class ShopCompIndexItemSlot(
	private val item: UTSJSONObject,
	private val getPirce: (Any) -> String
) : () -> UTSArray<Any> {
	override fun invoke(): UTSArray<Any> {
		// Price must be present because of the !!, which throws on a missing value; a missing
		// sales value is shown as 0.
		return utsArrayOf(
			createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
				createElementVNode("image", utsMapOf("src" to if (item["mainImage"] != null) {
					// Without a mainImage the src falls back to an empty string, so the image node
					// is still created.
					item["mainImage"]
				} else {
					""
				}, "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%")), "aspectFit" to ""), null, 12, utsArrayOf(
					"src"
				))
			)),
			createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
				createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(item["productName"]), 1),
				createCommentVNode("v-if", true),
				createElementVNode("view", utsMapOf("class" to "s_3"), utsArrayOf(
					createElementVNode("view", utsMapOf("class" to "z_1"), utsArrayOf(
						createElementVNode("view", null, utsArrayOf(
							createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FF1C49", "font-size" to "30rpx", "line-height" to "36rpx"))), "￥", 4)
						)),
						createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FF1C49", "font-size" to "30rpx", "line-height" to "36rpx"))), toDisplayString(getPirce(item["price"]!!)), 5)
					)),
					createCommentVNode("v-if", true),
					createElementVNode("text", utsMapOf("class" to "z_3"), " 已售${toDisplayString(item["sales"] ?: "0")}件 ", 1)
				)),
				createCommentVNode("v-if", true)
			))
		)
	}
}
