/*
 * Builds an order list page: it takes a user id from the page options, requests that user's
 * orders, and shows them as cards filtered by a row of status tabs. The state lives in three refs
 * created in setup: the raw list from the server, the filtered list the template renders, and the
 * status code of the highlighted tab. getList fills the raw list and then calls changeStatus,
 * which rebuilds the filtered list for the current tab; tab clicks call changeStatus directly. The
 * returned render function reads tagFlag and newOrderList, so a change in either re-renders the
 * tabs and cards, and styles0 supplies the class rules the template uses.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * The class body adds only a constructor; the page's state, hooks, render function and styles are
 * all defined by companion fields that the framework reads.
 */
open class GenSrcPagesOrderIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Component options: attributes fall through to the root element, and no emits, props or
        // prop casts are declared, so the page takes its input only from onLoad options.
        var inheritAttrs = true
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        // A getter, so the map is recomputed on every read; it merges this page's rules from
        // styles0 with the app-wide GenApp.styles through normalizeCssStyles.
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ), utsArrayOf(
                    GenApp.styles
                ))
            }
        // Runs once per page instance. It creates the reactive state and handlers, registers the
        // lifecycle hooks, and returns the render function that closes over them. The hooks must
        // be registered here, while a current instance is set.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSrcPagesOrderIndex) -> Any? = fun(__props): Any? {
            // There is a current instance only while setup is running, so the non-null assertion
            // throws if setup is invoked any other way.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesOrderIndex
            val _cache = __ins.renderCache
            // Status code of the highlighted tab. 0 stands for the all-orders tab, and 1, 2, 4 and
            // 5 stand for the others; changeStatus compares these same codes against each order's
            // orderStatus.
            val tagFlag = ref<Number>(0)
            // A plain variable, not a ref. It is only read when a request body is built, so
            // changing it triggers no render. It stays 0 when the userId option is an empty
            // string.
            var userId: Number = 0
            // Every order from the last successful response, unfiltered; only getList replaces it.
            val orderList = ref(UTSArray<UTSJSONObject>())
            // The orders the card list renders; changeStatus rebuilds it from orderList.
            val newOrderList = ref(UTSArray<UTSJSONObject>())
            onLoad(fun(options) {
                // The option is cast straight to String. An empty string leaves userId at 0;
                // otherwise parseInt converts it, so "42" gives 42.
                val userIdText = options["userId"] as String
                if (userIdText != "") {
                    userId = parseInt(userIdText)
                }
            }
            )
            // Copies the index of the current swiper item into tagFlag, which moves the tab
            // highlight. It does not call changeStatus, so newOrderList keeps its current
            // contents.
            val swiperHandler = fun(event: UniSwiperChangeEvent) {
                console.log(event, " at src/pages/order/index.uvue:21")
                tagFlag.value = event.detail.current
                console.log(tagFlag.value, " at src/pages/order/index.uvue:23")
            }
            // Marks tab idx as highlighted and rebuilds newOrderList for it. For a non-zero code
            // it starts from a new empty array and appends each order whose orderStatus equals
            // idx; orders with statuses 1, 5, 1 and idx 1 give a two-card list. For 0 it shows
            // orderList itself.
            val changeStatus = fun(idx: Number) {
                tagFlag.value = idx
                if (numberEquals(tagFlag.value, 0)) {
                    // The all tab reuses the orderList array object itself rather than a copy.
                    newOrderList.value = orderList.value
                } else {
                    // A fresh array, so the filter below starts empty and the previous tab's cards
                    // are dropped.
                    newOrderList.value = UTSArray<UTSJSONObject>()
                }
                for (item in orderList.value) {
                    // Loose equality between the stored value and idx; only orders that compare
                    // equal are appended, in their orderList order.
                    if (item["orderStatus"] == idx) {
                        console.log("push--------------->", JSON.stringify(item), " at src/pages/order/index.uvue:84")
                        newOrderList.value.push(item)
                    }
                }
            }
            // Loads the orders for the request body data. The loading toast is shown before the
            // call and hidden on both the success and the failure path, so it closes whichever way
            // the promise settles.
            val getList = fun(data: UTSJSONObject) {
                uni_showLoading(ShowLoadingOptions(title = "正在加载"))
                // The result must hold an array of objects under "list", because the success
                // handler casts that entry and stores it as the new orderList.
                queryOrderList(data).then(fun(res: UTSJSONObject) {
                    console.log(res, " at src/pages/order/index.uvue:31")
                    orderList.value = res["list"] as UTSArray<UTSJSONObject>
                    // After every load the list is filtered by the highlighted tab.
                    changeStatus(tagFlag.value)
                    uni_hideLoading()
                }
                ).`catch`(fun(err: Any?) {
                    // On failure orderList and newOrderList keep their contents, so the cards from
                    // the previous load stay on screen.
                    console.log(err, " at src/pages/order/index.uvue:31")
                    uni_hideLoading()
                }
                )
            }
            // First load after mount. The request body is a UTSJSONObject carrying a userId field.
            onMounted(fun() {
                getList(object : UTSJSONObject() {
                    var userId: Number = userId
                })
            }
            )
            // Maps an order status code to the label in a card's header. Codes 1, 2, 4, 5 and 99
            // each have their own label; any other code, such as 0 or 3, falls through to the
            // default label.
            val getStatus = fun(idx: Number): String {
                if (numberEquals(idx, 1)) {
                    return "待付款"
                } else if (numberEquals(idx, 2)) {
                    return "备货中"
                } else if (numberEquals(idx, 4)) {
                    return "待取货"
                } else if (numberEquals(idx, 5)) {
                    return "交易成功"
                } else if (numberEquals(idx, 99)) {
                    return "已关闭"
                }
                return "默认"
            }
            // Label for a card's action button, keyed by the same codes as getStatus. The template
            // shows the button only for codes 1, 4 and 5, so only those three labels reach the
            // screen.
            val statusActionLabel = fun(idx: Number): String {
                if (numberEquals(idx, 1)) {
                    return "前往付款"
                } else if (numberEquals(idx, 2)) {
                    return "未知2"
                } else if (numberEquals(idx, 4)) {
                    return "前往取货"
                } else if (numberEquals(idx, 5)) {
                    return "评价"
                } else if (numberEquals(idx, 99)) {
                    return "未知99"
                }
                return "未知"
            }
            // Returns the number of entries in an order's products array; the card shows it after
            // an x, so two entries give x2.
            val getProductNum = fun(arr: UTSArray<*>): Number {
                return arr.length
            }
            // Runs each time the page is shown, so the list is requested again whenever the user
            // returns to this page.
            onShow(fun() {
                console.log("pageShow->>>>>>", " at src/pages/order/index.uvue:93")
                getList(object : UTSJSONObject() {
                    var userId: Number = userId
                })
                // Runs before the request above completes, so it filters whatever orderList
                // already holds; getList calls changeStatus again once the new data arrives.
                changeStatus(tagFlag.value)
            }
            )
            // Render function returned from setup. It reads tagFlag and newOrderList through
            // unref, so a change in either one re-runs it.
            return fun(): Any? {
                // Resolved by name on each render and used both for the back button and for each
                // card's link.
                val _component_navigator = resolveComponent("navigator")
                // A fragment with the header (back button, search field, service icon and the
                // status tabs) followed by the swiper that holds the order cards.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                            createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                return utsArrayOf(
                                    createElementVNode("view", utsMapOf("class" to "left", "style" to normalizeStyle(utsMapOf("width" to "28rpx", "height" to "28rpx"))), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                    ), 4)
                                )
                            }
                            ), "_" to 1)),
                            createElementVNode("view", utsMapOf("class" to "con", "style" to normalizeStyle(utsMapOf("margin-left" to "0"))), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/seachB.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                )),
                                createElementVNode("input", utsMapOf("type" to "text", "class" to "input", "placeholder" to "商品名称/订单号", "style" to normalizeStyle(utsMapOf("width" to "460rpx"))), null, 4)
                            ), 4),
                            createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/kefu.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "bx_2"), utsArrayOf(
                            if (numberEquals(unref(tagFlag), 0)) {
                                // Each tab renders one of two elements: a tag_active view with no
                                // handler when its code equals tagFlag, or a tag view whose click
                                // calls changeStatus with that code. Each branch has its own key
                                // (0 and 1 here, up to 8 and 9), so the renderer replaces the
                                // element when the highlight moves instead of patching it.
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "tag_active"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "全部")
                                ))
                            } else {
                                // The flag and the onClick name list mark the click handler as a
                                // dynamic prop, so the renderer compares it on each patch.
                                createElementVNode("view", utsMapOf("key" to 1, "class" to "tag", "onClick" to fun(){
                                    changeStatus(0)
                                }
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "全部")
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            },
                            if (numberEquals(unref(tagFlag), 1)) {
                                createElementVNode("view", utsMapOf("key" to 2, "class" to "tag_active"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "待付款")
                                ))
                            } else {
                                createElementVNode("view", utsMapOf("key" to 3, "class" to "tag", "onClick" to fun(){
                                    changeStatus(1)
                                }
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "待付款")
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            },
                            if (numberEquals(unref(tagFlag), 2)) {
                                createElementVNode("view", utsMapOf("key" to 4, "class" to "tag_active"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "备货中")
                                ))
                            } else {
                                createElementVNode("view", utsMapOf("key" to 5, "class" to "tag", "onClick" to fun(){
                                    changeStatus(2)
                                }
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "备货中")
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            },
                            if (numberEquals(unref(tagFlag), 4)) {
                                // No tab exists for codes 3 or 99, so orders with those statuses
                                // appear only under the all tab.
                                createElementVNode("view", utsMapOf("key" to 6, "class" to "tag_active"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "待取货")
                                ))
                            } else {
                                createElementVNode("view", utsMapOf("key" to 7, "class" to "tag", "onClick" to fun(){
                                    changeStatus(4)
                                }
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "待取货")
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            },
                            if (numberEquals(unref(tagFlag), 5)) {
                                // The text of this tab differs from the label getStatus gives code
                                // 5 on the cards.
                                createElementVNode("view", utsMapOf("key" to 8, "class" to "tag_active"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "已完成")
                                ))
                            } else {
                                createElementVNode("view", utsMapOf("key" to 9, "class" to "tag", "onClick" to fun(){
                                    changeStatus(5)
                                }
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "已完成")
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            }
                        ))
                    )),
                    createElementVNode("swiper", utsMapOf("class" to "swiper", "onChange" to swiperHandler), utsArrayOf(
                        createElementVNode("swiper-item", utsMapOf("item-id" to "A"), utsArrayOf(
                            createElementVNode("list-view", utsMapOf("direction" to "vertical", "style" to normalizeStyle(utsMapOf("flex" to "1")), "show-scrollbar" to "false"), utsArrayOf(
                                createElementVNode(Fragment, null, RenderHelpers.renderList(unref(newOrderList), fun(item, index, __index, _cached): Any {
                                    // One card per order in newOrderList, keyed and typed by its
                                    // position. Because the keys are indexes, switching tabs
                                    // reuses cards by position rather than by order.
                                    return createElementVNode("list-item", utsMapOf("class" to "card", "key" to index, "type" to index), utsArrayOf(
                                        createVNode(_component_navigator, utsMapOf("url" to "/src/pages/order/orderDetails/orderDetails?orderInfo=" + encodeURIComponent(JSON.stringify(item)), "open-type" to "navigate"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                                            // The whole card is the navigator's slot. Tapping it
                                            // opens the order details page, with the entire order
                                            // serialised by JSON.stringify and percent-encoded by
                                            // encodeURIComponent into the orderInfo query
                                            // parameter.
                                            return utsArrayOf(
                                                createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                                                    createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                                        createElementVNode("image", utsMapOf("src" to "/static/images/logo.jpg", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                                    )),
                                                    createElementVNode("text", utsMapOf("class" to "name"), toDisplayString(getStatus(item["orderStatus"] as Number)), 1),
                                                    createElementVNode("text", utsMapOf("class" to "time"), toDisplayString("订单号： " + item["orderNum"]), 1)
                                                )),
                                                createElementVNode("view", utsMapOf("class" to "bx_2"), utsArrayOf(
                                                    createElementVNode("view", utsMapOf("class" to "pre"), utsArrayOf(
                                                        createElementVNode("image", utsMapOf("src" to item["storeLogo"], "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                                                            "src"
                                                        ))
                                                    )),
                                                    createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                                                        createElementVNode("text", utsMapOf("class" to "s_1", "style" to normalizeStyle(utsMapOf("font-size" to "28rpx", "line-height" to "56rpx"))), toDisplayString(item["storeName"]), 5),
                                                        createElementVNode("text", utsMapOf("class" to "s_1", "style" to normalizeStyle(utsMapOf("margin-top" to "0", "width" to "90%", "overflow" to "hidden"))), toDisplayString("自提点：" + item["storeAddress"]), 5),
                                                        createElementVNode("text", utsMapOf("class" to "s_2", "style" to normalizeStyle(utsMapOf("margin-top" to "8rpx"))), toDisplayString("x" + getProductNum(item["products"] as UTSArray<*>)), 5),
                                                        createElementVNode("view", utsMapOf("class" to "s_3", "style" to normalizeStyle(utsMapOf("margin-top" to "0"))), utsArrayOf(
                                                            createElementVNode("text", utsMapOf("class" to "text_1"), "实付款"),
                                                            createElementVNode("text", utsMapOf("class" to "text_2"), "￥" + toDisplayString(item["orderAmount"]), 1),
                                                            if (isTrue(item["orderStatus"] == 1 || item["orderStatus"] == 4 || item["orderStatus"] == 5)) {
                                                                // The action button appears only for statuses 1, 4
                                                                // and 5, and its text comes from statusActionLabel.
                                                                createElementVNode("view", utsMapOf("key" to 0, "class" to "btn"), utsArrayOf(
                                                                    createElementVNode("text", utsMapOf("class" to "btx"), toDisplayString(statusActionLabel(item["orderStatus"] as Number)), 1)
                                                                ))
                                                            } else {
                                                                // Other statuses render a v-if placeholder comment
                                                                // node in the button's place, so the children of s_3
                                                                // keep the same positions.
                                                                createCommentVNode("v-if", true)
                                                            }
                                                        ), 4)
                                                    ))
                                                ))
                                            )
                                        }
                                        ), "_" to 2), 1032, utsArrayOf(
                                            "url"
                                        ))
                                    ), 8, utsArrayOf(
                                        "type"
                                    ))
                                }
                                ), 128)
                            ), 4)
                        ))
                    ), 32)
                ), 64)
            }
        }
        // Page-level style rules keyed by class name and then by the ancestor selector prefix each
        // rule needs; padStyleMapOf wraps the rules that have no ancestor. The getter builds the
        // map anew on every read.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The same class can carry different rules under different ancestors. text is grey
                // #CCCCCC inside .navi .bx_2 .tag and dark #333333 inside .tag_active, and
                // together with the tag_active bottom border this marks the selected tab. bx_1,
                // bx_2 and icon likewise differ between the header (.navi) and the cards (.card).
                return utsMapOf("navi" to padStyleMapOf(utsMapOf("height" to "201rpx", "backgroundColor" to "#ffffff")), "bx_1" to utsMapOf(".navi " to utsMapOf("marginTop" to "50rpx", "height" to "60rpx", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center"), ".card " to utsMapOf("height" to "98rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f1f1ff", "marginLeft" to "24rpx", "marginRight" to "24rpx", "alignItems" to "center", "flexDirection" to "row")), "left" to utsMapOf(".navi .bx_1 " to utsMapOf("marginLeft" to "44rpx", "height" to "26rpx", "width" to "13.5rpx")), "con" to utsMapOf(".navi .bx_1 " to utsMapOf("marginLeft" to "40rpx", "flexDirection" to "row", "alignItems" to "center", "backgroundColor" to "#F2F5F9", "borderRadius" to "30rpx", "height" to "60rpx")), "icon" to utsMapOf(".navi .bx_1 .con " to utsMapOf("marginLeft" to "26rpx", "height" to "26rpx", "width" to "26rpx"), ".card .bx_1 " to utsMapOf("height" to "28rpx", "width" to "28rpx")), "input" to utsMapOf(".navi .bx_1 .con " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#CCCCCC", "lineHeight" to "30rpx", "marginLeft" to "29rpx")), "right" to utsMapOf(".navi .bx_1 " to utsMapOf("height" to "39rpx", "width" to "39rpx", "marginRight" to "27rpx")), "bx_2" to utsMapOf(".navi " to utsMapOf("height" to "60rpx", "flexDirection" to "row", "marginLeft" to "25rpx", "marginRight" to "25rpx", "marginTop" to "32rpx", "justifyContent" to "space-between"), ".card " to utsMapOf("marginTop" to "21rpx", "flexDirection" to "row", "marginLeft" to "33rpx", "marginRight" to "24rpx")), "tag" to utsMapOf(".navi .bx_2 " to utsMapOf("width" to "78rpx", "alignItems" to "center")), "text" to utsMapOf(".navi .bx_2 .tag " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "26rpx", "color" to "#CCCCCC", "lineHeight" to "36rpx"), ".navi .bx_2 .tag_active " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "26rpx", "color" to "#333333", "lineHeight" to "36rpx")), "tag_active" to utsMapOf(".navi .bx_2 " to utsMapOf("width" to "78rpx", "alignItems" to "center", "borderBottomWidth" to "5rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#333333")), "swiper" to padStyleMapOf(utsMapOf("flex" to 1)), "card" to padStyleMapOf(utsMapOf("marginTop" to "20rpx", "height" to "336rpx", "backgroundColor" to "#FFFFFF")), "name" to utsMapOf(".card .bx_1 " to utsMapOf("marginLeft" to "6rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#333333", "lineHeight" to "30rpx")), "time" to utsMapOf(".card .bx_1 " to utsMapOf("marginLeft" to "6rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#999999", "lineHeight" to "30rpx")), "pre" to utsMapOf(".card .bx_2 " to utsMapOf("height" to "191rpx", "width" to "191rpx", "backgroundColor" to "#FFC0CB", "borderRadius" to "20rpx")), "info" to utsMapOf(".card .bx_2 " to utsMapOf("marginLeft" to "16rpx")), "s_1" to utsMapOf(".card .bx_2 .info " to utsMapOf("width" to "420rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "30rpx")), "s_2" to utsMapOf(".card .bx_2 .info " to utsMapOf("height" to "28rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#999999", "lineHeight" to "26rpx")), "s_3" to utsMapOf(".card .bx_2 .info " to utsMapOf("marginTop" to "34rpx", "flexDirection" to "row", "alignItems" to "center")), "text_1" to utsMapOf(".card .bx_2 .info .s_3 " to utsMapOf("height" to "28rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#333333", "lineHeight" to "26rpx")), "text_2" to utsMapOf(".card .bx_2 .info .s_3 " to utsMapOf("height" to "42rpx", "fontFamily" to "RegularFont", "fontWeight" to "700", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "36rpx")), "btn" to utsMapOf(".card .bx_2 .info .s_3 " to utsMapOf("width" to "142rpx", "height" to "48rpx", "backgroundColor" to "#1777FF", "borderRadius" to "10rpx", "justifyContent" to "center", "alignItems" to "center", "marginLeft" to "170rpx")), "btx" to utsMapOf(".card .bx_2 .info .s_3 .btn " to utsMapOf("height" to "28rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#FFFFFF", "lineHeight" to "26rpx")))
            }
        // Nothing is injected and no local components are registered; navigator is found by
        // resolveComponent at render time.
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
