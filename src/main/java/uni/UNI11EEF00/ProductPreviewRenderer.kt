/*
 * Renders one image URL as a view with class pre, keyed by its list index and holding an image
 * stretched to fill the view.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class ProductPreviewRenderer: Function4<String, Number, Number?, VNode?, VNode> {
	override fun invoke(item: String, index: Number, __index: Number?, _cached: VNode?): VNode {
		// Because the key is the index, nodes match by position rather than by URL.
		return createElementVNode("view", utsMapOf("class" to "pre", "key" to index), utsArrayOf(
			createElementVNode("image", utsMapOf("src" to item, "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
				"src"
			))
		))
	}
}
