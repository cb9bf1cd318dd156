/*
 * Builds the content of a slot as a single image element that fills its container with the back
 * icon.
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
open class BackImageSlot () : () -> UTSArray<Any> {
	/**
	 * Returns a new one-element array on each call, with the style map normalized before it is
	 * attached.
	 */
	override operator fun invoke(): UTSArray<Any> = utsArrayOf(createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4));
}
