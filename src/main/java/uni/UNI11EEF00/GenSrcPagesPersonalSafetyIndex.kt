/*
 * Builds the account-security settings page: a scrolling list of rows for login password,
 * real-name verification, login devices, WeChat, Alipay and account deletion, plus a modal dialog
 * for changing the login password. The companion's setup creates reactive refs for the user
 * record, the three password fields, the dialog's visibility and a mismatch flag. It registers
 * load and show hooks that fill the user record, and returns a render function that reads those
 * refs. Typing writes into the password refs, leaving the confirm field runs check, and the submit
 * button runs submitBindPassword, which the mismatch flag gates. Page styles from styles0 are
 * merged with the app-wide GenApp.styles.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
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
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose behaviour lives entirely in the companion's setup and style getters; the
 * constructor only forwards the component instance to Page.
 */
open class GenSrcPagesPersonalSafetyIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSrcPagesPersonalSafetyIndex) -> Any? = fun(__props): Any? {
            // getCurrentInstance() is force-unwrapped, so setup must run while the framework is
            // setting up this component, or the !! throws.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSrcPagesPersonalSafetyIndex
            val __renderCache = __ins.renderCache
            // Starts as an empty object, so realnameStatus is absent and the render shows 未认证
            // until onLoad or onPageShow supplies a real record.
            val userInfo = ref(UTSJSONObject())
            // True once the new and confirm passwords were found to differ, or after a submit with
            // an empty new password; it shows the red warning and blocks submitBindPassword.
            val checkPasswordFlag = ref(false)
            // Set by tapping the password row and cleared only after a password update resolves.
            val showDlg = ref(false)
            // These three refs live in setup, not in the dialog, so typed text survives closing
            // and reopening the dialog.
            val password = ref("")
            val oldPassword = ref("")
            val checkPassword = ref("")
            // 提交新绑定密码
            val submitBindPassword = fun(){
                // Refuses to submit while the flag is set or the new password is empty, and forces
                // the flag on in both cases; for example, an empty new password shows the mismatch
                // warning and sends no request.
                if (checkPasswordFlag.value || (password.value == "")) {
                    checkPasswordFlag.value = true;
                    return;
                }
                // The anonymous UTSJSONObject's properties become the request fields: userId from
                // the loaded record, the three login-password values, and the pay-password fields
                // left null.
                updateUserPassword(object : UTSJSONObject() {
                    var userId = userInfo.value["userId"]
                    var oldPassword = oldPassword.value
                    var newPassword = password.value
                    var confirmNewPassword = checkPassword.value
                    var oldPayPassword = null
                    var payNewPassword = null
                    var confirmPayPassword = null
                }).then(fun(res: String){
                    // The resolved value is a string shown directly as the toast text; the dialog
                    // closes only on this resolved path.
                    uni_showToast(ShowToastOptions(title = res));
                    showDlg.value = false;
                }
                );
            }
            // 输入密码检查
            val check = fun(){
                // Compares the current new and confirm values. For example, "abc" against "abd"
                // sets the flag; retyping "abc" in the confirm field and leaving it clears the
                // flag. Running check this way is the only path that unblocks submit once it is
                // blocked.
                if (password.value != checkPassword.value) {
                    checkPasswordFlag.value = true;
                } else {
                    checkPasswordFlag.value = false;
                }
            }
            // 跳转到实名认证页面
            val gotoRealName = fun(){
                // A realnameStatus equal to 1 means already verified, so it shows a toast and
                // stays on the page; any other number navigates to the real-name page. The value
                // is cast to Number, so the record needs a numeric realnameStatus when this row is
                // tapped.
                if (numberEquals(userInfo.value["realnameStatus"] as Number, 1)) {
                    uni_showToast(ShowToastOptions(title = "已认证，无需重复认证"));
                    return;
                }
                uni_navigateTo(NavigateToOptions("/src/pages/personal/safety/realName/index"));
            }
            val bindPayAccount = fun(){}
            // Takes the user record passed as a JSON string in the userInfo query option; an empty
            // string leaves the current record in place.
            onLoad(fun(options: Map<String, String>){
                var userInfoStr = (options["userInfo"] as String)
                if (userInfoStr != "") {
                    userInfo.value = JSON.parse(userInfoStr) as UTSJSONObject;
                }
            }
            )
            // Runs each time the page is shown, including on return from the real-name page, so
            // the verification label reflects the latest fetched record.
            onPageShow(fun(){
                // An empty storage value skips the refresh and keeps whatever onLoad set.
                var userInfoStr = (getStorageSync("userInfo") as String)
                if (userInfoStr != "") { // 获取用户信息
                    // Only userId is read from the cached copy; the record actually displayed
                    // comes from the getUserInfo result.
                    val userInfoJson = JSON.parse(userInfoStr) as UTSJSONObject;
                    getUserInfo(userInfoJson.get("userId") as Number).then(fun(res: UTSJSONObject){
                        userInfo.value = res;
                        // Writing the fresh record back to storage keeps the cached copy in step
                        // for the next page show.
                        setStorageSync("userInfo", JSON.stringify(userInfo.value));
                    }
                    );
                }
            }
            )
            // The render function runs again when refs it reads change: userInfo drives the
            // verification label, showDlg mounts the dialog and checkPasswordFlag shows the
            // warning text.
            return fun(): Any? {
                // navigator is resolved by name for the device-management and account-deletion
                // rows, which navigate purely by URL with slide-in-right animation and no script
                // handler.
                val _component_navigator = resolveComponent("navigator")
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "card_2", "style" to normalizeStyle(utsMapOf("margin-top" to "30rpx"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "axz"), " 登录密码 "),
                            createElementVNode("view", utsMapOf("class" to "right", "onClick" to fun(){
                                // The handler sits on the right-hand part of the password row, so
                                // tapping the masked value or the arrow opens the dialog, while
                                // the label text alone does not.
                                showDlg.value = true;
                            }
                            ), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), "********"),
                                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                ))
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        ), 4),
                        createElementVNode("view", utsMapOf("class" to "card_2", "onClick" to gotoRealName), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "axz"), " 实名认证 "),
                            createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(if ((unref(userInfo)["realnameStatus"] == 1)) {
                                    "已认证"
                                } else {
                                    "未认证"
                                }
                                ), 1),
                                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                ))
                            ))
                        )),
                        createCommentVNode("v-if", true),
                        createVNode(_component_navigator, utsMapOf("url" to "/src/pages/personal/device/index", "animation-type" to "slide-in-right", "open-type" to "navigate"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "axz"), " 登录设备管理 "),
                                    createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                        ))
                                    ))
                                ))
                            )
                        }
                        ), "_" to 1)),
                        createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "axz"), " 绑定微信 "),
                            createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                ))
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "card_2", "onClick" to bindPayAccount), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "axz"), " 绑定支付宝 "),
                            createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                ))
                            ))
                        )),
                        createVNode(_component_navigator, utsMapOf("url" to "/src/pages/personal/destroy/index", "animation-type" to "slide-in-right", "open-type" to "navigate"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "axz"), " 注销账号 "),
                                    createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                        ))
                                    ))
                                ))
                            )
                        }
                        ), "_" to 1))
                    ), 4),
                    if (isTrue(unref(showDlg))) {
                        // Rendered after the scroll view so this overlay, styled with absolute
                        // position and zIndex 999, covers the page with a dimmed backdrop and
                        // centres the card.
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "openDlg"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "dlg_card"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "title_d_1"), "设置密码"),
                                createElementVNode("input", utsMapOf("type" to "text", "password" to "true", "placeholder" to "请输入原始", "class" to "inputs", "modelValue" to unref(oldPassword), "onInput" to fun(`$event`: UniInputEvent){
                                    // On each input event the ref takes the field's value, and
                                    // modelValue feeds the ref back into the field on re-render.
                                    trySetRefValue(oldPassword, `$event`.detail.value);
                                }
                                ), null, 40, utsArrayOf(
                                    "modelValue"
                                )),
                                createElementVNode("input", utsMapOf("type" to "text", "password" to "true", "placeholder" to "请输入密码", "class" to "inputs", "modelValue" to unref(password), "onInput" to fun(`$event`: UniInputEvent){
                                    trySetRefValue(password, `$event`.detail.value);
                                }
                                ), null, 40, utsArrayOf(
                                    "modelValue"
                                )),
                                createElementVNode("input", utsMapOf("type" to "text", "password" to "true", "placeholder" to "请确认密码", "class" to "inputs", "modelValue" to unref(checkPassword), "onInput" to fun(`$event`: UniInputEvent){
                                    // Only this confirm field runs check on blur; editing the
                                    // first new-password field does not update the mismatch flag
                                    // until the confirm field is left again.
                                    trySetRefValue(checkPassword, `$event`.detail.value);
                                }
                                , "onBlur" to check), null, 40, utsArrayOf(
                                    "modelValue"
                                )),
                                if (isTrue(unref(checkPasswordFlag))) {
                                    // Shown only while checkPasswordFlag is true; otherwise a
                                    // comment placeholder takes its slot.
                                    createElementVNode("text", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("width" to "100%", "padding" to "32rpx", "font-size" to "24rpx", "color" to "red"))), "两次密码不同，请确认", 4)
                                } else {
                                    createCommentVNode("v-if", true)
                                },
                                createElementVNode("view", utsMapOf("class" to "btn", "onClick" to submitBindPassword), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "32rpx", "color" to "#FFF"))), "提交", 4)
                                ))
                            ))
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    createElementVNode("view", utsMapOf("class" to "dlg_card_2"))
                ), 64)
            }
        }
        // A getter, so on each access it rebuilds the merged style table from this page's styles0
        // and the app-wide GenApp.styles through normalizeCssStyles.
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    GenSrcPagesPersonalSafetyIndex.styles0
                ), utsArrayOf(
                    GenApp.styles
                ))
            }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Maps each class name to its declarations. Entries wrapped in padStyleMapOf apply
                // to the class wherever it appears. Entries keyed by a selector string such as
                // ".openDlg .dlg_card " apply only under those ancestors, so btn, inputs and
                // title_d_1 take effect only inside the dialog card. s_1 carries two variants, one
                // under .card_2 .right and one under .navi.
                return utsMapOf("dlg_card_2" to padStyleMapOf(utsMapOf("position" to "absolute", "marginTop" to "auto", "marginRight" to "32rpx", "marginBottom" to "auto", "marginLeft" to "32rpx", "height" to "348rpx", "borderRadius" to "20rpx", "backgroundColor" to "#ffffff")), "openDlg" to padStyleMapOf(utsMapOf("position" to "absolute", "zIndex" to 999, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.6)", "justifyContent" to "center", "alignItems" to "center")), "dlg_card" to utsMapOf(".openDlg " to utsMapOf("backgroundColor" to "#ffffff", "marginLeft" to "32rpx", "marginRight" to "32rpx", "alignItems" to "center", "borderRadius" to "20rpx")), "btn" to utsMapOf(".openDlg .dlg_card " to utsMapOf("marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "72rpx", "width" to "536rpx", "backgroundColor" to "#165DFF", "borderRadius" to "50rpx", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to "32rpx")), "inputs" to utsMapOf(".openDlg .dlg_card " to utsMapOf("marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "72rpx", "backgroundColor" to "#F2F3F5", "marginTop" to "10rpx", "paddingLeft" to "50rpx")), "title_d_1" to utsMapOf(".openDlg .dlg_card " to utsMapOf("color" to "#1D2129", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "fontFamily" to "RegluarFont", "fontSize" to "32rpx", "fontWeight" to "400", "lineHeight" to "44rpx")), "card_2" to padStyleMapOf(utsMapOf("height" to "91rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F1F1F1", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "axz" to utsMapOf(".card_2 " to utsMapOf("marginLeft" to "25rpx", "fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "44rpx")), "right" to utsMapOf(".card_2 " to utsMapOf("flexDirection" to "row", "alignItems" to "center")), "s_1" to utsMapOf(".card_2 .right " to utsMapOf("fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "44rpx"), ".navi " to utsMapOf("marginLeft" to "257rpx", "fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx")), "icon" to utsMapOf(".card_2 .right " to utsMapOf("marginLeft" to "15rpx", "width" to "10rpx", "height" to "20rpx", "marginRight" to "23rpx")), "navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "45rpx", "flexDirection" to "row", "alignItems" to "center")), "left" to utsMapOf(".navi " to utsMapOf("marginLeft" to "44rpx", "height" to "36rpx", "width" to "24.5rpx")))
            }
        // Component options: attributes are inherited, and no injections, emitted events, props or
        // local components are declared, so propsNeedCastKeys is empty.
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
