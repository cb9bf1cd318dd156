/*
 * Renders one cart entry as a horizontally scrollable card with the product image, name, fee tag,
 * line total, a quantity stepper, the stock count and two action buttons that sit past the right
 * edge. On mount, the quantity, unit price and premium are copied from the product prop into local
 * refs, and from then on the stepper changes only that local count. Each step sends the new count
 * through updateCardProducet and emits the recomputed totals and count to the parent. Delete
 * passes the product id to deleteCarShop, then shows the returned text and emits a refresh event.
 * The scroll offset is tracked in a ref that the card's scroll-left binding reads back.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "UNUSED_ANONYMOUS_PARAMETER")
open class GenSrcComponentsShopCarCommodityCompIndex : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance)
    /**
     * Reads and writes go through the props map supplied by the parent; setup copies three of its
     * fields into refs only once, so later changes to product are not reflected in the count,
     * price or premium.
     */
    open var product: UTSJSONObject by `$props`
    companion object {
        /**
         * Runs once per instance and returns the render closure, which captures the refs and
         * handlers declared here.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSrcComponentsShopCarCommodityCompIndex) -> Any? = fun(__props: GenSrcComponentsShopCarCommodityCompIndex): Any? {
            val __ins = getCurrentInstance()!!
            // The template reads product fields such as mainImage, productName, inventory and id
            // through this proxy, while the script logic reads them through props.
            val _ctx = __ins.proxy as GenSrcComponentsShopCarCommodityCompIndex
            __ins.renderCache
            val props = __props
            // Forwards to the instance emitter; the event names used must match those declared in
            // emits.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Holds the last horizontal offset reported by the scroll view; it is written by
            // cardScrollHandler and reset by gotoCard, and the render binds it to scroll-left.
            val cardScrollLeft = ref<Number>(0)
            // All four refs start at 0, so any render before onMounted shows a count of 0 and
            // totals of "0.00".
            val productNum = ref<Number>(0)
            val premium = ref<Number>(0)
            val productPrice = ref<Number>(0)
            onMounted(fun() {
                // Each of productNumber, price and premium must hold a Number; the Kotlin cast
                // throws if a key is missing or holds another type.
                productNum.value = props.product["productNumber"] as Number
                productPrice.value = props.product["price"] as Number
                premium.value = props.product["premium"] as Number
            })
            // Bound as the scroll view's onClick, so a tap anywhere on the card can snap an opened
            // card shut.
            val gotoCard = fun(event: UniPointerEvent) {
                // scroll back to the start once scrolled past 120
                if (cardScrollLeft.value > 120) {
                    console.log("回滚", " at src/components/shopCar/commodityComp/index.uvue:34")
                    // Setting the ref changes the bound scroll-left, and with
                    // scroll-with-animation the view animates back to offset 0.
                    cardScrollLeft.value = 0
                }
            }
            val cardScrollHandler = fun(event: UniScrollEvent) {
                // Keeps the ref in step with the user's drag, so the next tap in gotoCard compares
                // against the actual offset.
                cardScrollLeft.value = event.detail.scrollLeft
            }
            val updateNum = fun(num: Number) {
                // Builds an anonymous UTSJSONObject subclass whose fields carry the product id and
                // the new count as the request body.
                val data = object : UTSJSONObject() {
                    var id = props.product["id"]
                    var productNumber = num
                }
                // The resolved value is not read; the local count and the emitted totals are
                // already updated by the caller, whatever the request returns.
                updateCardProducet(data).then(fun(res: Any) {}) // 修改
            }
            val getFixed = fun(num: Number): String {
                // Formats to two decimals; for example, 37.5 gives "37.50", and a price of 12.5
                // times a count of 3 reaches here as 37.5.
                return num.toFixed(2)
            }
            val reduceNum = fun() {
                // The count may not go below 1: at exactly 1 a toast is shown and nothing changes,
                // nothing is sent and nothing is emitted.
                if (numberEquals(productNum.value, 1)) {
                    showToast(ShowToastOptions(title = "商品数量不能小于1"))
                    return
                }
                productNum.value = productNum.value - 1
                updateNum(productNum.value)
                // Totals are computed from the already decremented count; with price 12.5 and
                // count going from 3 to 2, this emits "25.00".
                emit("updateAmount", getFixed(productPrice.value * productNum.value))
                emit("updateProductNum", productNum.value)
                // The premium total follows the same rule; a premium of 0.4 at count 2 emits
                // "0.80".
                emit("updatePremium", getFixed(premium.value * productNum.value))
            }
            val increaseNum = fun() {
                // There is no upper bound here; the count can exceed the displayed inventory
                // value.
                productNum.value = productNum.value + 1
                updateNum(productNum.value)
                // Emits the same three events as reduceNum, but with updatePremium before
                // updateProductNum, so a listener must not depend on their order.
                emit("updateAmount", getFixed(productPrice.value * productNum.value))
                emit("updatePremium", getFixed(premium.value * productNum.value))
                emit("updateProductNum", productNum.value)
            }
            // idx is the product id taken from the prop in the delete button's handler, not a list
            // position.
            val deleteShop = fun(idx: Number) {
                deleteCarShop(object : UTSJSONObject() {
                    var id = idx
                }).then(fun(res: String) {
                    // The callback takes the resolved value as a String and shows it directly as
                    // the toast title.
                    showToast(ShowToastOptions(title = res))
                    // Carries no payload; the parent gets only the signal to reload, because this
                    // card does not remove itself.
                    emit("deleteRefalsh:refalsh")
                })
            }
            // Re-run on each render; the fee tag and line total are computed here from premium or
            // price times the count, so they track every change to the refs.
            return fun(): Any? {
                // Patch flag 40 marks scroll-left as the dynamic prop to diff and flags the scroll
                // view's listeners for hydration; the image's flag 12 marks its src and style, and
                // the "-" and "+" views call reduceNum and increaseNum.
                return _createElementVNode("scroll-view", utsMapOf("direction" to "horizontal", "class" to "shop_card_scroll", "show-scrollbar" to "false", "scroll-left" to unref(cardScrollLeft), "scroll-with-animation" to true, "onClick" to gotoCard, "onScroll" to cardScrollHandler), utsArrayOf(
                    _createElementVNode("view", utsMapOf("class" to "shop_card"), utsArrayOf(
                        _createElementVNode("view", utsMapOf("class" to "pre"), utsArrayOf(
                            _createElementVNode("image", utsMapOf("src" to _ctx.product["mainImage"], "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                                "src"
                            ))
                        )),
                        _createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                            _createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(_ctx.product["productName"]), 1),
                            _createElementVNode("view", utsMapOf("class" to "tag"), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "asxs_s1"), " 手续费：" + toDisplayString(getFixed(unref(premium) * unref(productNum))), 1)
                            )),
                            _createElementVNode("view", utsMapOf("class" to "lzka"), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "xja_1"), "￥"),
                                _createElementVNode("text", utsMapOf("class" to "xja_2"), toDisplayString(getFixed(unref(productPrice) * unref(productNum))), 1),
                                _createElementVNode("view", utsMapOf("class" to "kzx"), utsArrayOf(
                                    _createElementVNode("view", utsMapOf("class" to "btn_1"), utsArrayOf(
                                        _createElementVNode("view", utsMapOf("class" to "left", "onClick" to reduceNum), utsArrayOf(
                                            _createElementVNode("text", null, "-")
                                        )),
                                        _createElementVNode("text", utsMapOf("class" to "continer"), toDisplayString(unref(productNum).toFixed(0)), 1),
                                        _createElementVNode("view", utsMapOf("class" to "right", "onClick" to increaseNum), utsArrayOf(
                                            _createElementVNode("text", null, "+")
                                        ))
                                    )),
                                    _createElementVNode("text", utsMapOf("class" to "akljh"), "剩余" + toDisplayString(_ctx.product["inventory"]) + "件", 1)
                                ))
                            ))
                        )),
                        _createElementVNode("view", utsMapOf("class" to "edit"), utsArrayOf(
                            _createElementVNode("view", utsMapOf("class" to "ed_1"), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "text"), "移除收藏")
                            )),
                            _createElementVNode("view", utsMapOf("class" to "ed_2", "onClick" to fun() {
                                // This lambda is recreated each render, which is why the node
                                // carries patch flag 8 with onClick listed as a dynamic prop; the
                                // cast requires the product id to be a Number.
                                deleteShop(_ctx.product["id"] as Number)
                            }), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "text"), "删除")
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        ))
                    ))
                ), 40, utsArrayOf(
                    "scroll-left"
                ))
            }
        }
        /**
         * Merges the style tables into the form the runtime applies to this component's elements.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names, each mapping an ancestor selector prefix to declarations;
                // the "text" class has two entries, so its height differs under ed_1 and ed_2.
                return utsMapOf("shop_card_scroll" to padStyleMapOf(utsMapOf("marginTop" to "31rpx", "marginLeft" to "18rpx", "marginRight" to "18rpx", "height" to "238rpx", "borderBottomWidth" to 1, "borderBottomStyle" to "solid", "borderBottomColor" to "#F1F1F1", "flexDirection" to "row")), "shop_card" to utsMapOf(".shop_card_scroll " to utsMapOf("flexDirection" to "row", "alignItems" to "flex-start")), "rad" to utsMapOf(".shop_card_scroll .shop_card " to utsMapOf("transform" to "scale(0.7)")), "pre" to utsMapOf(".shop_card_scroll .shop_card " to utsMapOf("marginLeft" to "19rpx", "width" to "155rpx", "height" to "155rpx", "backgroundColor" to "#FFC0CB", "borderRadius" to "10rpx")), "info" to utsMapOf(".shop_card_scroll .shop_card " to utsMapOf("marginLeft" to "15rpx")), "s_1" to utsMapOf(".shop_card_scroll .shop_card .info " to utsMapOf("width" to "411rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "44rpx")), "tag" to utsMapOf(".shop_card_scroll .shop_card .info " to utsMapOf("width" to "170rpx", "height" to "35rpx", "backgroundColor" to "#E2EEFF", "borderRadius" to "6rpx", "justifyContent" to "center", "alignItems" to "center")), "asxs_s1" to utsMapOf(".shop_card_scroll .shop_card .info .tag " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#1777FF", "lineHeight" to "50rpx")), "lzka" to utsMapOf(".shop_card_scroll .shop_card .info " to utsMapOf("flexDirection" to "row", "height" to "78rpx")), "xja_1" to utsMapOf(".shop_card_scroll .shop_card .info .lzka " to utsMapOf("marginTop" to "17rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#1777FF", "lineHeight" to "26rpx")), "xja_2" to utsMapOf(".shop_card_scroll .shop_card .info .lzka " to utsMapOf("marginTop" to "10rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#1777FF", "lineHeight" to "36rpx")), "kzx" to utsMapOf(".shop_card_scroll .shop_card .info .lzka " to utsMapOf("alignItems" to "center", "marginLeft" to "128rpx")), "btn_1" to utsMapOf(".shop_card_scroll .shop_card .info .lzka .kzx " to utsMapOf("backgroundColor" to "#F3F8FF", "height" to "47rpx", "width" to "180rpx", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "borderRadius" to "4rpx")), "left" to utsMapOf(".shop_card_scroll .shop_card .info .lzka .kzx .btn_1 " to utsMapOf("width" to "47rpx", "height" to "26rpx", "borderRightWidth" to "1rpx", "borderRightStyle" to "solid", "borderRightColor" to "#CCCCCC", "justifyContent" to "center", "alignItems" to "center")), "continer" to utsMapOf(".shop_card_scroll .shop_card .info .lzka .kzx .btn_1 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#333333", "lineHeight" to "30rpx")), "right" to utsMapOf(".shop_card_scroll .shop_card .info .lzka .kzx .btn_1 " to utsMapOf("width" to "47rpx", "height" to "26rpx", "borderLeftWidth" to "1rpx", "borderLeftStyle" to "solid", "borderLeftColor" to "#CCCCCC", "justifyContent" to "center", "alignItems" to "center")), "akljh" to utsMapOf(".shop_card_scroll .shop_card .info .lzka .kzx " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#999999", "lineHeight" to "44rpx")), "edit" to utsMapOf(".shop_card_scroll .shop_card " to utsMapOf("marginLeft" to "65rpx", "width" to "236rpx", "height" to "155rpx", "flexDirection" to "row")), "ed_1" to utsMapOf(".shop_card_scroll .shop_card .edit " to utsMapOf("backgroundColor" to "#FFA751", "width" to "118rpx", "justifyContent" to "center", "alignItems" to "center")), "text" to utsMapOf(".shop_card_scroll .shop_card .edit .ed_1 " to utsMapOf("width" to "48rpx", "height" to "63rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "30rpx"), ".shop_card_scroll .shop_card .edit .ed_2 " to utsMapOf("width" to "48rpx", "height" to "30rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#FFFFFF", "lineHeight" to "30rpx")), "ed_2" to utsMapOf(".shop_card_scroll .shop_card .edit " to utsMapOf("backgroundColor" to "#FF5934", "width" to "118rpx", "justifyContent" to "center", "alignItems" to "center")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Lists the four events this component may emit, with no payload validation, since each
         * validator is null.
         */
        var emits: Map<String, Any?> = utsMapOf("deleteRefalsh:refalsh" to null, "updateAmount" to null, "updatePremium" to null, "updateProductNum" to null)
        /**
         * product is required and typed as UTSJSONObject; the parent must pass an object carrying
         * id, productNumber, price, premium, mainImage, productName and inventory.
         */
        var props = normalizePropsOptions(utsMapOf("product" to utsMapOf("type" to "UTSJSONObject", "required" to true)))
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
