/*
 * A uni-app page for a browsing-history screen. It draws a header with the title "我的足迹", the
 * labels "清空" and "管理", two tabs ("商品" and "店铺"), and below them a scroll-view that flexes to fill
 * the remaining height. The companion object holds the component options the framework reads.
 * setup runs once per instance: it creates the reactive tagFlag and returns a render closure that
 * rebuilds the node tree from that flag. The page's own styles0 are merged with GenApp.styles when
 * styles is read.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class GenSrcPagesPersonalTraceIndex : Page {
	constructor(__ins: ComponentInternalInstance) : super(__ins) {}
	companion object {
		var inheritAttrs = true
		var inject: Map<String, Map<String, Any?>> = utsMapOf()
		var emits: Map<String, Any?> = utsMapOf()
		var props = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys = utsArrayOf<String>()
		var components: Map<String, CreateVueComponent> = utsMapOf()
		val styles: Map<String, Map<String, Map<String, Any>>>
			get() {
				// Each read builds a new normalized map. The page rules in styles0 are passed in
				// the first array and the app-wide rules in the second.
				return normalizeCssStyles(utsArrayOf(
					styles0
				), utsArrayOf(
					GenApp.styles
				))
			}
		@Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
		var setup: (__props: GenSrcPagesPersonalTraceIndex) -> Any? = fun(__props: GenSrcPagesPersonalTraceIndex): Any? {
			// The non-null assertion throws if setup runs outside an active component instance.
			val __ins = getCurrentInstance()!!;
			val _ctx = __ins.proxy as GenSrcPagesPersonalTraceIndex
			val _cache = __ins.renderCache;
			// tagFlag selects the active tab: 0 marks the first, 1 the second, and any other value
			// draws both tabs with the plain "tag" class. It starts at 0, so "商品" is active on
			// first render.
			val tagFlag = ref<Number>(0);
			// Because tagFlag is read through unref inside this closure, a change to it makes the
			// page re-render.
			return fun(): Any? {
				return createElementVNode(Fragment, null, utsArrayOf(
					createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
						createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
							createElementVNode("view", utsMapOf("class" to "left")),
							createElementVNode("view", utsMapOf("class" to "con"), utsArrayOf(
								createElementVNode("text", utsMapOf("class" to "s_1"), "我的足迹")
							)),
							createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
								createElementVNode("text", utsMapOf("class" to "s_1", "style" to normalizeStyle(utsMapOf("margin-left" to "0"))), "清空", 4),
								createElementVNode("text", utsMapOf("class" to "s_1"), "管理")
							))
						)),
						createElementVNode("view", utsMapOf("class" to "bx_2"), utsArrayOf(
							if (numberEquals(unref(tagFlag), 0)) {
								// Each branch has its own key (0 to 3), so a change in tagFlag
								// swaps in a new node instead of patching the old one. For
								// example, tagFlag = 1 yields key 1 ("tag") for the first tab and
								// key 2 ("tag_active") for the second.
								createElementVNode("view", utsMapOf("key" to 0, "class" to "tag_active"), utsArrayOf(
									createElementVNode("text", utsMapOf("class" to "text"), "商品")
								))
							} else {
								createElementVNode("view", utsMapOf("key" to 1, "class" to "tag"), utsArrayOf(
									createElementVNode("text", utsMapOf("class" to "text"), "商品")
								))
							},
							if (numberEquals(unref(tagFlag), 1)) {
								createElementVNode("view", utsMapOf("key" to 2, "class" to "tag_active"), utsArrayOf(
									createElementVNode("text", utsMapOf("class" to "text"), "店铺")
								))
							} else {
								createElementVNode("view", utsMapOf("key" to 3, "class" to "tag"), utsArrayOf(
									createElementVNode("text", utsMapOf("class" to "text"), "店铺")
								))
							}
						))
					)),
					createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), null, 4)
				), 64)
			}
		}
		/**
		 * Rules are keyed by class name, then by ancestor selector. So "s_1" gets an extra 26rpx
		 * left margin only inside .right, and "text" is #CCCCCC under .tag but #333333 under
		 * .tag_active. Only tag_active adds the 5rpx solid bottom border that underlines the
		 * active tab.
		 */
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				return utsMapOf("navi" to padStyleMapOf(utsMapOf("height" to "201rpx", "backgroundColor" to "#ffffff")), "bx_1" to utsMapOf(".navi " to utsMapOf("marginTop" to "50rpx", "height" to "60rpx", "flexDirection" to "row", "alignItems" to "center")), "left" to utsMapOf(".navi .bx_1 " to utsMapOf("marginLeft" to "44rpx", "height" to "26rpx", "width" to "13.5rpx", "backgroundColor" to "#FFC0CB")), "con" to utsMapOf(".navi .bx_1 " to utsMapOf("marginLeft" to "257rpx", "flexDirection" to "row", "alignItems" to "center", "height" to "60rpx")), "s_1" to utsMapOf(".navi .bx_1 .con " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333"), ".navi .bx_1 .right " to utsMapOf("marginLeft" to "26rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333")), "right" to utsMapOf(".navi .bx_1 " to utsMapOf("marginLeft" to "126rpx", "flexDirection" to "row", "marginRight" to "43rpx")), "bx_2" to utsMapOf(".navi " to utsMapOf("height" to "60rpx", "flexDirection" to "row", "marginLeft" to "25rpx", "marginRight" to "25rpx", "marginTop" to "32rpx", "justifyContent" to "center")), "tag" to utsMapOf(".navi .bx_2 " to utsMapOf("width" to "65rpx", "alignItems" to "center", "marginLeft" to "134rpx")), "text" to utsMapOf(".navi .bx_2 .tag " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#CCCCCC", "lineHeight" to "36rpx"), ".navi .bx_2 .tag_active " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "36rpx")), "tag_active" to utsMapOf(".navi .bx_2 " to utsMapOf("width" to "65rpx", "alignItems" to "center", "borderBottomWidth" to "5rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#333333")))
			}
	}
}
