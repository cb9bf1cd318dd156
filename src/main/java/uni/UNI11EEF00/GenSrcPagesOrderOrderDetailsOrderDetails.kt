/*
 * Renders the detail page for one order. On load it parses an order JSON string passed as a page
 * option, stores the order and its products, and, depending on the first product's storeType,
 * calls one of two lookup functions whose result supplies a code image path. The setup closure
 * creates three refs: orderInfo, qrCode and productList. The onLoad handler and the render
 * function that setup returns both use them, so when onLoad or the asynchronous lookup assigns a
 * ref, the page redraws. Static class styles are merged with the app-wide styles in the companion
 * object.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.JSON
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Page component for order details; the constructor only forwards the component instance, and all
 * behaviour is in the companion's setup function and style maps.
 */
open class GenSrcPagesOrderOrderDetailsOrderDetails : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}

    companion object {
        /**
         * Runs once per page instance, creates the reactive state and registers the load hook,
         * then returns the render closure that the framework calls again whenever a ref it read
         * changes.
         */
        var setup: (GenSrcPagesOrderOrderDetailsOrderDetails) -> Any? = fun(__props: GenSrcPagesOrderOrderDetailsOrderDetails): Any? {
            // The non-null assertion throws if setup runs outside an active component setup, so
            // this must only be invoked by the framework while mounting the page.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesOrderOrderDetailsOrderDetails
            val _cache = __ins.renderCache
            // Starts as an empty object, so the first render reads null for every field; for
            // example, payChannel is then null, not 1, and the page shows the offline-order card
            // until onLoad fills it.
            val orderInfo: Ref<UTSJSONObject> = ref<UTSJSONObject>(UTSJSONObject())
            // Stays an empty string until a lookup resolves, so code images render with an empty
            // src until then, and for good if storeType is neither 1, 2 nor 3.
            val qrCode: Ref<String> = ref<String>("");
            // Starts empty so that every render-time check on the first product is false before
            // data arrives.
            val productList: Ref<UTSArray<UTSJSONObject>> = ref<UTSArray<UTSJSONObject>>(utsArrayOf());
            // Maps payType 0 to 3 onto four fixed payment labels and any other number to the
            // unknown label; numberEquals compares by numeric value rather than by the boxed
            // Number's type, and the render only calls this when payType is non-null.
            val getPayText = fun(idx: Number): String {
                if (numberEquals(idx, 0)) {
                    return "积分支付"
                }
                if (numberEquals(idx, 1)) {
                    return "示例支付"
                }
                if (numberEquals(idx, 2)) {
                    return "微信支付"
                }
                if (numberEquals(idx, 3)) {
                    return "支付宝"
                }
                return "未知"
            }
            // Receives the page's query options; the orderInfo entry must be present, because
            // casting a missing (null) value to a non-null String throws before the emptiness
            // check is reached.
            onLoad(fun(options: Map<String, String>){
                val item = options["orderInfo"] as String
                // An empty string skips parsing, so orderInfo and productList keep their empty
                // initial values and the guard below returns before any lookup.
                if (item != "") {
                    orderInfo.value = JSON.parse(item) as UTSJSONObject
                    // The order must carry a products array; a missing or differently typed field
                    // makes this cast throw inside the load hook.
                    productList.value = orderInfo.value["products"] as UTSArray<UTSJSONObject>
                    console.log("订单信息：", productList.value, " at src/pages/order/orderDetails/orderDetails.uvue:33")
                }
                // Guards the index into the first element below, so an order without products
                // issues no lookup.
                if (productList.value.isEmpty()) {
                    return
                }
                // Only the first product's storeType picks the lookup: 1 uses getOrderDetais, and
                // 2 or 3 use getOrderDetais_2. Any other value sends no request and leaves qrCode
                // empty.
                if (productList.value[0]["storeType"] == 1) {
                    // The order number must be a String for this cast; the resolved result's path
                    // field becomes the image source, and assigning the ref triggers a re-render.
                    getOrderDetais(orderInfo.value["orderNum"] as String).then(fun(res){
                        qrCode.value = res["path"] as String
                    }
                    )
                } else if (productList.value[0]["storeType"] == 2 || productList.value[0]["storeType"] == 3) {
                    getOrderDetais_2(orderInfo.value["orderNum"] as String).then(fun(res){
                        qrCode.value = res["path"] as String
                    }
                    )
                }
            }
            )
            // Builds the whole tree from a scroll-view that fills its parent; numeric arguments
            // after children are patch flags, such as 4 for a dynamic style, 1 for dynamic text,
            // and 5 or 12 for combinations, telling the renderer which parts to diff.
            return fun(): Any? {
                return createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                    if (unref(orderInfo)["payChannel"] == 1) {
                        // Keys 0 and 1 on the two alternative cards let the renderer replace
                        // rather than patch when payChannel flips.
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "card_1"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), "核销码"),
                            if (isTrue(unref(orderInfo)["orderStatus"] == 4 && unref(productList).isNotEmpty() && unref(productList)[0]["storeType"] == 1)) {
                                // Flag 8 with the list containing "src" marks src as the only
                                // dynamic prop, so updates diff just the qrCode value.
                                createElementVNode("image", utsMapOf("key" to 0, "class" to "code", "src" to unref(qrCode)), null, 8 /* PROPS */, utsArrayOf(
                                    "src"
                                ))
                            } else {
                                // A comment node holds the slot when the condition is false,
                                // keeping sibling positions stable between renders.
                                createCommentVNode("v-if", true)
                            },
                            if (isTrue(unref(orderInfo)["orderStatus"] == 4 && unref(productList).isNotEmpty() && (unref(productList)[0]["storeType"] == 2 || unref(productList)[0]["storeType"] == 3))) {
                                // Flag 12 is STYLE (4) plus PROPS (8), since both the style object
                                // and src are bound.
                                createElementVNode("image", utsMapOf("key" to 1, "class" to "code", "src" to unref(qrCode), "style" to normalizeStyle(utsMapOf("height" to "200rpx", "width" to "200rpx", "margin-top" to "0", "margin-bottom" to "0"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                    "src"
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            if (unref(orderInfo)["orderStatus"] == 2) {
                                createElementVNode("text", utsMapOf("key" to 2, "style" to normalizeStyle(utsMapOf("font-size" to "28rpx", "line-height" to "56rpx", "padding" to "20rpx 0"))), "商家正在备货，请耐心等待", 4 /* STYLE */)
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            if (unref(orderInfo)["orderStatus"] == 5) {
                                createElementVNode("text", utsMapOf("key" to 3, "style" to normalizeStyle(utsMapOf("font-size" to "28rpx", "line-height" to "56rpx", "padding" to "20rpx 0"))), "订单已被核销", 4 /* STYLE */)
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            createElementVNode("text", utsMapOf("class" to "text_2", "style" to normalizeStyle(utsMapOf("width" to "90%", "text-align" to "left"))), toDisplayString("请前往" + unref(orderInfo)["storeAddress"] + "核销"), 5 /* TEXT, STYLE */)
                        ))
                    } else {
                        // The offline card reuses card_1 but overrides its 364rpx height to 120rpx
                        // and centres its single label.
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "card_1", "style" to normalizeStyle(utsMapOf("height" to "120rpx", "justify-content" to "center", "align-items" to "center"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "33rpx", "font-weight" to "bold"))), "线下订单", 4 /* STYLE */)
                        ), 4 /* STYLE */)
                    },
                    createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "bx_1", "style" to normalizeStyle(utsMapOf("justify-content" to "space-between"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row"))), utsArrayOf(
                                createElementVNode("image", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "40rpx", "height" to "40rpx", "border-radius" to "20rpx")), "src" to unref(orderInfo)["storeLogo"]), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                    "src"
                                )),
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "16rpx"))), toDisplayString(unref(orderInfo)["storeName"]), 5 /* TEXT, STYLE */)
                            ), 4 /* STYLE */)
                        ), 4 /* STYLE */),
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(productList), fun(item, index, __index, _cached): VNode {
                            // One row per product from renderList; the row's kek attribute is
                            // bound to the index, which is why it is flagged as a dynamic prop,
                            // while the enclosing Fragment is marked 256 for an unkeyed list diff.
                            return createElementVNode("view", utsMapOf("class" to "bx_2", "kek" to index), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to item["mainImage"], "style" to normalizeStyle(utsMapOf("width" to "140rpx", "height" to "140rpx", "border-radius" to "20rpx"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                    "src"
                                )),
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "32rpx", "justify-content" to "space-between"))), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text_1", "style" to normalizeStyle(utsMapOf("overflow" to "hidden", "text-overflow" to "ellipsis", "white-space" to "nowrap", "width" to "90%"))), toDisplayString(item["productName"]), 5 /* TEXT, STYLE */),
                                    createElementVNode("view", utsMapOf("class" to "lzhx"), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "text_2"), "￥" + toDisplayString(item["price"]), 1 /* TEXT */),
                                        createElementVNode("text", utsMapOf("class" to "text_3"), "x " + toDisplayString(item["count"]), 1 /* TEXT */)
                                    ))
                                ), 4 /* STYLE */)
                            ), 8 /* PROPS */, utsArrayOf(
                                "kek"
                            ))
                        }
                        ), 256 /* UNKEYED_FRAGMENT */),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "flex-direction" to "row", "justify-content" to "flex-end"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "jasx", "style" to normalizeStyle(utsMapOf("margin-top" to "24rpx", "margin-right" to "32rpx", "margin-bottom" to "32rpx"))), "合计：￥" + toDisplayString(unref(orderInfo)["payAmount"]), 5 /* TEXT, STYLE */)
                        ), 4 /* STYLE */)
                    )),
                    createElementVNode("view", utsMapOf("class" to "card_3"), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "32rpx", "margin-left" to "32rpx", "font-weight" to "bold", "font-size" to "32rpx"))), "订单信息", 4 /* STYLE */),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("justify-content" to "space-between", "margin" to "16rpx 32rpx", "flex-direction" to "row"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#86909C", "font-size" to "28rpx", "font-style" to "normal", "font-weight" to "400"))), "订单编号", 4 /* STYLE */),
                            createElementVNode("text", null, toDisplayString(unref(orderInfo)["orderNum"]), 1 /* TEXT */)
                        ), 4 /* STYLE */),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("justify-content" to "space-between", "margin" to "16rpx 32rpx", "flex-direction" to "row"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#86909C", "font-size" to "28rpx", "font-style" to "normal", "font-weight" to "400"))), "支付方式", 4 /* STYLE */),
                            createElementVNode("text", null, toDisplayString((unref(orderInfo)["payType"] as Number?)?.let(getPayText) ?: ""), 1 /* TEXT */)
                        ), 4 /* STYLE */),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("justify-content" to "space-between", "margin" to "16rpx 32rpx", "flex-direction" to "row"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#86909C", "font-size" to "28rpx", "font-style" to "normal", "font-weight" to "400"))), "下单时间", 4 /* STYLE */),
                            createElementVNode("text", null, toDisplayString(unref(orderInfo)["orderTime"]), 1 /* TEXT */)
                        ), 4 /* STYLE */)
                    ))
                ), 4 /* STYLE */)
            }
        }

        /**
         * The component declares no injections, emits, props or child components; these empty maps
         * are the option values the framework reads.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys = utsArrayOf<String>();
        var components: Map<String, CreateVueComponent> = utsMapOf();
        /**
         * Recomputed on every access: merges this page's class styles with GenApp.styles through
         * normalizeCssStyles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps each class name to rules keyed by an ancestor selector, with padStyleMapOf
                // wrapping classes that apply anywhere. For example, text_2 has two rules: red,
                // bold 32rpx under ".card_2 .bx_2 .lzhx" for prices, and grey, centred 24rpx under
                // ".card_1" for the address line, so the same class renders differently by
                // position.
                return utsMapOf("card_3" to padStyleMapOf(utsMapOf("backgroundColor" to "#ffffff", "marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx", "borderRadius" to "20rpx")), "jasx" to padStyleMapOf(utsMapOf("color" to "#1D2129", "textAlign" to "right", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "40rpx")), "card_2" to padStyleMapOf(utsMapOf("marginLeft" to "32rpx", "marginRight" to "32rpx", "backgroundColor" to "#ffffff", "marginTop" to "32rpx", "borderRadius" to "20rpx")), "bx_2" to utsMapOf(".card_2 " to utsMapOf("height" to "140rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "marginTop" to "24rpx", "flexDirection" to "row")), "lzhx" to utsMapOf(".card_2 .bx_2 " to utsMapOf("flexDirection" to "row", "width" to "450rpx", "justifyContent" to "space-between")), "text_3" to utsMapOf(".card_2 .bx_2 .lzhx " to utsMapOf("color" to "#86909C", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "40rpx")), "text_2" to utsMapOf(".card_2 .bx_2 .lzhx " to utsMapOf("color" to "#F53F3F", "fontSize" to "32rpx", "fontWeight" to "bold", "lineHeight" to "44rpx"), ".card_1 " to utsMapOf("color" to "#86909C", "textAlign" to "center", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx")), "text_1" to utsMapOf(".card_2 .bx_2 " to utsMapOf("color" to "#1D2129", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "40rpx")), "bx_1" to utsMapOf(".card_2 " to utsMapOf("marginLeft" to "32rpx", "flexDirection" to "row", "marginTop" to "32rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#E5E6EB", "paddingBottom" to "16rpx")), "card_1" to padStyleMapOf(utsMapOf("height" to "364rpx", "marginTop" to "80rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx", "alignItems" to "center")), "text" to utsMapOf(".card_1 " to utsMapOf("marginTop" to "48rpx", "color" to "#1D2129", "fontSize" to "36rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "50rpx")), "code" to utsMapOf(".card_1 " to utsMapOf("marginTop" to "32rpx", "marginRight" to 0, "marginBottom" to "32rpx", "marginLeft" to 0, "height" to "120rpx", "width" to "456rpx")))
            }
    }
}
