/*
 * Shows a page that lists orders under status tabs. On load it reads userId, orderType and storeId
 * from the page options and, when userId is present, requests every status through getStoreOrder.
 * The setup closure holds the page state: plain variables for the query keys, the refs act (the
 * highlighted tab) and listData (the orders), and a request counter that drops out-of-date
 * responses. Tab clicks call getList with a status code, and each order renders as a card with its
 * products, total and commission. Static style maps are merged with the app styles.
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
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * A page component whose state lives in local variables of the setup closure, not in fields, so
 * every page instance gets its own copy.
 */
open class GenSrcPagesWorkbenchOrderOrder : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    companion object {
        /**
         * Runs once per page instance and returns the render function; getList, onLoad and the
         * click handlers all capture the same locals declared here.
         */
        var setup = fun(__props: GenSrcPagesWorkbenchOrderOrder): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy!! as GenSrcPagesWorkbenchOrderOrder
            val _cache = __ins.renderCache
            // Plain variables, not refs: onLoad writes them and getList reads them when it builds
            // a request, but changing them never re-renders the page.
            var userId: Number = 0
            var orderType: Number = 0
            var storeId: Number = 0
            // Status code of the highlighted tab: 0 for all, or 5, 4 or 2; the render function
            // compares against these same values.
            val act = ref<Number>(0)
            // Holds the orders from the latest accepted response; it is replaced as a whole, never
            // edited in place.
            val listData = ref<UTSArray<UTSJSONObject>>(utsArrayOf())
            val gotoDetail = fun() {
            }
            // Counts getList calls so that a response can tell whether a newer request has been
            // made since it was sent.
            var reqSeq = 0
            // Shows the loading prompt, sends the query and sets act at once, so the tab highlight
            // changes before the response comes back.
            val getList = fun(status: Number) {
                showLoading(ShowLoadingOptions(title = "正在加载"))
                reqSeq++
                val seq = reqSeq
                // The properties of this anonymous UTSJSONObject form the request body; userId and
                // orderType are read at call time, so they must be set by onLoad first.
                val data = object : UTSJSONObject() {
                    var userId = userId
                    var orderType = orderType
                    var status = status
                }
                // The loading prompt is hidden only on this accepted path; a dropped stale
                // response leaves it showing for the newer request to close.
                getStoreOrder(data).then(fun(res: UTSArray<UTSJSONObject>){
                    // Only the most recent request may update the list.
                    if (seq != reqSeq) {
                        return
                    }
                    console.log("----->>>>>>>>>>>>", res, " at src/pages/workbench/order/order.uvue:31")
                    // Assigning a new array to the ref triggers a re-render of all cards.
                    listData.value = res
                    hideLoading()
                })
                // Set synchronously after the request is started, not in the callback, so even a
                // dropped response leaves the tab matching the last click.
                act.value = status
                console.log(act.value, " at src/pages/workbench/order/order.uvue:36")
            }
            // Maps the same codes the tabs use (2, 4, 5) to labels; any other code, 0 included,
            // falls through to the final fallback label.
            val getStatusText = fun(idx: Number): String {
                if (numberEquals(idx, 2)) {
                    return "备货中"
                } else if (numberEquals(idx, 4)) {
                    return "待自提"
                } else if (numberEquals(idx, 5)) {
                    return "已完成"
                }
                return "未知"
            }
            // Reads the query keys as strings; if userId is an empty string, nothing is parsed or
            // requested and the list stays empty.
            onLoad(fun(options: Map<String, String>){
                val uid = options.get("userId") as String
                val type = options.get("orderType") as String
                val sid = options.get("storeId") as String
                if (uid != "") {
                    userId = parseInt(uid)
                    orderType = parseInt(type)
                    storeId = parseInt(sid)
                    // The first load uses status 0, so the page opens on the all-orders tab, which
                    // matches the initial act value.
                    getList(0)
                }
            })
            // Runs again whenever act or listData changes; unref reads the current value of each
            // ref.
            return fun(): Any? {
                return createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        if (numberEquals(unref(act), 0)) {
                            // Each tab has two forms: when act equals its code it is drawn
                            // highlighted with no click handler, otherwise it is plain and
                            // clickable; the pair uses distinct keys (0/1, 2/3, 4/5, 6/7) so the
                            // two forms are separate nodes.
                            createElementVNode("text", utsMapOf("key" to 0, "class" to "text", "style" to normalizeStyle(utsMapOf("color" to "#165DFF"))), "全部商品", 4)
                        } else {
                            // Clicking a non-highlighted tab runs getList with that tab's code,
                            // which moves the highlight and reloads the list.
                            createElementVNode("text", utsMapOf("key" to 1, "class" to "text", "onClick" to fun(){
                                getList(0)
                            }), "全部商品", 8, utsArrayOf(
                                "onClick"
                            ))
                        },
                        if (numberEquals(unref(act), 5)) {
                            createElementVNode("text", utsMapOf("key" to 2, "class" to "text", "style" to normalizeStyle(utsMapOf("color" to "#165DFF"))), "已完成", 4)
                        } else {
                            createElementVNode("text", utsMapOf("key" to 3, "class" to "text", "onClick" to fun(){
                                getList(5)
                            }), "已完成", 8, utsArrayOf(
                                "onClick"
                            ))
                        },
                        if (numberEquals(unref(act), 4)) {
                            createElementVNode("text", utsMapOf("key" to 4, "class" to "text", "style" to normalizeStyle(utsMapOf("color" to "#165DFF"))), "待自提", 4)
                        } else {
                            createElementVNode("text", utsMapOf("key" to 5, "class" to "text", "onClick" to fun(){
                                getList(4)
                            }), "待自提", 8, utsArrayOf(
                                "onClick"
                            ))
                        },
                        if (numberEquals(unref(act), 2)) {
                            createElementVNode("text", utsMapOf("key" to 6, "class" to "text", "style" to normalizeStyle(utsMapOf("color" to "#165DFF"))), "备货中", 4)
                        } else {
                            createElementVNode("text", utsMapOf("key" to 7, "class" to "text", "onClick" to fun(){
                                getList(2)
                            }), "备货中", 8, utsArrayOf(
                                "onClick"
                            ))
                        }
                    )),
                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(listData), fun(item, index, __index, _cached): Any {
                        // One card per order, keyed by its list position; every card uses the same
                        // gotoDetail click handler.
                        return createElementVNode("view", utsMapOf("class" to "card", "onClick" to gotoDetail, "key" to index), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "title"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text"), "订单编号：" + toDisplayString(item.get("orderNum")), 1),
                                createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(getStatusText(item.get("orderStatus") as Number)), 1)
                            )),
                            createElementVNode("view", utsMapOf("class" to "title", "style" to normalizeStyle(utsMapOf("margin-top" to "0", "margin-bottom" to "0", "border-bottom" to "none"))), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text_2"), "下单人：" + toDisplayString(item.get("nickname")), 1),
                                createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(item.get("orderTime")), 1)
                            ), 4),
                            createElementVNode(Fragment, null, RenderHelpers.renderList(item.get("storeOrderProductDTOList") as UTSArray<UTSJSONObject>, fun(product, idx, __index, _cached): Any {
                                // A product row places the image on the left and a column on the
                                // right holding the name, the price and the count.
                                return createElementVNode("view", utsMapOf("class" to "product", "key" to idx), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to product.get("mainImage"), "mode" to "", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "140rpx", "border-radius" to "13rpx"))), null, 12, utsArrayOf(
                                        "src"
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "", "style" to normalizeStyle(utsMapOf("margin-left" to "32rpx", "justify-content" to "space-between"))), utsArrayOf(
                                        createElementVNode("text", utsMapOf("class" to "tilte"), toDisplayString(product.get("productName")), 1),
                                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between"))), utsArrayOf(
                                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#F53F3F", "font-size" to "32rpx", "font-style" to "normal", "font-weight" to "bold", "line-height" to "44rpx"))), "¥ " + toDisplayString(product.get("price")), 5),
                                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#86909C", "font-size" to "28rpx", "font-style" to "normal", "font-weight" to "400", "line-height" to "39rpx"))), "x" + toDisplayString(product.get("count")), 5)
                                        ), 4)
                                    ), 4)
                                ))
                            }), 128),
                            createElementVNode("view", utsMapOf("class" to "", "style" to normalizeStyle(utsMapOf("height" to "40rpx", "flex-direction" to "row", "justify-content" to "flex-end", "margin" to "0 32rpx"))), utsArrayOf(
                                createElementVNode("text", null, "合计：¥" + toDisplayString(item.get("orderAmount")), 1)
                            ), 4),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "32rpx", "margin-left" to "32rpx", "margin-right" to "32rpx", "border-bottom" to "1rpx solid #E5E6EB"))), null, 4),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin" to "32rpx 32rpx", "flex-direction" to "row", "justify-content" to "space-between"))), utsArrayOf(
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row"))), utsArrayOf(
                                    createElementVNode("text", null, "收益"),
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#F53F3F", "font-size" to "24rpx", "font-style" to "normal", "font-weight" to "bold", "line-height" to "32rpx", "margin-left" to "15rpx"))), "¥" + toDisplayString((item.get("commissionAmount") as Number).toFixed(2)), 5)
                                ), 4),
                                createElementVNode("text", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("color" to "#165DFF", "font-size" to "24rpx", "font-style" to "normal", "font-weight" to "400", "line-height" to "32rpx"))), "已入账", 4)
                            ), 4)
                        ))
                    }), 128)
                ), 4)
            }
        }
        ;
        /**
         * Component options: it inherits attributes and declares no props, emits, injections or
         * child components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * A getter, so each read rebuilds the merged map from styles0 and the shared GenApp.styles
         * through normalizeCssStyles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps each class name to style maps keyed by the ancestor selector they apply
                // under, for example "text" is styled one way inside .card .title and another
                // inside .navi; padStyleMapOf is used only for the top-level classes card and
                // navi, and the key "tilte" matches the class of the same name used for product
                // names in the template.
                return utsMapOf("card" to padStyleMapOf(utsMapOf("marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx")), "product" to utsMapOf(".card " to utsMapOf("marginTop" to "24rpx", "marginRight" to "32rpx", "marginBottom" to "24rpx", "marginLeft" to "32rpx", "flexDirection" to "row", "justifyContent" to "space-between", "height" to "140rpx")), "tilte" to utsMapOf(".card .product " to utsMapOf("color" to "#1D2129", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "39rpx", "width" to "450rpx")), "title" to utsMapOf(".card " to utsMapOf("marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx", "flexDirection" to "row", "justifyContent" to "space-between", "paddingTop" to "16rpx", "paddingRight" to "16rpx", "paddingBottom" to "16rpx", "paddingLeft" to "16rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#E5E6EB")), "text_2" to utsMapOf(".card .title " to utsMapOf("color" to "#86909C", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx")), "text" to utsMapOf(".card .title " to utsMapOf("color" to "#1D2129", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".navi " to utsMapOf("paddingTop" to "20rpx", "paddingRight" to "32rpx", "paddingBottom" to "20rpx", "paddingLeft" to "32rpx")), "navi" to padStyleMapOf(utsMapOf("flexDirection" to "row", "height" to "84rpx", "width" to "100%")))
            }
    }
}
