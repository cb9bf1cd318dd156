/*
 * Implements one step of a transfer flow in which the user types a recipient account and taps a
 * button to have it checked. setup keeps three reactive values: the typed username, the openDlg
 * flag and userInfo, which is parsed once from storage. It returns a render function that reads
 * them. Tapping the button sends the typed value with the stored userId to checkUserNameInfo. An
 * empty username in the reply opens a not-found dialog; any other reply goes to transfer_2 with
 * the reply serialized into the query string. The companion also holds this page's styles, merged
 * with the app-wide ones.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class GenSrcPagesWalltePayTransferTransfer1 : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSrcPagesWalltePayTransferTransfer1) -> Any = fun(__props: GenSrcPagesWalltePayTransferTransfer1): Any {
            val __instance = getCurrentInstance()!!
            val __ctx = __instance.proxy as GenSrcPagesWalltePayTransferTransfer1
            val _cache = __instance.renderCache
            // Holds the text in the account input. The input's onInput writes to it, and its
            // modelValue reads it back on every render.
            val username = ref("")
            val openDlg = ref(false)
            // Storage is read synchronously at setup time, so a later change to userInfo in
            // storage is not seen until the page is created again.
            val userStorage = getStorageSync("userInfo") as String
            var userInfo: Ref<UTSJSONObject> = ref(UTSJSONObject())
            // When storage holds the empty string, userInfo stays an empty UTSJSONObject instead
            // of being parsed.
            if (userStorage !== "") {
                userInfo!!.value = JSON.parse(userStorage) as UTSJSONObject
            }
            // Reads userId from userInfo each time it is called, so the request uses whatever was
            // parsed at setup. The loading toast shown here is hidden only inside the then
            // callback.
            val checkUserName = fun() {
                val userId = userInfo!!.value.get("userId").toString()
                showLoading(ShowLoadingOptions(title = "请稍等···"))
                // The request body is an object with username and userId fields. username is taken
                // from the ref at the moment of the tap, not bound to it.
                checkUserNameInfo(object : UTSJSONObject() {
                    var username = username!!.value
                    var userId = userId
                })!!.then(fun(res: UTSJSONObject){ 
                    console.log("------", res.get("username"), " at src/pages/wallte/pay/transfer/transfer_1.uvue:23")
                    // An empty username in the reply is what marks the account as not found; this
                    // branch opens the dialog, and both branches hide the loading toast.
                    if (res.get("username") as String == "") {
                        openDlg!!.value = true
                        hideLoading()
                    } else {
                        hideLoading()
                        // The whole reply is stringified and URI-encoded so that transfer_2 can
                        // read it back from the info parameter. For example, a reply
                        // {"username":"a"} becomes info=%7B%22username%22%3A%22a%22%7D.
                        navigateTo(NavigateToOptions(url = ("/src/pages/wallte/pay/transfer/transfer_2?info=" + encodeURIComponent(JSON.stringify(res)))))
                    }
                 })
            }
            // Only closes the dialog. The typed account stays in the input so the user can correct
            // it and tap again.
            val rest = fun() {
                openDlg!!.value = false
            }
            // Vue re-runs this function whenever username or openDlg changes, because both are
            // read through unref during rendering.
            return fun(): Any? {
                // The navigator set to navigateBack returns to the previous page, and its default
                // slot supplies the back-arrow image.
                val _component_navigator = resolveComponent("navigator")
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "class" to "back"))
                            )
                        }), "_" to 1)),
                        createElementVNode("text", utsMapOf("class" to "text"), "转账")
                    )),
                    createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), "对方账户"),
                            createElementVNode("input", utsMapOf(
                                "type" to "number",
                                "placeholder" to "示例账户/手机号",
                                "class" to "inputs",
                                "modelValue" to unref(username),
                                "onInput" to fun(event: UniInputEvent){
                                    // Copies the typed text into username. Together with
                                    // modelValue being listed as a dynamic prop, this forms the
                                    // two-way binding, so the value that checkUserName sends
                                    // matches what is on screen.
                                    trySetRefValue(username, event.detail.value)
                                },
                                "maxlength" to 11
                            ), null, 40, utsArrayOf(
                                "modelValue"
                            ))
                        )),
                        createElementVNode("text", utsMapOf("class" to "msg"), "资金将实时到账，请确认后再转账"),
                        if (isTrue(false)) {
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "btn_1"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text"), "下一步")
                            ))
                        } else {
                            // The rendered button overrides btn_1's pale #94BFFF background with
                            // an inline #165DFF, and the .btn_1 text colour with inline white. Its
                            // click starts checkUserName.
                            createElementVNode("view", utsMapOf(
                                "key" to 1,
                                "class" to "btn_1",
                                "style" to normalizeStyle(utsMapOf("background-color" to "#165DFF")),
                                "onClick" to checkUserName
                            ), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text", "style" to normalizeStyle(utsMapOf("color" to "#ffffff"))), "下一步", 4)
                            ), 4)
                        }
                    ), 4),
                    if (isTrue(unref(openDlg))) {
                        // The dialog is placed last in the fragment and is absolutely positioned
                        // at full width and height with zIndex 999. This lets its translucent
                        // backdrop cover the page while the "not found" message is shown.
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "dlg"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "dlg_card"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text_1"), "温馨提示"),
                                createElementVNode("text", utsMapOf("class" to "text_2"), "你输入的账户不存在，请检查输入内容是否正确"),
                                createElementVNode("view", utsMapOf("class" to "btn", "onClick" to rest), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#ffffff", "font-size" to "30rpx"))), "确定", 4)
                                ))
                            ))
                        ))
                    } else {
                        // A comment node stands in for the dialog while openDlg is false. The
                        // fragment's child slots therefore keep the same positions between
                        // renders.
                        createCommentVNode("v-if", true)
                    }
                ), 64)
            }
        }
        /**
         * A getter, so every read calls normalizeCssStyles again. It combines this page's rules in
         * styles0 with GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each top-level key is a class name. Rules wrapped in padStyleMapOf apply
                // wherever the class appears. Nested maps are keyed by an ancestor selector such
                // as ".dlg .dlg_card ", so those rules apply only inside that ancestor. The "text"
                // class therefore has three looks, depending on whether it sits under .btn_1,
                // .card or .navi.
                return utsMapOf("dlg" to padStyleMapOf(utsMapOf("position" to "absolute", "zIndex" to 999, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.6)", "justifyContent" to "center", "alignItems" to "center")), "dlg_card" to utsMapOf(".dlg " to utsMapOf("width" to "600rpx", "height" to "356rpx", "borderRadius" to "20rpx", "backgroundColor" to "#ffffff")), "btn" to utsMapOf(".dlg .dlg_card " to utsMapOf("marginTop" to "48rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "justifyContent" to "center", "alignItems" to "center", "borderRadius" to "100rpx", "backgroundColor" to "#165DFF", "height" to "72rpx")), "text_2" to utsMapOf(".dlg .dlg_card " to utsMapOf("marginTop" to "18rpx", "color" to "#4E5969", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "30rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "42rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx")), "text_1" to utsMapOf(".dlg .dlg_card " to utsMapOf("marginTop" to "48rpx", "color" to "#1D2129", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "34rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "47rpx")), "btn_1" to padStyleMapOf(utsMapOf("marginLeft" to "32rpx", "marginRight" to "32rpx", "marginTop" to "96rpx", "height" to "88rpx", "justifyContent" to "center", "alignItems" to "center", "borderRadius" to "100rpx", "backgroundColor" to "#94BFFF")), "text" to utsMapOf(".btn_1 " to utsMapOf("color" to "#E8F3FF", "fontFamily" to "RegularFont", "fontSize" to "30rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "42rpx"), ".card " to utsMapOf("color" to "#1D2129", "marginTop" to "32rpx", "marginLeft" to "32rpx", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "40rpx"), ".navi " to utsMapOf("marginLeft" to "285rpx", "fontFamily" to "RegularFont", "fontWeight" to "700", "fontSize" to "32rpx", "color" to "#333333", "lineHeight" to "42rpx")), "msg" to padStyleMapOf(utsMapOf("color" to "#4E5969", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "33rpx", "marginLeft" to "32rpx", "marginTop" to "16rpx")), "card" to padStyleMapOf(utsMapOf("marginTop" to "54rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "206rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx")), "inputs" to utsMapOf(".card " to utsMapOf("marginLeft" to "32rpx", "marginTop" to "48rpx", "height" to "44rpx", "overflow" to "hidden", "color" to "#1D2129", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap", "fontFamily" to "RegularFont", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "44rpx")), "navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "45rpx", "flexDirection" to "row", "alignItems" to "center")), "back" to utsMapOf(".navi " to utsMapOf("marginLeft" to "44rpx", "height" to "26rpx", "width" to "14.5rpx")))
            }
        /**
         * Attributes not declared as props fall through to the root element.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        /**
         * The page declares no props. Its inject, emits, propsNeedCastKeys and components options
         * below are empty too.
         */
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        /**
         * No components are registered locally. navigator is resolved by name with
         * resolveComponent during each render.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
