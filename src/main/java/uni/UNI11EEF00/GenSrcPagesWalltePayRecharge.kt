/*
 * Builds a recharge page where the user enters an amount, picks a payment channel and taps a
 * button. The button submits a recharge request and passes the returned order string to the
 * platform payment API. Setup keeps the page state in refs: the amount text, an input focus flag,
 * the channel code, the two radio check flags and the cached user info. The render function reads
 * these refs and the event handlers write them. Each time the page is shown or hidden, getInfo
 * reloads the stored user and refreshes userInfo, which submit reads for userId.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.setStorageSync as uni_setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.switchTab as uni_switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives in the companion object; the framework reads setup, props,
 * components and styles from there and builds the page through the constructor with the live
 * instance.
 */
open class GenSrcPagesWalltePayRecharge : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Runs once per page instance: creates the refs and handler closures and returns the
         * render function, which reads the refs on every render so that writing a ref updates the
         * view.
         */
        var setup = fun(props: GenSrcPagesWalltePayRecharge): Any? {
            // Must run while setup is executing; the !! throws if no component instance is
            // current.
            val __ins = getCurrentInstance()!!;
            val _ctx = __ins.proxy as GenSrcPagesWalltePayRecharge
            val _cache = __ins.renderCache
            // Raw text of the amount input, bound both ways to the input element; the empty string
            // means no amount has been entered.
            val amount = ref("")
            val remark = ref("")
            var openDlg = ref(false)
            // Drives the input's focus prop; openDlgFunc sets it to false once a non-empty amount
            // is confirmed.
            val amountFoc = ref(false)
            // Numeric code of the chosen channel, sent as rechargeType: 3 for the first row (the
            // default), 2 for the second.
            var payChannel = ref<Number>(3)
            var userInfo = ref(UTSJSONObject());
            // Second handler in the input's onInput list, so amount already holds the new text; if
            // the whole value is exactly "0" it clears amount, e.g. typing "0" leaves "" while
            // "10" is kept, so the amount cannot begin with zero.
            var handleInputs = fun(event: UniInputEvent){
                if (event.detail.value.length == 1 && event.detail.value == "0") {
                    // Deferred to the next tick so the clear lands after the model update already
                    // applied in the same event, leaving the final value "".
                    nextTick(fun(){
                        amount.value = ""
                    }
                    )
                }
            }
            // Checked flags for the two radios, kept in step with payChannel by onClickPayType;
            // the first starts checked to match the default code 3.
            var aliPayChecked = ref(true)
            var wxPayChecked = ref(false)
            // Stores idx, then code 3 checks the first radio and unchecks the second, while code 2
            // does the reverse and shows a toast; any other code only sets the first flag.
            var onClickPayType = fun(idx: Number){
                payChannel.value = idx
                if (numberEquals(idx, 3)) {
                    aliPayChecked.value = true
                    wxPayChecked.value = false
                } else if (numberEquals(idx, 2)) {
                    aliPayChecked.value = false
                    wxPayChecked.value = true
                    uni_showToast(ShowToastOptions(title = "微信支付暂未开通！"))
                } else {
                    aliPayChecked.value = true
                }
            }
            // Confirm handler of the amount input: an empty amount shows a toast and changes
            // nothing, otherwise it sets openDlg and drops the input's focus.
            var openDlgFunc = fun(){
                if (amount.value == "") {
                    uni_showToast(ShowToastOptions(title = "金额不能为空！"))
                } else {
                    openDlg.value = true
                    amountFoc.value = false
                }
            }
            // Reads the "user" entry from storage, and the String cast throws if it holds another
            // type; an empty string does nothing. Otherwise it parses the JSON, passes its id to
            // getUserInfo, and on resolution stores the result in userInfo and writes it back as
            // JSON under "userInfo".
            var getInfo = fun(){
                val userString = uni_getStorageSync("user") as String
                if (userString != "") {
                    val user = JSON.parse(userString) as UTSJSONObject
                    // The cast throws if the parsed user has no numeric id.
                    getUserInfo(user.get("id") as Number).then(fun(res: UTSJSONObject){
                        userInfo.value = res
                        // Caches the freshly fetched object so other reads of "userInfo" storage
                        // see the same data as this page.
                        uni_setStorageSync("userInfo", JSON.stringify(userInfo.value))
                    }
                    )
                }
            }
            // Collects userId, the raw amount string and the channel code into one object and
            // sends it through rechargeAmount. The resolved string becomes the order info of a
            // payment request, whose success callback checks the result status.
            var submit = fun(){
                // Anonymous UTSJSONObject subclass whose properties are the request fields; userId
                // reads null until a getInfo call has resolved.
                var rechargeParams = object : UTSJSONObject(){
                    var userId = userInfo.value.get("userId")
                    var rechargeAmount = amount.value
                    var rechargeType = payChannel.value
                }
                console.log("充值参数:", rechargeParams, " at src/pages/wallte/pay/recharge.uvue:71")
                rechargeAmount(rechargeParams).then(fun(res: String){
                    // The resolved string is passed unchanged as orderInfo, with the provider
                    // named as "alipay".
                    requestPayment(RequestPaymentOptions(provider = "alipay", orderInfo = res, success = fun(res: RequestPaymentSuccess){
                        // Treats the result as successful only when the data map's resultStatus
                        // equals "9000". In that case it shows a toast and switches to the
                        // personal tab; any other status shows a failure toast. The HashMap cast
                        // throws if data has another type.
                        if ((res["data"] as HashMap<String, Any>)["resultStatus"] == "9000") {
                            uni_showToast(ShowToastOptions(title = "充值成功，即将跳转"))
                            uni_switchTab(SwitchTabOptions(url = "/src/pages/personal/index"))
                            setTimeout(fun(){}, 500)
                        } else {
                            uni_showToast(ShowToastOptions(title = "充值失败"))
                        }
                    }
                    , fail = fun(res: IRequestPaymentFail){
                        console.log("失败", " at src/pages/wallte/pay/recharge.uvue:99")
                    }
                    ))
                }
                )
            }
            // Refreshes userInfo on every show, so returning to this page picks up the current
            // stored user before submit reads userId.
            onPageShow(fun(){
                getInfo()
            }
            )
            // The same refresh runs when the page is hidden.
            onPageHide(fun(){
                getInfo()
            }
            )
            // Builds a fragment holding a top bar (back navigator and title) and a flex-1 scroll
            // view. The scroll view holds the amount card, the payment-method card and the submit
            // button.
            return render@ fun(): Any? {
                val _component_navigator = resolveComponent("navigator")
                val _component_radio = resolveComponent("radio")
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "class" to "back"))
                            )
                        }
                        ), "_" to 1)),
                        createElementVNode("text", utsMapOf("class" to "text"), "充值")
                    )),
                    createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "card_1"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), "充值金额"),
                            createElementVNode("view", utsMapOf("class" to "inputs"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx_1"), "￥"),
                                createElementVNode("input", utsMapOf("type" to "number", "class" to "input", "modelValue" to unref(amount), "onInput" to utsArrayOf(
                                    fun(`$event`: UniInputEvent){
                                        // Writes the typed text into amount first, which gives the
                                        // input its two-way binding before handleInputs inspects
                                        // the same value.
                                        trySetRefValue(amount, `$event`.detail.value)
                                    }
                                    ,
                                    handleInputs
                                ), "maxlength" to 7, "onConfirm" to openDlgFunc, "focus" to unref(amountFoc)), null, 40, utsArrayOf(
                                    "modelValue",
                                    "focus"
                                ))
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), "选择支付方式"),
                            createElementVNode("view", utsMapOf("class" to "bx_1", "onClick" to fun(){
                                // Tapping anywhere in the first row selects channel 3 and checks
                                // its radio.
                                onClickPayType(3)
                            }
                            ), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/alipay.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "64rpx", "height" to "64rpx"))), null, 4),
                                createElementVNode("text", utsMapOf("class" to "xs"), "支付宝"),
                                createVNode(_component_radio, utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "380rpx")), "checked" to unref(aliPayChecked)), null, 8, utsArrayOf(
                                    "style",
                                    "checked"
                                ))
                            ), 8, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode("view", utsMapOf("class" to "bx_1", "onClick" to fun(){
                                // Tapping the second row selects channel 2, which also shows the
                                // toast from onClickPayType.
                                onClickPayType(2)
                            }
                            ), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/wxpay.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "64rpx", "height" to "64rpx"))), null, 4),
                                createElementVNode("text", utsMapOf("class" to "xs"), "微信"),
                                createVNode(_component_radio, utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "408rpx")), "checked" to unref(wxPayChecked)), null, 8, utsArrayOf(
                                    "style",
                                    "checked"
                                ))
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        )),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "54rpx", "margin-right" to "54rpx", "border-radius" to "24rpx", "height" to "80rpx", "background-color" to "#1777FF", "justify-content" to "center", "align-items" to "center")), "onClick" to submit), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "28rpx", "color" to "#fff"))), "充值", 4)
                        ), 4)
                    ), 4)
                ), 64)
            }
            ;
        }
        ;
        /**
         * Merges this page's styles0 with the app-wide GenApp.styles; as a getter it rebuilds the
         * merged map on every access.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    GenSrcPagesWalltePayRecharge.styles0
                ), utsArrayOf(
                    GenApp.styles
                ))
            }
        /**
         * Keys are class names. A value is either a padded flat style map or a map keyed by an
         * ancestor selector, so "text" under ".card_1 " applies only to text inside card_1, and
         * ".navi " gives the title its own margin.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("card_2" to padStyleMapOf(utsMapOf("marginTop" to "10rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "width" to "686rpx", "height" to "352rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx")), "text" to utsMapOf(".card_2 " to utsMapOf("marginTop" to "32rpx", "color" to "#1D2129", "marginLeft" to "32rpx", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "39rpx"), ".card_1 " to utsMapOf("marginTop" to "32rpx", "color" to "#1D2129", "marginLeft" to "32rpx", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "39rpx"), ".navi " to utsMapOf("marginLeft" to "285rpx", "fontFamily" to "RegularFont", "fontWeight" to "700", "fontSize" to "32rpx", "color" to "#333333", "lineHeight" to "42rpx")), "bx_1" to utsMapOf(".card_2 " to utsMapOf("marginLeft" to "32rpx", "marginTop" to "48rpx", "flexDirection" to "row", "alignItems" to "center")), "xs" to utsMapOf(".card_2 .bx_1 " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "marginLeft" to "32rpx")), "card_1" to padStyleMapOf(utsMapOf("marginTop" to "60rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx", "width" to "686rpx", "height" to "240rpx")), "inputs" to utsMapOf(".card_1 " to utsMapOf("marginTop" to "48rpx", "height" to "88rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "flexDirection" to "row")), "tx_1" to utsMapOf(".card_1 .inputs " to utsMapOf("fontSize" to "72rpx", "color" to "#1D2129", "fontFamily" to "DIN", "fontStyle" to "normal", "fontWeight" to "normal")), "input" to utsMapOf(".card_1 .inputs " to utsMapOf("height" to "100%", "width" to "100%", "fontSize" to "72rpx")), "navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "45rpx", "flexDirection" to "row", "alignItems" to "center")), "back" to utsMapOf(".navi " to utsMapOf("marginLeft" to "44rpx", "height" to "26rpx", "width" to "14.5rpx")));
            }
    }
}
