/*
 * Shows a page listing a user's collected products, one tappable card per product. onLoad reads
 * userId and count from the page query; once the page is mounted, getList shows a loading
 * indicator, asks getCollectList for that userId, stores the returned records in the reactive
 * dataList and hides the indicator. The render function returned by setup reads dataList and maps
 * each record to a navigator card that opens the commodity page for its productId. The companion
 * also holds the page's selector-keyed style table, which is merged with the app-wide styles, plus
 * empty props, emits, inject and component registrations.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.parseInt
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * All behaviour lives in the companion's setup function and style tables; an instance only hands
 * its component instance to Page.
 */
open class GenSrcPagesPersonalCollectIndex : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSrcPagesPersonalCollectIndex) -> Any? = fun(__props): Any? {
            // setup runs while the component is being created, so getCurrentInstance returns the
            // live instance here; the !! throws if setup is ever called outside that context.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesPersonalCollectIndex
            val _cache = __ins.renderCache
            ref(0)
            ref(0)
            // userId and count are plain captured locals, not refs, so changing them never
            // re-renders anything. userId stays 0 until onLoad assigns it, and getList reads it
            // when it runs, so the fetch must come after onLoad to query the intended user.
            var userId: Number = 0
            var count: Number = 0
            // Reactive holder for the fetched records. It starts empty, so the first render draws
            // no cards. The render function reads it through unref, so replacing value triggers a
            // re-render.
            val dataList = ref(UTSArray<UTSJSONObject>())
            // options maps query-string keys to their string values.
            onLoad(fun(options: Map<String, String>) {
                // parseInt turns the query text into a number, for example "42" becomes 42.
                userId = parseInt(options["userId"] as String)
                count = parseInt(options["count"] as String)
            })
            // Fetches the collection once per call. The loading indicator uses mask false, so the
            // page beneath stays touchable while the request is pending.
            val getList = fun() {
                showLoading(ShowLoadingOptions(title = "正在加载", mask = false))
                // Each record is a JSON object; the render function reads its productId,
                // mainImage, productName, price and sales fields and keeps the order in which they
                // arrive.
                getCollectList(userId).then(fun(res: UTSArray<UTSJSONObject>) {
                    console.log("收藏列表：", res, " at src/pages/personal/collect/index.uvue:33")
                    // The whole array is replaced, not appended to, so calling getList again
                    // refreshes the list rather than duplicating cards.
                    dataList.value = res
                    // hideLoading sits inside the then callback, so the indicator closes only
                    // after the new records have been stored.
                    hideLoading()
                })
            }
            // Loading is started here rather than in setup itself, relying on onLoad having
            // already supplied userId; otherwise the request would go out with 0.
            onMounted(fun() {
                getList()
            })
            // The render function runs again whenever dataList.value is replaced.
            return fun(): Any? {
                // navigator is resolved by name because components registers nothing locally.
                val _component_navigator = resolveComponent("navigator")
                // The root list-view takes class main, which gives it flex 1, a white background
                // and 20rpx rounded top corners.
                return createElementVNode("list-view", utsMapOf("class" to "main"), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(dataList), fun(item, index, __index, _cached): Any {
                        // key and type are both the list index, so cards are matched by position
                        // rather than by productId when the list changes.
                        return createElementVNode("list-item", utsMapOf("key" to index, "type" to index), utsArrayOf(
                            createVNode(_component_navigator, utsMapOf("url" to ("/src/pages/commodity/index/index?id=" + item["productId"]), "class" to "shop_card"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                // The default slot holds a 252rpx square left view whose image
                                // fills it, and a 420rpx right column with the name, a fixed sales
                                // line, the price row and a tag.
                                return utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to item["mainImage"], "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                                            "src"
                                        ))
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(item["productName"]), 1),
                                        createElementVNode("text", utsMapOf("class" to "s_2"), "2378人买过"),
                                        createElementVNode("view", utsMapOf("class" to "s_3"), utsArrayOf(
                                            createElementVNode("view", utsMapOf("class" to "z_1"), utsArrayOf(
                                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FF1C49", "font-size" to "30rpx", "line-height" to "36rpx"))), "￥", 4),
                                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FF1C49", "font-size" to "30rpx", "line-height" to "36rpx"))), toDisplayString(item["price"]), 5)
                                            )),
                                            createElementVNode("text", utsMapOf("class" to "z_2"), " 抢购价 "),
                                            createElementVNode("text", utsMapOf("class" to "z_3"), " 已售" + toDisplayString(item["sales"]), 1)
                                        )),
                                        createElementVNode("text", utsMapOf("class" to "s_4"), " 即拍即发 ")
                                    ))
                                )
                            }), "_" to 2), 1032, utsArrayOf(
                                "url"
                            ))
                        ), 8, utsArrayOf(
                            "type"
                        ))
                    }
                    ), 128)
                ))
            }
        }
        /**
         * This is a getter, so it rebuilds the merged table on every access, combining this page's
         * styles0 with GenApp.styles through normalizeCssStyles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each class name maps either to a padded style applied directly, or to a map from
                // an ancestor-selector prefix to declarations. For example, s_1 under ".shop_card
                // .right " gives the product name 24rpx text, a 30rpx line height and a 78rpx box
                // height.
                return utsMapOf("shop_card" to padStyleMapOf(utsMapOf("backgroundColor" to "#FFFFFF", "width" to "702rpx", "height" to "274rpx", "marginTop" to "10rpx", "marginRight" to "auto", "marginBottom" to "10rpx", "marginLeft" to "auto", "borderRadius" to "10rpx", "flexDirection" to "row")), "left" to utsMapOf(".shop_card " to utsMapOf("width" to "252rpx", "height" to "252rpx", "backgroundColor" to "#FFC0CB", "marginTop" to "11rpx", "marginRight" to "9rpx", "marginBottom" to "11rpx", "marginLeft" to "9rpx", "borderRadius" to "10rpx"), ".navi .bx_1 " to utsMapOf("height" to "26rpx", "width" to "26rpx", "marginLeft" to "28rpx")), "right" to utsMapOf(".shop_card " to utsMapOf("width" to "420rpx", "height" to "252rpx", "marginTop" to "11rpx", "marginRight" to "8rpx", "marginBottom" to "11rpx", "marginLeft" to "8rpx"), ".navi .bx_1 " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "marginRight" to "28rpx")), "s_1" to utsMapOf(".shop_card .right " to utsMapOf("height" to "78rpx", "fontSize" to "24rpx", "lineHeight" to "30rpx", "color" to "#333333", "fontWeight" to "400"), ".navi .bx_1 .right " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333"), ".main .card .info " to utsMapOf("height" to "42rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx"), ".main .card .btn " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#1777FF", "lineHeight" to "44rpx")), "s_2" to utsMapOf(".shop_card .right " to utsMapOf("height" to "28rpx", "fontSize" to "20rpx", "lineHeight" to "26rpx", "color" to "#C1997A", "fontWeight" to "400"), ".main .card .info " to utsMapOf("marginTop" to "9rpx", "height" to "30rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#999999")), "s_3" to utsMapOf(".shop_card .right " to utsMapOf("height" to "42rpx", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "63rpx")), "z_1" to utsMapOf(".shop_card .right .s_3 " to utsMapOf("flexDirection" to "row")), "z_2" to utsMapOf(".shop_card .right .s_3 " to utsMapOf("color" to "#FF1C49", "fontSize" to "20rpx", "lineHeight" to "26rpx", "fontWeight" to "400", "marginLeft" to "10rpx")), "z_3" to utsMapOf(".shop_card .right .s_3 " to utsMapOf("color" to "#999999", "fontSize" to "20rpx", "lineHeight" to "26rpx", "fontWeight" to "400", "marginLeft" to "19rpx")), "s_4" to utsMapOf(".shop_card .right " to utsMapOf("marginTop" to "8rpx", "height" to "28rpx", "width" to "98rpx", "borderWidth" to "2rpx", "borderStyle" to "solid", "borderColor" to "#FF7C32", "color" to "#FF7C32", "borderRadius" to "4rpx", "fontSize" to "20rpx", "lineHeight" to "26rpx")), "navi" to padStyleMapOf(utsMapOf("height" to "132rpx", "width" to "100%")), "bx_1" to utsMapOf(".navi " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "con" to utsMapOf(".navi .bx_1 " to utsMapOf("height" to "42rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx")), "icon" to utsMapOf(".navi .bx_1 .right " to utsMapOf("width" to "30rpx", "height" to "30rpx", "backgroundColor" to "#FFC0CB"), ".main .card " to utsMapOf("marginLeft" to "13rpx", "height" to "6rpx", "width" to "30rpx", "backgroundColor" to "#FFC0CB")), "bx_2" to utsMapOf(".navi " to utsMapOf("marginTop" to "24rpx", "marginLeft" to "10rpx", "flexDirection" to "row", "alignItems" to "center")), "text" to utsMapOf(".navi .bx_2 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx", "marginRight" to "63rpx")), "text_active" to utsMapOf(".navi .bx_2 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "36rpx", "color" to "#1777FF", "lineHeight" to "42rpx", "marginRight" to "63rpx")), "main" to padStyleMapOf(utsMapOf("flex" to 1, "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0)), "card" to utsMapOf(".main " to utsMapOf("marginTop" to "33rpx", "flexDirection" to "row", "marginLeft" to "26rpx", "marginRight" to "26rpx", "alignItems" to "center")), "avatar" to utsMapOf(".main .card " to utsMapOf("width" to "86rpx", "height" to "86rpx", "backgroundColor" to "#FFC0CB", "borderRadius" to "43rpx")), "info" to utsMapOf(".main .card " to utsMapOf("marginLeft" to "12rpx")), "btn" to utsMapOf(".main .card " to utsMapOf("marginLeft" to "300rpx", "width" to "120rpx", "height" to "58rpx", "borderRadius" to "90rpx", "borderWidth" to "2rpx", "borderStyle" to "solid", "borderColor" to "#1777FF", "justifyContent" to "center", "alignItems" to "center")))
            }
        /**
         * When true, attributes passed in but not declared as props fall through to the root
         * element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * No props are declared, so there is nothing to validate or cast.
         */
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * Empty, so every tag used in the template is looked up among globally registered
         * components.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
