/*
 * Builds slot content for a payment tile: an outer bx_1 view holds an icon view with a full-size
 * image, followed by a text label.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * 用户钱包页面
 */
open class PaymentReceiveSlot () : () -> UTSArray<Any> {
	/**
	 * Returns a new one-element array on each call. The image's mode is left empty, and the image
	 * fills its icon container.
	 */
	override operator fun invoke(): UTSArray<Any> = utsArrayOf(createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
		createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
			createElementVNode("image", utsMapOf("src" to "/static/images/icons/shoukuanma.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
		)),
		createElementVNode("text", utsMapOf("class" to "s_1"), "收付款")
	)));
}
