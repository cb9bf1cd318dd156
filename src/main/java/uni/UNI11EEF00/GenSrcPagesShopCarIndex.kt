/*
 * Builds the shopping-cart page, in which the user picks one cart item and goes on to checkout.
 * The setup function holds the page's reactive state: the user read from storage, the cart rows,
 * the selected index, the running amount and an OrderType record. It returns a render function
 * that draws a header, one card per cart row and a bottom bar with the total. Picking a card's
 * radio copies that row's fields into the order record, and events from the child commodity
 * component adjust the amount, premium and product count. Checkout passes the record to
 * setOrderInfo and opens the submit-order page, but only when the amount is non-zero.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onShow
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
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour all lives in the companion's setup closure and style getters; the
 * instance itself holds no fields.
 */
open class GenSrcPagesShopCarIndex : Page {
    /**
     * Receives the internal instance and passes it to Page; setup later reads the same instance
     * back through getCurrentInstance.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Component option slots: no props, emits, injections or registered components are
         * declared, so the radio is resolved by name at render time and the commodity component is
         * referenced directly.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Runs once per page instance, creating the state and lifecycle hooks that the returned
         * render closure captures; the closure re-runs whenever a ref it reads changes.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSrcPagesShopCarIndex) -> Any? = fun(__props): Any? {
            // The non-null assertion throws if setup is invoked outside component setup, where no
            // current instance exists.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesShopCarIndex
            val _cache = __ins.renderCache
            // Starts as an empty object and is replaced in onMounted only if storage holds a
            // non-empty userInfo string.
            val userInfo = ref(UTSJSONObject())
            val isChecked = ref(false)
            val carList = ref(utsArrayOf<UTSJSONObject>())
            // -1 means no card is selected, because renderList indices start at 0 and so no radio
            // compares equal.
            val selectedIndex = ref<Number>(-1)
            val manage = ref("编辑")
            // Zero doubles as the "nothing selected" signal that gotoSubmitOrder checks before
            // leaving the page.
            val amount = ref<Number>(0)
            // Holds the order built from the selected row; checkProduct overwrites its fields one
            // by one, and gotoSubmitOrder hands this same reactive object to setOrderInfo.
            val orderInfo = reactive(OrderType(0, "1", 0, 0, "", 0, 0, 0, 0, "", "", "", 1, 0))
            // Makes row idx the single selection and rebuilds the order from it, e.g. price 12.5
            // and productNumber 2 give amount 25; every cast throws if the row lacks that key or
            // holds another type.
            val checkProduct = fun(idx: Number, item: UTSJSONObject): Unit {
                selectedIndex.value = idx
                amount.value = item.get("price") as Number * item.get("productNumber") as Number
                orderInfo.mainIamge = item.get("mainImage") as String
                orderInfo.orderPremium = item.get("premium") as Number * item.get("productNumber") as Number
                // Needs userInfo to carry a numeric userId by this time; with the initial empty
                // object the cast fails.
                orderInfo.payUserId = userInfo.value.get("userId") as Number
                // The count is stored as text, the same form handleUpdatProductNum writes later.
                orderInfo.productCount = item.get("productNumber").toString()
                orderInfo.productId = item.get("productId") as Number
                orderInfo.productName = item.get("productName") as String
                orderInfo.productPrice = item.get("price") as Number
                // Copies the amount computed above, so the displayed total and the order's price
                // total start out equal.
                orderInfo.productPriceCount = amount.value
                orderInfo.storeAvatar = item.get("storeLogo") as String
                orderInfo.storeId = item.get("storeId") as Number
                orderInfo.storeName = item.get("storeName") as String
                orderInfo.storeType = item.get("storeType") as Number
                orderInfo.productCartId = item.get("id") as Number
            }
            // Blocks checkout while the amount is zero and otherwise stores orderInfo before
            // navigating; once a row has been picked, the amount becomes zero again only if a
            // child event reports a zero value.
            val gotoSubmitOrder = fun(): Unit {
                if (numberEquals(amount.value, 0)) {
                    uni_showToast(ShowToastOptions(title = "请选中商品"))
                } else {
                    setOrderInfo(orderInfo)
                    uni_navigateTo(NavigateToOptions(url = "/src/pages/order/submitOrder/index"))
                }
            }
            // Shows a loading prompt, fetches the cart and replaces carList wholesale, which
            // rebuilds the card list; the prompt is hidden only inside the success callback, and
            // selectedIndex and orderInfo are left unchanged.
            val getList = fun(): Unit {
                uni_showLoading(ShowLoadingOptions(title = "正在加载数据"))
                getCardProductList().then(fun(res: UTSArray<UTSJSONObject>){
                    carList.value = res
                    console.log(res, " at src/pages/shopCar/index.uvue:91")
                    uni_hideLoading()
                }
                )
            }
            // Child events report totals as strings; parseInt keeps only the integer part, so
            // "25.80" sets both amount and productPriceCount to 25.
            val handleUpdateAomunt = fun(kVal: String): Unit {
                amount.value = parseInt(kVal)
                orderInfo.productPriceCount = parseInt(kVal)
            }
            // Same truncation as above, applied to the premium only; amount is left alone.
            val handleUpdatePremium = fun(kVal: String): Unit {
                orderInfo.orderPremium = parseInt(kVal)
            }
            // Only the order's count changes here; amount depends on the matching onUpdateAmount
            // event.
            val handleUpdatProductNum = fun(kVal: Number): Unit {
                orderInfo.productCount = kVal.toString()
            }
            // Bound to the child's deleteRefalsh event, so removing a product reloads the whole
            // cart.
            val refalshCart = fun(): Unit {
                getList()
            }
            // Reloads the cart each time the page becomes visible, so changes made on other pages
            // appear on return.
            onShow(fun(){
                console.log("显示页面！", " at src/pages/shopCar/index.uvue:109")
                getList()
            }
            )
            // Also reloads when the page is hidden, so the next onShow follows a fetch that has
            // already been started.
            onHide(fun(){
                getList()
            }
            )
            // Mounting triggers a fetch of its own, separate from the onShow one.
            onMounted(fun(){
                getList()
                // The cast throws if the stored value is not a string; parsing runs only for a
                // non-empty string.
                val userInfoJson = uni_getStorageSync("userInfo") as String
                if (userInfoJson != "") {
                    userInfo.value = JSON.parse(userInfoJson) as UTSJSONObject
                    console.log("用户信息：", userInfo.value, " at src/pages/shopCar/index.uvue:120")
                }
            }
            )
            // Render function: header, scrollable cart list and checkout bar
            return fun(): Any? {
                val _component_radio = resolveComponent("radio")
                // The root is a stable fragment (patch flag 64) of three children: the header, the
                // scrolling card list and the checkout bar; the total uses toFixed(2), so 25 shows
                // as 25.00.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "bax"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "back"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            )),
                            createElementVNode("text", utsMapOf("class" to "tilte"), "购物车"),
                            createElementVNode("text", utsMapOf("class" to "s_1"))
                        ))
                    )),
                    createElementVNode("scroll-view", utsMapOf("class" to "main", "show-scrollbar" to "false"), utsArrayOf(
                        createElementVNode(Fragment, null, RenderHelpers.renderList(unref(carList), fun(item, index, __index, _cached): Any {
                            // The key is the row's position rather than an id, so after a reload a
                            // card keeps its index even if a different product now sits there.
                            return createElementVNode("view", utsMapOf("class" to "card", "key" to index), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "shop_info"), utsArrayOf(
                                    createVNode(_component_radio, utsMapOf("class" to "rad", "onClick" to fun(){ checkProduct(index, item) }, "checked" to numberEquals(unref(selectedIndex), index)), null, 8, utsArrayOf(
                                        "onClick",
                                        "checked"
                                    )),
                                    createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                        createElementVNode("image", utsMapOf("src" to item.get("storeLogo"), "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                                            "src"
                                        ))
                                    )),
                                    createElementVNode("text", utsMapOf("class" to "title"), toDisplayString(item.get("storeName")), 1)
                                )),
                                createVNode(unref(GenSrcComponentsShopCarCommodityCompIndexClass), utsMapOf("product" to item, "onDeleteRefalsh:refalsh" to refalshCart, "onUpdateAmount" to handleUpdateAomunt, "onUpdatePremium" to handleUpdatePremium, "onUpdateProductNum" to handleUpdatProductNum), null, 8, utsArrayOf(
                                    "product"
                                ))
                            ))
                        }
                        ), 128)
                    )),
                    createElementVNode("view", utsMapOf("class" to "zdhjk"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "tabar"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "s_1"), "总价："),
                            createElementVNode("text", utsMapOf("class" to "s_2"), "￥"),
                            createElementVNode("text", utsMapOf("class" to "s_3"), toDisplayString(unref(amount).toFixed(2)), 1),
                            createElementVNode("view", utsMapOf("class" to "btn", "onClick" to fun(){ gotoSubmitOrder() }), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "ajx"), "立即结算")
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        ))
                    ))
                ), 64)
            }
        }
        /**
         * Rebuilt on each access by merging this page's styles0 with GenApp.styles through
         * normalizeCssStyles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ), utsArrayOf(
                    GenApp.styles
                ))
            }
        /**
         * Maps each class to the ancestor selector it applies under, e.g. "rad" scales to 0.7 both
         * in the tabar and inside a card's shop_info, while s_1 is styled one way in the tabar and
         * another in the header, where it sits 449rpx to the right.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return utsMapOf("zdhjk" to padStyleMapOf(utsMapOf("backgroundColor" to "#F2F5F9")), "tabar" to utsMapOf(".zdhjk " to utsMapOf("height" to "149rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "flexDirection" to "row", "alignItems" to "center", "boxShadow" to "0px -2rpx 4rpx 1rpx rgba(152, 152, 152, 0.16)")), "rad" to utsMapOf(".zdhjk .tabar " to utsMapOf("transform" to "scale(0.7)"), ".main .card .shop_info " to utsMapOf("transform" to "scale(0.7)")), "ras_1" to utsMapOf(".zdhjk .tabar " to utsMapOf("fontWeight" to "400", "fontSize" to "24rpx", "color" to "#666666", "lineHeight" to "44rpx", "fontFamily" to "RegularFont")), "s_1" to utsMapOf(".zdhjk .tabar " to utsMapOf("marginLeft" to "41rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "44rpx"), ".navi .bax " to utsMapOf("marginLeft" to "449rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#666666", "lineHeight" to "26rpx")), "s_2" to utsMapOf(".zdhjk .tabar " to utsMapOf("marginTop" to "5rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "28rpx", "color" to "#FF5900", "textAlign" to "center")), "s_3" to utsMapOf(".zdhjk .tabar " to utsMapOf("marginTop" to "-10rpx", "fontFamily" to "BoldFont", "fontWeight" to "700", "fontSize" to "52rpx", "color" to "#FF5900", "lineHeight" to "97rpx")), "btn" to utsMapOf(".zdhjk .tabar " to utsMapOf("width" to "300rpx", "height" to "80rpx", "backgroundColor" to "#1777FF", "borderRadius" to "90rpx", "marginRight" to "23rpx", "marginLeft" to "auto", "justifyContent" to "center", "alignItems" to "center")), "ajx" to utsMapOf(".zdhjk .tabar .btn " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "42rpx")), "btn_1" to utsMapOf(".zdhjk .tabar " to utsMapOf("width" to "185rpx", "height" to "80rpx", "borderRadius" to "90rpx", "marginRight" to "23rpx", "marginLeft" to "auto", "justifyContent" to "center", "borderWidth" to "1rpx", "borderStyle" to "solid", "borderColor" to "#999999", "alignItems" to "center")), "asd" to utsMapOf(".zdhjk .tabar .btn_1 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#999999", "lineHeight" to "42rpx")), "main" to padStyleMapOf(utsMapOf("flex" to 1, "backgroundColor" to "#F2F5F9")), "card" to utsMapOf(".main " to utsMapOf("marginTop" to "20rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "backgroundColor" to "#FFFFFF", "borderRadius" to "20rpx")), "shop_info" to utsMapOf(".main .card " to utsMapOf("marginTop" to "18rpx", "marginLeft" to "18rpx", "height" to "54rpx", "flexDirection" to "row", "alignItems" to "center", "marginBottom" to "21rpx")), "avatar" to utsMapOf(".main .card .shop_info " to utsMapOf("marginLeft" to "14rpx", "width" to "54rpx", "height" to "54rpx", "borderRadius" to "27rpx", "backgroundColor" to "#FFC0CB")), "title" to utsMapOf(".main .card .shop_info " to utsMapOf("marginLeft" to "10rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "44rpx")), "navi" to padStyleMapOf(utsMapOf("height" to "182rpx", "flexDirection" to "row", "backgroundColor" to "#F2F5F9", "justifyContent" to "space-between")), "bax" to utsMapOf(".navi " to utsMapOf("marginTop" to "98rpx", "flexDirection" to "row", "alignItems" to "center")), "back" to utsMapOf(".navi .bax " to utsMapOf("height" to "31rpx", "width" to "15.5rpx", "marginLeft" to "47rpx")), "tilte" to utsMapOf(".navi .bax " to utsMapOf("marginLeft" to "47rpx", "fontSize" to "36rpx", "fontFamily" to "RegularFont", "lineHeight" to "60rpx", "fontWeight" to "400")))
            }
    }
}
