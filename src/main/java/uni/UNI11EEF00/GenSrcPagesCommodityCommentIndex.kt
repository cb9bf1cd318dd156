/*
 * Renders a product-review page whose content is fixed: a navigation component at the top, then a
 * scrolling list with a rating summary, a pinned filter row, a tag cloud and five identical review
 * cards. The companion's setup function creates two reactive values and returns a render closure
 * that rebuilds the whole node tree each time it runs. Those two values are the only state, and
 * they reach the page only as props of the navigation component. Scores, percentages, names and
 * review text are literals inside the tree, so changing the content means editing the tree itself.
 * Layout and colours come from styles0, which the styles getter merges with the app-wide styles
 * when the framework reads it.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Page subclass whose behaviour lives in companion members the framework reads: setup, styles and
 * the empty option maps at the end.
 */
open class GenSrcPagesCommodityCommentIndex : Page {
	/**
	 * Passes the framework-supplied instance to Page; the class adds no per-instance fields, as
	 * render state lives in the setup closure.
	 */
	constructor(instance: ComponentInternalInstance) : super(instance)
	companion object {
		// The parameter is typed as this page but never read; the suppression covers the unchecked
		// proxy cast below.
		@Suppress("UNCHECKED_CAST")
		var setup = fun(__props: GenSrcPagesCommodityCommentIndex): Any? {
			// The !! throws if setup runs outside the framework's component setup, where there is
			// no current instance.
			val __ins = getCurrentInstance()!!
			val _cache = __ins.renderCache
			val _ctx = __ins.proxy as GenSrcPagesCommodityCommentIndex
			// Created once per setup call, so both values outlive re-renders; they start at true
			// and 1, and because the render closure reads them through unref, a change to either
			// would re-render and send the new value to the navigation component.
			val naviStyleFlag = ref(true)
			val naviTagStyle = ref<Number>(1)
			// Each call builds a fresh tree that the framework compares with the previous one;
			// apart from the two navigation props, every node is built from constants.
			return fun(): Any? {
				// Resolved by name inside the closure, so the lookup repeats on each render; the
				// same component serves all five distribution bars.
				val _component_progress = resolveComponent("progress")
				// The numeric arguments are Vue patch flags: 64 marks a fragment whose children
				// never change order, 8 on the navigation node means only the listed prop names
				// are compared on update, and 4 on the first list-item marks its style as the
				// dynamic part. The filter row sits in a sticky-header placed directly in the
				// list-view between the list-items.
				return createElementVNode(Fragment, null, utsArrayOf(
					createVNode(unref(GenSrcComponentsCommodityNaviIndexClass), utsMapOf("naviStyleFlag" to unref(naviStyleFlag), "naviTagStyle" to unref(naviTagStyle)), null, 8, utsArrayOf(
						"naviStyleFlag",
						"naviTagStyle"
					)),
					createElementVNode("list-view", utsMapOf("class" to "main", "show-scrollbar" to "false"), utsArrayOf(
						createElementVNode("list-item", utsMapOf("class" to "ajs", "style" to normalizeStyle(utsMapOf("margin-top" to "21rpx", "border-radius" to "10rpx 10rpx 0px 0px"))), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "s13_1"), "好物评价（1478）")
						), 4),
						createElementVNode("list-item", utsMapOf("class" to "ajs"), utsArrayOf(
							createElementVNode("view", utsMapOf("class" to "card_t"), utsArrayOf(
								createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
									createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
										createElementVNode("view", utsMapOf("class" to "topx"), utsArrayOf(
											createElementVNode("text", utsMapOf("class" to "s_1"), "8.7"),
											createElementVNode("view", utsMapOf("class" to "stars"), utsArrayOf(
												createElementVNode(Fragment, null, RenderHelpers.renderList(5, fun(i, _, __index, _cached): VNode {
													// renderList with a number calls this once per step
													// and keys each node by the loop value; a star is an
													// empty 15rpx square coloured by the styles, so the
													// loop count alone sets how many appear.
													return createElementVNode("view", utsMapOf("class" to "star", "key" to i))
												}), 64)
											))
										)),
										createElementVNode("text", utsMapOf("class" to "botx"), " 12.3万人评分 ")
									)),
									createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
										createElementVNode(Fragment, null, RenderHelpers.renderList(3, fun(i, _, __index, _cached): VNode {
											// Three identical sub-score columns, each a label
											// above a value; s_1 here picks its 20rpx rule,
											// because the ancestor chain ends in .right .dx_1, not
											// the 30rpx rule that applies under .topx.
											return createElementVNode("view", utsMapOf("class" to "dx_1", "key" to i), utsArrayOf(
												createElementVNode("text", utsMapOf("class" to "s_1"), "质量"),
												createElementVNode("text", utsMapOf("class" to "s_1"), "8.4")
											))
										}), 64)
									))
								)),
								createElementVNode("view", utsMapOf("class" to "bx_2"), utsArrayOf(
									createElementVNode("view", utsMapOf("class" to "st_1"), utsArrayOf(
										createElementVNode("view", utsMapOf("class" to "stars"), utsArrayOf(
											createElementVNode(Fragment, null, RenderHelpers.renderList(5, fun(i, _, __index, _cached): VNode {
												// Distribution rows step down through 5, 4, 3 and 2
												// stars, then a last row with one star built without
												// a loop; the bar percents 60+20+16+1+3 sum to 100,
												// and each text label repeats its bar's percent by
												// hand, so the two must be edited together.
												return createElementVNode("view", utsMapOf("class" to "star", "key" to i))
											}), 64)
										)),
										createVNode(_component_progress, utsMapOf("percent" to 60, "class" to "prog", "activeColor" to "#C9C8D9", "backgroundColor" to "#DDE6F1")),
										createElementVNode("text", utsMapOf("class" to "s_1"), "60%")
									)),
									createElementVNode("view", utsMapOf("class" to "st_1"), utsArrayOf(
										createElementVNode("view", utsMapOf("class" to "stars"), utsArrayOf(
											createElementVNode(Fragment, null, RenderHelpers.renderList(4, fun(i, _, __index, _cached): VNode {
												// Four stars pair with the 20 percent bar; in every
												// row the loop count is that row's star level.
												return createElementVNode("view", utsMapOf("class" to "star", "key" to i))
											}), 64)
										)),
										createVNode(_component_progress, utsMapOf("percent" to 20, "class" to "prog", "activeColor" to "#C9C8D9", "backgroundColor" to "#DDE6F1")),
										createElementVNode("text", utsMapOf("class" to "s_1"), "20%")
									)),
									createElementVNode("view", utsMapOf("class" to "st_1"), utsArrayOf(
										createElementVNode("view", utsMapOf("class" to "stars"), utsArrayOf(
											createElementVNode(Fragment, null, RenderHelpers.renderList(3, fun(i, _, __index, _cached): VNode {
												return createElementVNode("view", utsMapOf("class" to "star", "key" to i))
											}), 64)
										)),
										createVNode(_component_progress, utsMapOf("percent" to 16, "class" to "prog", "activeColor" to "#C9C8D9", "backgroundColor" to "#DDE6F1")),
										createElementVNode("text", utsMapOf("class" to "s_1"), "16%")
									)),
									createElementVNode("view", utsMapOf("class" to "st_1"), utsArrayOf(
										createElementVNode("view", utsMapOf("class" to "stars"), utsArrayOf(
											createElementVNode(Fragment, null, RenderHelpers.renderList(2, fun(i, _, __index, _cached): VNode {
												// Two stars here; the one-star row after it creates
												// its single star node directly, with no loop and no
												// key.
												return createElementVNode("view", utsMapOf("class" to "star", "key" to i))
											}), 64)
										)),
										createVNode(_component_progress, utsMapOf("percent" to 1, "class" to "prog", "activeColor" to "#C9C8D9", "backgroundColor" to "#DDE6F1")),
										createElementVNode("text", utsMapOf("class" to "s_1"), "1%")
									)),
									createElementVNode("view", utsMapOf("class" to "st_1"), utsArrayOf(
										createElementVNode("view", utsMapOf("class" to "stars"), utsArrayOf(
											createElementVNode("view", utsMapOf("class" to "star"))
										)),
										createVNode(_component_progress, utsMapOf("percent" to 3, "class" to "prog", "activeColor" to "#C9C8D9", "backgroundColor" to "#DDE6F1")),
										createElementVNode("text", utsMapOf("class" to "s_1"), "3%")
									))
								))
							))
						)),
						createElementVNode("sticky-header", null, utsArrayOf(
							createElementVNode("view", utsMapOf("class" to "ajs"), utsArrayOf(
								createElementVNode("view", utsMapOf("class" to "select"), utsArrayOf(
									createElementVNode("text", utsMapOf("class" to "btn_1 is_active"), "全部"),
									createElementVNode("text", utsMapOf("class" to "btn_1 btn_ml"), "好评"),
									createElementVNode("text", utsMapOf("class" to "btn_1 btn_ml"), "差评"),
									createElementVNode("text", utsMapOf("class" to "btn_1 btn_ml"), "追评"),
									createElementVNode("text", utsMapOf("class" to "btn_1 btn_ml"), "最新")
								))
							))
						)),
						createElementVNode("list-item", utsMapOf("class" to "ajs"), utsArrayOf(
							createElementVNode("view", utsMapOf("class" to "tags"), utsArrayOf(
								createElementVNode(Fragment, null, RenderHelpers.renderList(8, fun(i, _, __index, _cached): VNode {
									// Eight copies of the same tag text; the tags rule wraps them
									// into centred rows, and each tag takes 136rpx plus 6rpx
									// margins on both sides, so 148rpx per slot.
									return createElementVNode("view", utsMapOf("class" to "tag", "key" to i), utsArrayOf(
										createElementVNode("text", utsMapOf("class" to "s_1"), " 发货很快 ")
									))
								}), 64)
							))
						)),
						createElementVNode(Fragment, null, RenderHelpers.renderList(5, fun(i, _, __index, _cached): VNode {
							// Five cards built from the same literals, each its own list-item
							// keyed by the loop value; the card rule fixes the height at 588rpx
							// regardless of how long the review text is.
							return createElementVNode("list-item", utsMapOf("class" to "ajs", "key" to i), utsArrayOf(
								createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(
									createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
										createElementVNode("view", utsMapOf("class" to "avatar")),
										createElementVNode("text", utsMapOf("class" to "s_1"), "名称名称名称名称名称")
									)),
									createElementVNode("view", utsMapOf("class" to "stars"), utsArrayOf(
										createElementVNode(Fragment, null, RenderHelpers.renderList(5, fun(i, _, __index, _cached): VNode {
											// This inner loop reuses the name i and shadows the
											// card's i; keys only have to differ among siblings,
											// so every card repeats the same star keys.
											return createElementVNode("view", utsMapOf("class" to "star", "key" to i))
										}), 64)
									)),
									createElementVNode("text", utsMapOf("class" to "tx"), "评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容评价内容！"),
									createElementVNode("view", utsMapOf("class" to "pres"), utsArrayOf(
										createElementVNode("view", utsMapOf("class" to "pre")),
										createElementVNode("view", utsMapOf("class" to "pre")),
										createElementVNode("view", utsMapOf("class" to "pre"))
									)),
									createElementVNode("view", utsMapOf("class" to "btox"), utsArrayOf(
										createElementVNode("view", utsMapOf("class" to "left")),
										createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
											createElementVNode("view", utsMapOf("class" to "r_1"), utsArrayOf(
												createElementVNode("view", utsMapOf("class" to "icon")),
												createElementVNode("text", utsMapOf("class" to "s_1"), "15")
											)),
											createElementVNode("view", utsMapOf("class" to "r_1"), utsArrayOf(
												createElementVNode("view", utsMapOf("class" to "icon")),
												createElementVNode("text", utsMapOf("class" to "s_1"), "15")
											)),
											createElementVNode("view", utsMapOf("class" to "r_1"), utsArrayOf(
												createElementVNode("view", utsMapOf("class" to "icon")),
												createElementVNode("text", utsMapOf("class" to "s_1"), "评论")
											))
										))
									))
								))
							))
						}), 64)
					))
				), 64)
			}
		}
		
		// With true, attributes given to the page that are not declared props fall through to its
		// rendered root.
		var inheritAttrs = true
		// A getter, so it rebuilds on every read: the page rules from styles0 go in the first
		// array and GenApp.styles in the second, and normalizeCssStyles merges them into one map
		// keyed by class name.
		val styles: Map<String, Map<String, Map<String, Any>>>
			get() {
				return normalizeCssStyles(
					utsArrayOf(
						this.styles0
					),
					utsArrayOf(
						GenApp.styles
					)
				)
			}
		// Maps class name to ancestor selector to properties, so one class can carry different
		// rules by position; s_1 has six chains, and under ".main .card_t .bx_2 .st_1 " it becomes
		// 20rpx grey text, 45rpx wide and right-aligned, which places each percent label beside
		// its bar. Only ajs and main go through padStyleMapOf instead of carrying an ancestor
		// chain.
		val styles0: Map<String, Map<String, Map<String, Any>>>
			get() {
				// A five-star row is 5 × (15 + 1.5 + 1.5) = 90rpx wide. is_active raises the first
				// filter button from btn_1's 26rpx to 28rpx and adds a 3rpx underline. The only
				// rule for the left class is under ".main .card .btox ", so the left column inside
				// bx_1 gets no rule of its own.
				return utsMapOf("ajs" to padStyleMapOf(utsMapOf("backgroundColor" to "#FFFFFF", "marginLeft" to "24rpx", "marginRight" to 24)), "main" to padStyleMapOf(utsMapOf("flex" to 1, "backgroundColor" to "#F2F5F9", "marginTop" to "157rpx")), "s13_1" to utsMapOf(".main " to utsMapOf("color" to "#333333", "fontSize" to "30rpx", "fontFamily" to "RegularFont", "marginLeft" to "16rpx", "marginTop" to "16rpx")), "card_t" to utsMapOf(".main " to utsMapOf("height" to "270rpx", "marginTop" to "27rpx", "marginLeft" to "18rpx", "marginRight" to "18rpx", "backgroundColor" to "#F2F5F9", "borderRadius" to "10rpx")), "bx_1" to utsMapOf(".main .card_t " to utsMapOf("marginTop" to "20rpx", "height" to "73rpx", "flexDirection" to "row", "marginLeft" to "8rpx")), "topx" to utsMapOf(".main .card_t .bx_1 .left " to utsMapOf("flexDirection" to "row")), "s_1" to utsMapOf(".main .card_t .bx_1 .left .topx " to utsMapOf("fontSize" to "30rpx", "lineHeight" to "42rpx", "color" to "#333333", "fontFamily" to "BoldFont", "fontWeight" to "700"), ".main .card_t .bx_1 .right .dx_1 " to utsMapOf("color" to "#333333", "fontSize" to "20rpx", "lineHeight" to "26rpx", "fontFamily" to "RegularFont"), ".main .card_t .bx_2 .st_1 " to utsMapOf("color" to "#999999", "fontSize" to "20rpx", "fontWeight" to "400", "lineHeight" to "26rpx", "width" to "45rpx", "textAlign" to "right"), ".main .tags .tag " to utsMapOf("color" to "#999999", "fontSize" to "20rpx", "fontWeight" to "400"), ".main .card .info " to utsMapOf("color" to "#333333", "fontSize" to "24rpx", "lineHeight" to "44rpx", "marginLeft" to "7rpx", "fontFamily" to "RegularFont"), ".main .card .btox .right .r_1 " to utsMapOf("fontSize" to "20rpx", "lineHeight" to "26rpx", "fontFamily" to "RegularFont", "color" to "#666666", "marginLeft" to "4rpx")), "stars" to utsMapOf(".main .card_t .bx_1 .left .topx " to utsMapOf("marginTop" to "10rpx", "marginLeft" to "15rpx", "flexDirection" to "row", "alignItems" to "center"), ".main .card_t .bx_2 .st_1 " to utsMapOf("flexDirection" to "row"), ".main .card " to utsMapOf("marginTop" to "27rpx", "flexDirection" to "row")), "star" to utsMapOf(".main .card_t .bx_1 .left .topx .stars " to utsMapOf("width" to "15rpx", "height" to "15rpx", "marginTop" to 0, "marginRight" to "1.5rpx", "marginBottom" to 0, "marginLeft" to "1.5rpx", "backgroundColor" to "#FFC0CB"), ".main .card_t .bx_2 .st_1 .stars " to utsMapOf("height" to "15rpx", "width" to "15rpx", "backgroundColor" to "#FFC0CB", "marginTop" to 0, "marginRight" to "1.5rpx", "marginBottom" to 0, "marginLeft" to "1.5rpx"), ".main .card .stars " to utsMapOf("height" to "15rpx", "width" to "15rpx", "backgroundColor" to "#FFC0CB", "marginTop" to 0, "marginRight" to "1.5rpx", "marginBottom" to 0, "marginLeft" to "1.5rpx")), "botx" to utsMapOf(".main .card_t .bx_1 .left " to utsMapOf("marginLeft" to "7rpx", "color" to "#999999", "fontSize" to "20rpx", "fontFamily" to "RegularFont", "lineHeight" to "26rpx")), "right" to utsMapOf(".main .card_t .bx_1 " to utsMapOf("marginLeft" to "88rpx", "width" to "358rpx", "flexDirection" to "row", "justifyContent" to "space-between"), ".main .card .btox " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between")), "dx_1" to utsMapOf(".main .card_t .bx_1 .right " to utsMapOf("justifyContent" to "space-between", "alignItems" to "center")), "bx_2" to utsMapOf(".main .card_t " to utsMapOf("marginLeft" to "24rpx", "marginRight" to "24rpx", "marginTop" to "10rpx")), "st_1" to utsMapOf(".main .card_t .bx_2 " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "justifyContent" to "flex-end")), "prog" to utsMapOf(".main .card_t .bx_2 .st_1 " to utsMapOf("width" to "445rpx", "height" to "10rpx", "marginLeft" to "14rpx")), "select" to utsMapOf(".main " to utsMapOf("marginTop" to "17rpx", "marginLeft" to "16rpx", "flexDirection" to "row", "height" to "54rpx")), "btn_1" to utsMapOf(".main .select " to utsMapOf("color" to "#999999", "fontSize" to "26rpx", "fontFamily" to "RegularFont", "fontWeight" to "400")), "btn_ml" to utsMapOf(".main .select " to utsMapOf("marginLeft" to "58rpx")), "is_active" to utsMapOf(".main .select " to utsMapOf("color" to "#333333", "fontSize" to "28rpx", "fontWeight" to "400", "borderBottomWidth" to "3rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#1777FF")), "tags" to utsMapOf(".main " to utsMapOf("marginLeft" to "16rpx", "marginRight" to "16rpx", "marginTop" to "25rpx", "flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "center", "marginBottom" to "98rpx")), "tag" to utsMapOf(".main .tags " to utsMapOf("marginTop" to "7.5rpx", "marginRight" to "6rpx", "marginBottom" to "7.5rpx", "marginLeft" to "6rpx", "borderWidth" to "1rpx", "borderStyle" to "solid", "borderColor" to "#999999", "borderRadius" to "4rpx", "height" to "44rpx", "width" to "136rpx", "justifyContent" to "center", "alignItems" to "center")), "card" to utsMapOf(".main " to utsMapOf("height" to "588rpx", "marginLeft" to "17rpx", "marginRight" to "17rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F1F1F1")), "info" to utsMapOf(".main .card " to utsMapOf("height" to "41rpx", "flexDirection" to "row")), "avatar" to utsMapOf(".main .card .info " to utsMapOf("width" to "41rpx", "borderRadius" to "20.5rpx", "backgroundColor" to "#FA8072")), "tx" to utsMapOf(".main .card " to utsMapOf("marginTop" to "28rpx", "fontSize" to "26rpx", "color" to "#333333", "lineHeight" to "42rpx", "fontWeight" to "400", "fontFamily" to "RegularFont")), "pres" to utsMapOf(".main .card " to utsMapOf("height" to "205rpx", "flexDirection" to "row", "marginTop" to "20rpx")), "pre" to utsMapOf(".main .card .pres " to utsMapOf("width" to "205rpx", "borderRadius" to "10rpx", "marginTop" to 0, "marginRight" to "5rpx", "marginBottom" to 0, "marginLeft" to "5rpx", "backgroundColor" to "#FFA07A")), "btox" to utsMapOf(".main .card " to utsMapOf("marginTop" to "26rpx", "height" to "40rpx", "flexDirection" to "row", "justifyContent" to "space-between")), "left" to utsMapOf(".main .card .btox " to utsMapOf("height" to "40rpx", "width" to "40rpx", "backgroundColor" to "#5F9EA0")), "r_1" to utsMapOf(".main .card .btox .right " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "marginLeft" to "28rpx")), "icon" to utsMapOf(".main .card .btox .right .r_1 " to utsMapOf("height" to "40rpx", "width" to "40rpx", "backgroundColor" to "#87CEEB")))
			}
		// These option maps are all empty: the page injects nothing and emits no events. The
		// navigation component is referenced directly in the tree, and progress is resolved by
		// name, so neither is looked up in the components map.
		var inject: Map<String, Map<String, Any>> = utsMapOf()
		var emits: Map<String, Any> = utsMapOf()
		// Normalised from an empty map, so the page declares no props and has nothing for
		// propsNeedCastKeys to list.
		var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
		var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
		var components: Map<String, CreateVueComponent> = utsMapOf()
	}
}
