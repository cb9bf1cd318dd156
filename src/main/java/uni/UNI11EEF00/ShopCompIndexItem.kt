/*
 * Maps one product JSON entry and its index to a list-item node, ignoring the last two parameters;
 * the card body comes from ShopCompIndexItemSlot, which gets the same item and the getPirce
 * formatter.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

// Renders one product entry of the shop list as a list-item wrapping a navigator to the product page.
internal class ShopCompIndexItem(
	private val navigatorComponent: Any,
	private val getPirce: (Any) -> String
) : (UTSJSONObject, Number, Number?, VNode?) -> VNode {
	override fun invoke(item: UTSJSONObject, index: Number, _i: Number?, _n: VNode?): VNode {
		// The index serves as both type and key of the list-item; an id of 7 gives url
		// .../index?id=7, and a missing id gives ?id=null.
		return createElementVNode("list-item", utsMapOf("type" to index, "key" to index), utsArrayOf(
			createVNode(navigatorComponent, utsMapOf("url" to "/src/pages/commodity/index/index?id=" + item["id"].toString(), "class" to "shop_card"), utsMapOf("default" to withSlotCtx(ShopCompIndexItemSlot(item, getPirce)), "_" to 2), 1032, utsArrayOf(
				"url"
			))
		), 8, utsArrayOf(
			"type"
		))
	}
}
