/*
 * Builds one swiper slide per image URL: a swiper-item whose key and item-id are both its index,
 * wrapping an img_pre view with a full-size image.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class SwiperItemRenderer: Function4<String, Number, Number?, VNode?, VNode> {
	override fun invoke(item: String, index: Number, __index: Number?, _cached: VNode?): VNode {
		// item-id is passed as a dynamic prop, so it is patched on update along with the image's
		// src.
		return createElementVNode("swiper-item", utsMapOf("item-id" to index, "key" to index), utsArrayOf(
			createElementVNode("view", utsMapOf("class" to "img_pre"), utsArrayOf(
				createElementVNode("image", utsMapOf("src" to item, "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
					"src"
				))
			))
		), 8, utsArrayOf(
			"item-id"
		))
	}
}
