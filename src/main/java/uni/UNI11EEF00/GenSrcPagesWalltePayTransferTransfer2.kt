/*
 * Renders a page for transferring an amount to another user and hands the details to a
 * password-entry dialog component. On load, the receiving user is parsed from the "info" page
 * option and the sending user from the "userInfo" storage entry. The amount input, the two
 * payment-method radios and the transfer button update local refs. The render function reads those
 * refs to fill the header card, the balance line and the props of the dialog. The dialog opens
 * only through openDlgFunc, and the child closes it again by emitting update:openDlg.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * A page component whose behaviour is built entirely by the companion's setup function. The
 * constructor only forwards the component instance to Page.
 */
open class GenSrcPagesWalltePayTransferTransfer2 : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        // Runs once per page instance. It creates the reactive state, registers the load hook and
        // returns the render function that the framework re-invokes whenever a ref it read
        // changes.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSrcPagesWalltePayTransferTransfer2) -> Any? = fun(__props: GenSrcPagesWalltePayTransferTransfer2): Any? {
            // The non-null assertion assumes setup is called while a component instance is
            // current, which holds when the framework drives setup.
            val instance = getCurrentInstance()!!
            val ctx = instance.proxy as GenSrcPagesWalltePayTransferTransfer2
            val cache = instance.renderCache
            ref("")
            ref("")
            // Bound to the dialog's openDlg prop. It is set true by openDlgFunc and written back
            // from the child's update:openDlg event.
            val openDlg = ref(false)
            // True means the points ("积分") radio is checked, and the balance radio shows the
            // negation. It starts true to match the initial type of 2.
            val raFlag = ref(true)
            val ok = ref(false)
            // Bound to the input's focus prop. openDlgFunc clears it so the amount field is not
            // focused while the dialog is up.
            val amountFoc = ref(false)
            // Kept as the raw text of the input rather than a number. The only validation on this
            // page is the empty check in openDlgFunc.
            val amount = ref("")
            // Filled from the "info" option. The render reads its avatar, nickname and username
            // fields and passes nickname to the dialog as realName.
            val userInfo = ref(UTSJSONObject())
            // Filled from storage. Only its totalCash and totalIntegral fields are shown, chosen
            // by type.
            val userInfo_F = ref(UTSJSONObject())
            // Payment method passed to the dialog: 2 selects points, 1 selects balance. It changes
            // only through check.
            val type = ref<Number>(2)
            // The sender's userId, passed to the dialog as transferId. It is a plain local rather
            // than a ref, so assigning it does not itself schedule a render; the render function
            // reads its current value whenever it runs.
            var id: String = ""
            // The receiver's userId, passed as receptionId. Like id, it is captured by the render
            // closure and read at render time, not tracked.
            var receptionId: String = ""
            // The receiving user arrives as a JSON string in the "info" page option; the sender comes from storage
            onLoad(fun(options: Map<String, String>) {
                // The cast expects the "info" option to be present as a string holding a JSON
                // object.
                val userInfoStorage = options["info"] as String
                if (userInfoStorage != "") {
                    userInfo.value = JSON.parse(userInfoStorage) as UTSJSONObject
                    console.log(userInfo.value, " at src/pages/wallte/pay/transfer/transfer_2.uvue:26")
                    // toString is applied to whatever the userId field holds, so a numeric id such
                    // as 42 becomes "42" for the dialog prop.
                    receptionId = userInfo.value["userId"].toString()
                    console.log("123124:", receptionId, " at src/pages/wallte/pay/transfer/transfer_2.uvue:28")
                }
                // The stored value is expected to be a JSON string. An empty string skips parsing
                // and leaves both id and userInfo_F at their initial values.
                val userInfoStorage2 = uni_getStorageSync("userInfo") as String
                if (userInfoStorage2 != "") {
                    val userInfoJSONObject2 = JSON.parse(userInfoStorage2) as UTSJSONObject
                    id = userInfoJSONObject2["userId"].toString()
                    userInfo_F.value = userInfoJSONObject2
                }
            }
            )
            // Shared by the input's keyboard confirm and the blue transfer button, so both paths
            // apply the same empty-amount check before the dialog is shown.
            val openDlgFunc = fun() {
                // Only the empty string is rejected. Any other text the input accepted, such as
                // "0", still opens the dialog.
                if (amount.value == "") {
                    uni_showToast(ShowToastOptions(title = "金额不能为空！"))
                    return
                }
                // Setting openDlg re-renders the dialog component with openDlg true. The amount,
                // type and ids it receives are the values at that render.
                openDlg.value = true
                amountFoc.value = false
            }
            // Keeps raFlag and type in step. For example, check(1) gives raFlag false and type 1,
            // so the balance radio is checked and the hint line switches to "余额" with totalCash.
            // check(2) restores the points state.
            val check = fun(idx: Number) {
                raFlag.value = numberEquals(idx, 2)
                type.value = idx
            }
            // Handler for the "全部转账" (transfer all) link. It only shows a "not supported yet"
            // toast and does not touch the amount.
            val toast = fun() {
                uni_showToast(ShowToastOptions(
                    title = "暂不支持"
                ))
            }
            // Each call rebuilds the whole tree from the current ref values. The trailing arrays
            // list the props that can change between renders.
            return fun(): Any? {
                // Both are built-in components looked up by name on each render.
                val _component_navigator = resolveComponent("navigator")
                val _component_radio = resolveComponent("radio")
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Default slot for the navigator, whose open-type navigateBack returns
                            // to the previous page when the back arrow is tapped.
                            return utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "class" to "back"))
                            )
                        }
                        ), "_" to 1)),
                        createElementVNode("text", utsMapOf("class" to "text"), "转账")
                    )),
                    createElementVNode(
                        "scroll-view",
                        utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))),
                        utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "userCard"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to unref(userInfo)["avatar"], "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                                        "src"
                                    ))
                                )),
                                createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text_1"), "转账给 " + toDisplayString(unref(userInfo)["nickname"]), 1 /* TEXT */),
                                    createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(unref(userInfo)["username"]), 1 /* TEXT */)
                                ))
                            )),
                            createElementVNode("view", utsMapOf("class" to "card_1", "style" to normalizeStyle(utsMapOf("height" to "250rpx"))), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text"), "转账金额"),
                                createElementVNode("view", utsMapOf("class" to "inputs"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "tx_1"), "￥"),
                                    createElementVNode(
                                        "input",
                                        utsMapOf(
                                            "type" to "digit",
                                            "class" to "input",
                                            "modelValue" to unref(amount),
                                            "onInput" to fun(`$event`: UniInputEvent) {
                                                // Copies every keystroke into amount. The next
                                                // render feeds it back as modelValue, keeping the
                                                // field and the ref in sync.
                                                trySetRefValue(amount, `$event`.detail.value)
                                            },
                                            "maxlength" to 7,
                                            "inputmode" to "decimal",
                                            "onConfirm" to openDlgFunc,
                                            "focus" to unref(amountFoc)
                                        ),
                                        null,
                                        40,
                                        utsArrayOf(
                                            "modelValue",
                                            "focus"
                                        )
                                    )
                                ))
                            ), 4),
                            createElementVNode("view", utsMapOf("class" to "card_1"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text", "style" to normalizeStyle(utsMapOf("margin-bottom" to "20rpx"))), "支付方式", 4),
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "margin" to "10rpx 32rpx"))), utsArrayOf(
                                    createElementVNode("text", null, "积分支付"),
                                    createVNode(
                                        _component_radio,
                                        utsMapOf(
                                            "checked" to unref(raFlag),
                                            "onClick" to fun() {
                                                // Selecting the points radio sets type 2. The
                                                // radio's checked state then comes from raFlag
                                                // rather than the radio itself.
                                                check(2)
                                            }
                                        ),
                                        null,
                                        8,
                                        utsArrayOf(
                                            "checked",
                                            "onClick"
                                        )
                                    )
                                ), 4),
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "margin" to "10rpx 32rpx"))), utsArrayOf(
                                    createElementVNode("text", null, "余额支付"),
                                    createVNode(
                                        _component_radio,
                                        utsMapOf(
                                            "checked" to !unref(raFlag),
                                            "onClick" to fun() {
                                                // Selecting the balance radio sets type 1. This
                                                // flips raFlag to false, so the points radio
                                                // unchecks on the next render.
                                                check(1)
                                            }
                                        ),
                                        null,
                                        8,
                                        utsArrayOf(
                                            "checked",
                                            "onClick"
                                        )
                                    )
                                ), 4),
                                createElementVNode("view", utsMapOf("class" to "line", "style" to normalizeStyle(utsMapOf("margin-top" to "15rpx"))), null, 4),
                                createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("flex-direction" to "row", "margin-top" to "20rpx", "margin-left" to "32rpx"))), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#4E5969", "font-size" to "24rpx"))), toDisplayString("可用" + (if (numberEquals(unref(type), 1)) {
                                        "余额"
                                    } else {
                                        "积分"
                                    }) + "(￥ " + (if (numberEquals(unref(type), 1)) {
                                        // Shown when type is 1. The value is read from the
                                        // sender's stored profile as-is, with no formatting.
                                        unref(userInfo_F)["totalCash"]
                                    } else {
                                        // Shown for any other type, which in practice is 2, the
                                        // only other value check is given.
                                        unref(userInfo_F)["totalIntegral"]
                                    })), 5 /* TEXT, STYLE */),
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#165DFF", "font-size" to "24rpx", "margin-left" to "15rpx")), "onClick" to toast), "全部转账", 4 /* STYLE */)
                                ), 4 /* STYLE */)
                            )),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "54rpx", "margin-right" to "54rpx", "border-radius" to "24rpx", "height" to "80rpx", "background-color" to "#1777FF", "justify-content" to "center", "align-items" to "center")), "onClick" to openDlgFunc), utsArrayOf(
                                createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "28rpx", "color" to "#fff"))), "转账", 4 /* STYLE */)
                            ), 4 /* STYLE */)
                        ),
                        4 /* STYLE */
                    ),
                    createVNode(unref(GenSrcComponentsPayInputPassWordCompClass), utsMapOf("realName" to unref(userInfo)["nickname"], "type" to unref(type), "transferId" to unref(id), "receptionId" to unref(receptionId), "amount" to unref(amount), "openDlg" to unref(openDlg), "payType" to "转账", "onUpdate:openDlg" to fun(`$event`: Any) {
                        // The child reports its open state through this event. The cast expects a
                        // Boolean payload, and writing it back lets the dialog close itself.
                        openDlg.value = `$event` as Boolean
                    }), null, 8, utsArrayOf(
                        "realName",
                        "type",
                        "transferId",
                        "receptionId",
                        "amount",
                        "openDlg",
                        "onUpdate:openDlg"
                    ))
                ), 64)
            }
        }
        // Recomputed on every access. It merges this page's styles0 with the app-wide
        // GenApp.styles through normalizeCssStyles.
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ), utsArrayOf(
                    GenApp.styles
                ))
            }
        // Keyed by class name. Plain entries are wrapped with padStyleMapOf, while nested entries
        // are keyed by an ancestor selector, so the same class can differ by container. For
        // example, "text" inside ".card_1 " has a 32rpx top margin, while inside ".navi " it is
        // bold and offset 285rpx from the left.
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return utsMapOf("userCard" to padStyleMapOf(utsMapOf("marginLeft" to "32rpx", "marginRight" to "32rpx", "flexDirection" to "row", "marginTop" to "52rpx", "height" to "96rpx")), "info" to utsMapOf(".userCard " to utsMapOf("marginLeft" to "24rpx")), "text_1" to utsMapOf(".userCard .info " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "45rpx")), "text_2" to utsMapOf(".userCard .info " to utsMapOf("color" to "#4E5969", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "40rpx")), "avatar" to utsMapOf(".userCard " to utsMapOf("width" to "96rpx", "height" to "96rpx", "borderRadius" to "48rpx")), "card_1" to padStyleMapOf(utsMapOf("marginTop" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx", "width" to "686rpx", "height" to "320rpx")), "line" to utsMapOf(".card_1 " to utsMapOf("marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "2rpx", "backgroundColor" to "#E5E6EB")), "text" to utsMapOf(".card_1 " to utsMapOf("marginTop" to "32rpx", "color" to "#1D2129", "marginLeft" to "32rpx", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "39rpx"), ".navi " to utsMapOf("marginLeft" to "285rpx", "fontFamily" to "RegularFont", "fontWeight" to "700", "fontSize" to "32rpx", "color" to "#333333", "lineHeight" to "42rpx")), "inputs" to utsMapOf(".card_1 " to utsMapOf("marginTop" to "48rpx", "height" to "88rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "flexDirection" to "row")), "tx_1" to utsMapOf(".card_1 .inputs " to utsMapOf("fontSize" to "72rpx", "color" to "#1D2129", "fontFamily" to "DIN", "fontStyle" to "normal", "fontWeight" to "normal")), "input" to utsMapOf(".card_1 .inputs " to utsMapOf("height" to "100%", "width" to "100%", "fontSize" to "72rpx")), "navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "45rpx", "flexDirection" to "row", "alignItems" to "center")), "back" to utsMapOf(".navi " to utsMapOf("marginLeft" to "44rpx", "height" to "26rpx", "width" to "14.5rpx")))
            }
        // Component options: no props, emits, injections or local components are declared. The
        // dialog and built-ins are resolved directly in the render function instead.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
