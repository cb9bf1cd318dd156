/*
 * Defines a page class for a bill-detail screen that carries its setup function, stylesheet and
 * empty component options in a companion object. The setup object in the companion builds the
 * render function, and `styles` merges this page's `styles0` rules with the app-wide
 * `GenApp.styles`. The props, emits, inject and components maps are all empty, so the page takes
 * no props and declares no events.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenSrcPagesWallteBillDetailsRecharge : Page {
	constructor(instance: ComponentInternalInstance): super(instance) {
	}
	companion object {
		/**
		 * Points to the singleton in the setup file, which registers `onLoad` and returns the
		 * render function for this page.
		 */
		var setup: (__props: GenSrcPagesWallteBillDetailsRecharge) -> Any? = GenSrcPagesWallteBillDetailsRechargeSetup
		val styles: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Builds a new merged map on every read, with the page's own rules in the first
				// array and the app-wide rules in the second.
				return normalizeCssStyles(utsArrayOf(
					GenSrcPagesWallteBillDetailsRecharge.styles0
				), utsArrayOf(
					GenApp.styles
				))
			}
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Rules keyed under a parent selector such as ".card " apply only to elements
				// nested in that parent, so `span`, `text_1` and `text_2` style only rows inside
				// the card. Rules without a parent go through `padStyleMapOf`. The 686rpx card
				// width plus two 32rpx margins equals the 750rpx design width. The 84rpx avatar
				// with a 42rpx radius renders as a circle.
				return utsMapOf("card" to padStyleMapOf(utsMapOf("marginTop" to "48rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "width" to "686rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx")), "span" to utsMapOf(".card " to utsMapOf("paddingTop" to "18rpx", "paddingRight" to "32rpx", "paddingBottom" to "18rpx", "paddingLeft" to "32rpx", "flexDirection" to "row")), "text_2" to utsMapOf(".card .span " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "40rpx", "marginLeft" to "60rpx")), "text_1" to utsMapOf(".card .span " to utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "40rpx")), "main" to padStyleMapOf(utsMapOf("flex" to 1, "alignItems" to "center")), "moneyText" to utsMapOf(".main " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontFamily" to "DIN", "fontSize" to "56rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "80rpx", "marginTop" to "22rpx")), "text" to utsMapOf(".main " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "40rpx", "marginTop" to "24rpx")), "avatar" to utsMapOf(".main " to utsMapOf("marginTop" to "120rpx", "width" to "84rpx", "height" to "84rpx", "borderRadius" to "42rpx")))
			}
		var inheritAttrs: Boolean = true
		var inject: Map<String, Map<String, Any>> = utsMapOf()
		var emits: Map<String, Any> = utsMapOf()
		var props = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = UTSArray()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
