/*
 * A withdrawal page. The user types an amount, which is checked against the balance field
 * totalCash fetched by getUserInfo for the stored user's id. Confirming the amount opens a payee
 * dialog for name and account, and submitInfo checks and stores them. After a one-second loading
 * indicator it sets openDlg, so the GenSrcComponentsPayInputPassWordCompClass component receives
 * the amount, name and account. All state lives in refs created inside setup, shared by the
 * handlers and the render function. The steps run in order: amount input, openDlgFunc, inputDlg,
 * submitInfo, openDlg.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorage
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.setStorage
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.nextTick
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.setTimeout
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageSuccess
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import kotlin.math.floor

/**
 * A Page subclass whose constructor only forwards the instance; everything it does comes from
 * setup and the options in its companion.
 */
open class GenSrcPagesWalltePayWithdraw : Page {
    constructor(instance: ComponentInternalInstance) : super(instance)
    companion object {
        // Runs once per page instance and returns the render function. The refs declared below are
        // captured by both the event handlers and that render function, so they hold the page's
        // entire state.
        var setup: (__props: GenSrcPagesWalltePayWithdraw) -> Any? = fun(__props): Any? {
            // getCurrentInstance is asserted non-null, so it only works while setup itself is
            // running.
            val __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenSrcPagesWalltePayWithdraw
            var _cache = __ins.renderCache
            // Kept as text because the number input writes into it directly; an empty string means
            // nothing has been typed.
            val amount = ref<String>("")
            val passawrd = ref<String>("")
            // Bound to the password component's openDlg prop. submitInfo sets it true, and the
            // component sets it back through its update:openDlg event.
            val openDlg = ref<Boolean>(false)
            // While true, the render function adds the payee overlay; otherwise a comment
            // placeholder stands in its place.
            val inputDlg = ref<Boolean>(false)
            // True means the amount is within the balance. It starts true, so the balance hint and
            // the withdraw-all link show before anything is typed.
            val flag = ref<Boolean>(true)
            ref<Boolean>(false)
            ref<Boolean>(false)
            val amountFoc = ref<Boolean>(false)
            // Replaced by getUserInfo's result. handleInputs, withAll and the balance hint read
            // its totalCash key.
            val userInfo = ref<UTSJSONObject>(UTSJSONObject())
            // Payee name and account, typed in the overlay. They go to the password component as
            // realName and alipayAccount, are saved to storage by submitInfo, and are restored by
            // reset.
            val withName = ref<String>("")
            val withUsername = ref<String>("")
            // aliPayChecked drives the Alipay radio's checked state. The WeChat radio is rendered
            // disabled and does not read wxPayChecked.
            val aliPayChecked = ref<Boolean>(true)
            val wxPayChecked = ref<Boolean>(false)
            // Keeps flag in sync with the typed amount. userInfo starts as an empty object until
            // getInfo's response arrives, and a missing totalCash counts as zero.
            // For example, with totalCash 100, typing "150" sets flag false, and "100" sets it
            // true because an equal amount is allowed.
            val handleInputs = fun(event: UniInputEvent) {
                // Follows JavaScript parseInt, so any fractional part is dropped before the
                // comparison: with totalCash 100, "100.9" compares as 100 and keeps flag true.
                val number = parseInt(event.detail.value)
                // A lone "0" is cleared after the next tick, so the amount cannot start with zero.
                // Deferring the clear lets it land after the preceding onInput handler has written
                // "0" into amount.
                if (event.detail.value.length == 1 && event.detail.value == "0") {
                    nextTick(fun(){
                        amount.value = ""
                    }
                    )
                }
                // Also runs for the cleared "0": 0 is not above any non-negative balance, so flag
                // becomes true.
                if (number > ((userInfo.value["totalCash"] as Number?) ?: 0)) {
                    flag.value = false
                } else {
                    flag.value = true
                }
            }
            val onClickPayType = fun(idx: Number) {
                // The render function passes 3 for the Alipay row and 2 for the WeChat row.
                // Choosing 3 selects Alipay, and 2 only shows a toast, leaving the current
                // selection as it is.
                if (numberEquals(idx, 3)) {
                    aliPayChecked.value = true
                    wxPayChecked.value = false
                } else if (numberEquals(idx, 2)) {
                    showToast(ShowToastOptions(
                        title = "暂不支持！"
                    ))
                } else {
                    aliPayChecked.value = true
                }
            }
            // Fired by the keyboard confirm action on the amount field. An empty amount or a false
            // flag keeps the payee dialog closed.
            val openDlgFunc = fun(){
                // Checked before flag because flag starts true while the field is empty, so this
                // check is what stops an untouched field.
                if (amount.value == "") {
                    showToast(ShowToastOptions(
                        title = "金额不能为空！"
                    ))
                    return
                }
                if (!flag.value) {
                    showToast(ShowToastOptions(
                        title = "输入金额超出可用金额或为空"
                    ))
                    return
                }
                // Opens the payee overlay. Any name or account left from an earlier attempt stays
                // in the fields.
                inputDlg.value = true
            }
            // Reads the stored "user" JSON synchronously and takes its id. getUserInfo's resolved
            // value then replaces userInfo and is also cached under "userInfo".
            val getInfo = fun(){
                val user = getStorageSync("user") as String
                // With no stored user, nothing is requested and userInfo keeps its previous value.
                if (user != "") {
                    val userObj = JSON.parse(user) as UTSJSONObject
                    getUserInfo(userObj["id"] as Number).then(fun(res: UTSJSONObject){
                        userInfo.value = res
                        setStorageSync("userInfo", JSON.stringify(userInfo.value))
                    }
                    )
                }
            }
            // Closes the overlay and shows the loading indicator first, then checks the name
            // before the account. Each value is saved as soon as it passes, so a missing account
            // still leaves the new name stored.
            val submitInfo = fun(){
                inputDlg.value = false
                showLoading(ShowLoadingOptions(
                    title = "正在提交信息!",
                    mask = false
                ))
                if (withName.value == "") {
                    showToast(ShowToastOptions(
                        title = "收款人不能为空！"
                    ))
                    return
                }
                setStorage(SetStorageOptions(
                    key = "withName",
                    data = withName.value
                ))
                if (withUsername.value == "") {
                    showToast(ShowToastOptions(
                        title = "收款人账号不能为空！"
                    ))
                    return
                }
                setStorage(SetStorageOptions(
                    key = "withUsername",
                    data = withUsername.value
                ))
                // After 1000 ms the indicator is hidden and openDlg turns true, which opens the
                // password component with the current amount, name and account.
                setTimeout(fun(){
                    hideLoading()
                    openDlg.value = true
                }
                , 1000)
            }
            // Both reads are asynchronous and independent; each success callback overwrites only
            // its own field. No fail callback is given, so a key that cannot be read leaves that
            // field as typed.
            val reset = fun(){
                getStorage(GetStorageOptions(key = "withName", success = fun(res: GetStorageSuccess){
                    withName.value = res.data as String
                }
                ))
                getStorage(GetStorageOptions(key = "withUsername", success = fun(res: GetStorageSuccess){
                    withUsername.value = res.data as String
                }
                ))
            }
            // Fills the amount with the whole balance, rounded down to no decimals. For example,
            // 123.4 becomes "123" and 123.6 becomes "123". handleInputs does not run for this
            // assignment, so flag is set here.
            val withAll = fun(){
                amount.value = floor((userInfo.value["totalCash"] as Number).toDouble()).toFixed(0)
                flag.value = true
            }
            // Clears both payee fields, unlike submitInfo, which keeps them for the password
            // component.
            val closeInputDlg = fun(){
                inputDlg.value = false
                withName.value = ""
                withUsername.value = ""
            }
            // Refreshes the balance every time the page is shown, so a withdrawal made elsewhere
            // is reflected.
            onShow(fun(){
                getInfo()
            }
            )
            // Leaving the page also triggers a fetch, refreshing userInfo and its cached copy.
            onHide(fun(){
                getInfo()
            }
            )
            // Called again whenever a ref read here through unref changes, so the tree always
            // mirrors the current state.
            return fun(): Any? {
                val _component_navigator = resolveComponent("navigator")
                val _component_radio = resolveComponent("radio")
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The navigator's default slot holds only the back icon; navigateBack
                            // pops this page.
                            return utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "class" to "back"))
                            )
                        }
                        ), "_" to 1)),
                        createElementVNode("text", utsMapOf("class" to "text"), "提现")
                    )),
                    createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "card_1"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), "提现金额"),
                            createElementVNode("view", utsMapOf("class" to "inputs"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "tx_1"), "￥"),
                                createElementVNode("input", utsMapOf(
                                    "type" to "number",
                                    "class" to "input",
                                    "modelValue" to unref(amount),
                                    "onInput" to utsArrayOf(
                                        fun(`$event`: UniInputEvent){
                                            // The first onInput handler copies the text into
                                            // amount; handleInputs then receives the same event.
                                            // maxlength 7 caps the field at seven characters.
                                            trySetRefValue(amount, `$event`.detail.value)
                                        }
                                        ,
                                        handleInputs
                                    ),
                                    "maxlength" to 7,
                                    "onConfirm" to openDlgFunc,
                                    "focus" to unref(amountFoc)
                                ), null, 40, utsArrayOf(
                                    "modelValue",
                                    "focus"
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "line")),
                            if (isTrue(unref(flag))) {
                                // Keys 0 and 1 tell the two branches apart, so toggling flag
                                // replaces the row instead of patching it. This branch shows
                                // totalCash, which is empty until getInfo's response arrives.
                                createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("flex-direction" to "row", "margin-top" to "20rpx", "margin-left" to "32rpx"))), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#4E5969", "font-size" to "24rpx"))), "可用金额(￥" + toDisplayString(unref(userInfo)["totalCash"]) + ")", 5),
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#165DFF", "font-size" to "24rpx", "margin-left" to "15rpx")), "onClick" to withAll), "全部提现", 4)
                                ), 4)
                            } else {
                                // The warning row shown while flag is false; it has no
                                // withdraw-all link.
                                createElementVNode("view", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("flex-direction" to "row", "margin-top" to "20rpx", "margin-left" to "32rpx"))), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#F53F3F", "font-size" to "24rpx"))), "输入金额超出可用金额或为空", 4)
                                ), 4)
                            }
                        )),
                        createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), "提现到"),
                            createElementVNode("view", utsMapOf("class" to "bx_1", "onClick" to fun(){
                                // Clicking anywhere on the Alipay row selects it through
                                // onClickPayType.
                                onClickPayType(3)
                            }
                            ), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/alipay.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "64rpx", "height" to "64rpx"))), null, 4),
                                createElementVNode("text", utsMapOf("class" to "xs"), "支付宝"),
                                createVNode(_component_radio, utsMapOf("value" to "", "style" to normalizeStyle(utsMapOf("margin-left" to "380rpx")), "checked" to unref(aliPayChecked)), null, 8, utsArrayOf(
                                    "style",
                                    "checked"
                                ))
                            ), 8, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode("view", utsMapOf("class" to "bx_1", "onClick" to fun(){
                                // Clicking the WeChat row only produces the not-supported toast,
                                // because its radio is disabled and never checked.
                                onClickPayType(2)
                            }
                            ), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/wxpay.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "64rpx", "height" to "64rpx"))), null, 4),
                                createElementVNode("text", utsMapOf("class" to "xs"), "微信"),
                                createVNode(_component_radio, utsMapOf("value" to "", "style" to normalizeStyle(utsMapOf("margin-left" to "408rpx")), "disabled" to true), null, 8, utsArrayOf(
                                    "style"
                                ))
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        ))
                    ), 4),
                    if (isTrue(unref(inputDlg))) {
                        // The overlay fills the screen with a dimmed background at zIndex 999,
                        // holding the payee inputs and the submit and reuse-last buttons.
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "openCard_2"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "align-items" to "flex-end"))), utsArrayOf(
                                    createElementVNode("image", utsMapOf(
                                        "src" to "/static/images/icons/colse.png",
                                        "mode" to "",
                                        "style" to normalizeStyle(utsMapOf("width" to "50rpx", "height" to "50rpx", "margin-right" to "32rpx", "margin-top" to "16rpx")),
                                        "onClick" to closeInputDlg
                                    ), null, 4)
                                ), 4),
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "33rpx", "font-weight" to "bold", "margin-bottom" to "22rpx"))), "支付宝信息", 4),
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "28rpx", "color" to "red", "margin-bottom" to "22rpx"))), "一旦提交本次提现信息将不可修改", 4),
                                createElementVNode("view", utsMapOf("class" to "inputs"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "32rpx"))), "收款人姓名：", 4),
                                    createElementVNode("input", utsMapOf(
                                        "type" to "text",
                                        "style" to normalizeStyle(utsMapOf("background-color" to "#F2F5F9", "height" to "100%", "width" to "390rpx")),
                                        "modelValue" to unref(withName),
                                        "onInput" to fun(`$event`: UniInputEvent){
                                            // Writes the typed payee name into withName on every
                                            // keystroke.
                                            trySetRefValue(withName, `$event`.detail.value)
                                        }
                                        ,
                                        "placeholder" to "必须为支付宝真实姓名",
                                        "placeholder-style" to "color:#e1e1e1"
                                    ), null, 44, utsArrayOf(
                                        "modelValue"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("class" to "inputs"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "32rpx"))), "收款人账号：", 4),
                                    createElementVNode("input", utsMapOf(
                                        "type" to "text",
                                        "style" to normalizeStyle(utsMapOf("background-color" to "#F2F5F9", "height" to "100%", "width" to "390rpx")),
                                        "modelValue" to unref(withUsername),
                                        "onInput" to fun(`$event`: UniInputEvent){
                                            // Writes the typed account into withUsername on every
                                            // keystroke.
                                            trySetRefValue(withUsername, `$event`.detail.value)
                                        }
                                        ,
                                        "placeholder" to "必须为支付宝真实账号",
                                        "placeholder-style" to "color:#e1e1e1"
                                    ), null, 44, utsArrayOf(
                                        "modelValue"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row"))), utsArrayOf(
                                    createElementVNode("button", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "33rpx")), "onClick" to submitInfo), "提交", 4),
                                    createElementVNode("button", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "33rpx", "margin-left" to "20rpx")), "onClick" to reset), "与上次一致?", 4)
                                ), 4)
                            ))
                        ))
                    } else {
                        // A placeholder that keeps the Fragment's child positions stable when the
                        // overlay is hidden.
                        createCommentVNode("v-if", true)
                    },
                    createVNode(unref(GenSrcComponentsPayInputPassWordCompClass), utsMapOf("amount" to unref(amount), "openDlg" to unref(openDlg), "payType" to "提现", "onUpdate:openDlg" to fun(`$event`: Any){
                        // Receives the component's request to open or close, giving openDlg a
                        // two-way binding; the payload is cast to Boolean.
                        openDlg.value = `$event` as Boolean
                    }
                    , "alipayAccount" to unref(withUsername), "realName" to unref(withName)), null, 8, utsArrayOf(
                        "amount",
                        "openDlg",
                        "onUpdate:openDlg",
                        "alipayAccount",
                        "realName"
                    ))
                ), 64)
            }
            ;
        }
        ;
        // Page options read by the framework next to setup; this page declares no components,
        // inject entries, emits or props.
        var inheritAttrs = true
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Combines this page's styles0 with the app-wide GenApp.styles into the form the
                // renderer uses.
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ), utsArrayOf(
                    GenApp.styles
                ))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keyed by class name, then by ancestor selector chain, where an empty chain means
                // the class applies anywhere. For example, card_2 inside openCard_2 is 650 by 520
                // rpx, while card_2 elsewhere is 686 by 352 rpx.
                return utsMapOf(
                    "openCard_2" to padStyleMapOf(utsMapOf("position" to "absolute", "zIndex" to 999, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.6)", "alignItems" to "center")),
                    "card_2" to utsMapOf(".openCard_2 " to utsMapOf("width" to "650rpx", "height" to "520rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx", "top" to "15%", "alignItems" to "center", "justifyContent" to "center"), "" to utsMapOf("marginTop" to "10rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "width" to "686rpx", "height" to "352rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx")),
                    "inputs" to utsMapOf(".openCard_2 .card_2 " to utsMapOf("marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0, "width" to "100%", "flexDirection" to "row", "height" to "80rpx", "alignItems" to "center"), ".card_1 " to utsMapOf("marginTop" to "48rpx", "height" to "88rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "flexDirection" to "row")),
                    "text" to utsMapOf(".card_2 " to utsMapOf("marginTop" to "32rpx", "color" to "#1D2129", "marginLeft" to "32rpx", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "39rpx"), ".card_1 " to utsMapOf("marginTop" to "32rpx", "color" to "#1D2129", "marginLeft" to "32rpx", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "39rpx"), ".navi " to utsMapOf("marginLeft" to "285rpx", "fontFamily" to "RegularFont", "fontWeight" to "700", "fontSize" to "32rpx", "color" to "#333333", "lineHeight" to "42rpx")),
                    "bx_1" to utsMapOf(".card_2 " to utsMapOf("marginLeft" to "32rpx", "marginTop" to "48rpx", "flexDirection" to "row", "alignItems" to "center")),
                    "xs" to utsMapOf(".card_2 .bx_1 " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "marginLeft" to "32rpx")),
                    "card_1" to padStyleMapOf(utsMapOf("marginTop" to "60rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx", "width" to "686rpx", "height" to "320rpx")),
                    "line" to utsMapOf(".card_1 " to utsMapOf("marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "2rpx", "backgroundColor" to "#E5E6EB")),
                    "tx_1" to utsMapOf(".card_1 .inputs " to utsMapOf("fontSize" to "72rpx", "color" to "#1D2129", "fontFamily" to "DIN", "fontStyle" to "normal", "fontWeight" to "normal")),
                    "input" to utsMapOf(".card_1 .inputs " to utsMapOf("height" to "100%", "width" to "100%", "fontSize" to "72rpx")),
                    "navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "45rpx", "flexDirection" to "row", "alignItems" to "center")),
                    "back" to utsMapOf(".navi " to utsMapOf("marginLeft" to "44rpx", "height" to "26rpx", "width" to "14.5rpx"))
                )
            }
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        // No props are declared, so normalizePropsOptions receives an empty map and
        // propsNeedCastKeys stays empty.
        var props: Map<String, Map<String, Any>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
    }
}
