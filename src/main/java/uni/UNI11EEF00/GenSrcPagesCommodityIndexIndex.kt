/*
 * The product page's setup builds reactive state and hands it to the page's loader and action
 * objects, which share those refs. State covers the product, its images, the order being
 * assembled, trace info and two dialog flags. onLoad gives productId to OnLoadOptionsHandler, and
 * onMounted then calls the product loader with whatever productId holds at mount time.
 * ProductLoader is given the image list, the order and the trace loader as well as the product.
 * Taps on the page's buttons go through starBtnAnimat, where the confirm code depends on the mode
 * saved by an earlier open tap. The returned CommodityIndexSetupRender receives every ref and
 * action by position.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Product page (/src/pages/commodity/index/index?id=). Setup keeps the product, the order being
 * put together and the dialog flags, hands them to the page's handler classes and returns
 * CommodityIndexSetupRender.
 */
open class GenSrcPagesCommodityIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * The page takes no props and injects nothing, and it declares no emits and no child
         * components, so these options stay empty.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        var setup: (__props: GenSrcPagesCommodityIndexIndex) -> Any? = fun(__props): Any? {
            val productId = ref<Number>(0)
            val naviStyleFlag = ref(false)
            val naviTagStyle = ref<Number>(0)
            val imageList = ref(utsArrayOf<String>())
            // The product starts with empty strings, zeros, nulls and false, so the template can
            // read every field before the loader replaces it.
            val product = ref(ProductType("", null, "", 0, "", "", 0, 0, 0, 0, 0, 0, "", "", 0, null, "", "", false, "", null, false))
            // Null means no button is in its pressed state; otherwise the ref holds the code of
            // the last tapped button.
            val btnAnimatFlag = ref<Number?>(null)
            val dlg_buy_flag = ref(false)
            val dlg_soure_flag = ref(false)
            // This text is both the confirm button's label and the mode switch that code 3 reads,
            // so the two strings compared below must stay identical.
            val btn_name = ref("加入购物车")
            val traceInfo = ref(UTSJSONObject())
            // The order is reactive rather than a ref, so submit sets its fields directly, and the
            // dialog's quantity handlers share this same object.
            val orderInfo = reactive(OrderType(0, "1", 0, 0, "", 0, 0, 0, 0, "", "", ""))
            val getTraceInfo = TraceInfoLoader(traceInfo)
            // The trace loader goes into the product loader, so trace info is fetched through the
            // product load rather than on its own.
            val getProduct = ProductLoader(product, imageList, orderInfo, getTraceInfo)
            onLoad(OnLoadOptionsHandler(productId))
            onMounted(fun(){
                getProduct(productId.value)
            })
            val onClickFollow = FollowClickAction(product)
            // 加入购物车: the chosen count goes to the cart and the server's message is shown.
            val joinCar = fun(){
                // userInfo is read from storage on every tap; a stored value that is not a JSON
                // string makes the cast or the parse throw.
                val userInfo = JSON.parse(getStorageSync("userInfo") as String) as UTSJSONObject
                // The request's result goes to ShowToastAction, so the user sees whatever message
                // the join call resolves with.
                joinCarForProduct(StarRequestData(product, orderInfo, userInfo)).then(ShowToastAction)
            }
            // 立即购买: buyer and store details complete the order, which the submit page reads.
            val submit = fun(){
                val user = JSON.parse(getStorageSync("user") as String) as UTSJSONObject
                // The buyer id comes from the "user" storage entry, while joinCar reads
                // "userInfo"; the two are separate keys.
                orderInfo.payUserId = user["id"] as Number
                orderInfo.mainIamge = product.value.mainImage
                orderInfo.storeAvatar = product.value.storeLogo
                orderInfo.storeName = product.value.storeName
                // setOrderInfo must run before navigateTo, or the submit page would read an order
                // without buyer and store details.
                setOrderInfo(orderInfo)
                navigateTo(NavigateToOptions(url = "/src/pages/order/submitOrder/index"))
            }
            // Button codes: 0 follows the store, 1 and 2 open the buy dialog in cart or buy mode, 3
            // confirms the dialog in the mode last chosen, 4 opens the trace dialog.
            val starBtnAnimat = fun(btn: Number){
                // The checks are not chained with else, but each tests a different code, so at
                // most one branch runs; any other code only drives the pressed state.
                if (numberEquals(btn, 0)) {
                    onClickFollow()
                }
                if (numberEquals(btn, 1) || numberEquals(btn, 2)) {
                    dlg_buy_flag.value = true
                    // For example, a tap with code 2 sets "立即购买", and a later code 3 then calls
                    // submit instead of joinCar.
                    btn_name.value = if (numberEquals(btn, 1)) "加入购物车" else "立即购买"
                }
                if (numberEquals(btn, 3)) {
                    if (btn_name.value == "加入购物车") joinCar() else submit()
                }
                if (numberEquals(btn, 4)) {
                    dlg_soure_flag.value = true
                }
                // The pressed state is set for every code, and a 100 ms timer then runs
                // ClearBtnAnimatAction on the same ref.
                btnAnimatFlag.value = btn
                setTimeout(ClearBtnAnimatAction(btnAnimatFlag), 100)
            }
            // The arguments are positional, so their order must match CommodityIndexSetupRender's
            // parameter list.
            return CommodityIndexSetupRender(
                ScrollHandler(naviStyleFlag, naviTagStyle),
                naviStyleFlag,
                naviTagStyle,
                imageList,
                product,
                btnAnimatFlag,
                GotoShopAction(product),
                CollectProductAction(product, productId, getProduct),
                dlg_buy_flag,
                CloseDialogIfTopHandler(dlg_buy_flag),
                orderInfo,
                ReduceNumAction(orderInfo, product),
                QuantityInputHandler(orderInfo, product),
                AddNumCallback(orderInfo, product),
                btn_name,
                dlg_soure_flag,
                traceInfo,
                starBtnAnimat
            )
        }
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The page adds no styles of its own; only GenApp's shared styles are normalised.
                return normalizeCssStyles(UTSArray(), utsArrayOf(GenApp.styles))
            }
    }
}
