/*
 * Runs a phone-number login page: a number field, a code field that appears after a send succeeds,
 * a send/login button block, and an agreement toggle that must be on before any request is made.
 * State lives in refs created once in setup, and the returned render function reads them, so every
 * ref change redraws the matching branch. Typing 11 digits sets btn_flag to 1, a send through
 * onclickBtn(1) then sets showMsgCode and btn_flag to 2 and starts a per-second countdown, and
 * onclickBtn(2) posts the number and code, stores the result and switches to the index tab. The
 * back key is swallowed.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setStorageSync
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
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
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.clearInterval
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page subclass whose constructor only forwards the instance; all state, handlers and markup are
 * built in the companion setup closure.
 */
open class GenSrcPagesLoginSmsLogin : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Called once per page instance; the refs and local functions below are captured by the
         * render function it returns, so they persist across redraws for the page's lifetime.
         */
        var setup = fun(__props: GenSrcPagesLoginSmsLogin): Any {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesLoginSmsLogin
            val _cache = __ins.renderCache
            // Controls the hint under the number field; it is true on open and turns false as soon
            // as the field holds any character.
            val show = ref(true);
            val showMsgCode = ref(false);
            // Hides the grey placeholder button once true; it is only ever set to true, at 11
            // typed characters.
            val btn_show = ref(false);
            // Reveals the whole button block; it is set true on the first typed character and
            // never set back to false here.
            val btn_view = ref(false);
            val btn_flag = ref<Number>(0); // 0=完全不可点 1=点击发送验证码 2=点击登录
            val username = ref("");
            val password = ref("");
            // Seconds left before the resend link replaces the countdown; reset to 120 on each
            // send.
            val restTime = ref<Number>(120);
            val code = ref("");
            // Declared alongside the other refs but never read or written by any shown handler.
            val off = ref(true);
            val wxlogin = ref(false);
            // Interval handle kept as a plain variable rather than a ref, so changing it never
            // triggers a redraw; it starts as 0 before any send.
            var restCodeTimer: Number = 0;
            // Agreement state flipped by the radio; onclickBtn checks it before doing anything
            // else.
            val tongFlag = ref(false);
            // Dispatches on idx: 1 requests a code for username, 2 logs in with username and code,
            // 3 logs in with username and password, and anything else is only logged. Every branch
            // is blocked by a toast while tongFlag is not true.
            fun onclickBtn(idx: Number) {
                if (tongFlag.value != true) {
                    showToast(
                        ShowToastOptions(
                            title = "请先同意用户协议！"
                        )
                    );
                    return;
                }
                if (numberEquals(idx, 1)) {
                    console.log("发送短信", " at src/pages/login/smsLogin.uvue:42");
                    showLoading(
                        ShowLoadingOptions(
                            title = "请求中"
                        )
                    );
                    // Setting this before the request redraws at once, so tapping resend at
                    // restTime 0 shows 120 instead of the link while the loading overlay is up.
                    restTime.value = 120;
                    // On success the resolved string is shown as a toast, the code field appears
                    // and the button block switches from send to login.
                    sendPhoneMsgCode(username.value).then(fun(res: String){
                        hideLoading();
                        showToast(
                            ShowToastOptions(
                                title = res
                            )
                        );
                        showMsgCode.value = true;
                        btn_flag.value = 2;
                        // Stops any countdown left from an earlier send so two intervals never
                        // decrement restTime together.
                        clearInterval(restCodeTimer);
                        restCodeTimer = setInterval(fun(){
                            // The tick that finds 0 clears the interval and leaves restTime at 0.
                            // restTime starts at 120 and drops by 1 each 1000 ms, so the resend
                            // link, shown when restTime is not above 0, appears after about 120 s.
                            if (numberEquals(restTime.value, 0)) {
                                clearInterval(restCodeTimer);
                                return;
                            }
                            restTime.value = restTime.value - 1;
                        }, 1000);
                    }
                    )
                        .`catch`(fun(error: Any?){
                            // A failed send only logs and closes the overlay; showMsgCode and
                            // btn_flag keep their values, so the code field does not appear on a
                            // first failure.
                            console.error("Error sending phone message code:", error, " at src/pages/login/smsLogin.uvue:62");
                            hideLoading();
                        }
                        );
                } else if (numberEquals(idx, 2)) {
                    //处理登录逻辑
                    val data = object : UTSJSONObject() {
                        // Anonymous UTSJSONObject whose properties form the request body: the
                        // current number, the typed code and a fixed userSource of 1.
                        var username = username.value
                        var code = code.value
                        var userSource: Number = 1
                    }
                    showLoading(
                        ShowLoadingOptions(
                            title = "请求中"
                        )
                    );
                    // On success the whole response is saved as JSON under "user" before the token
                    // is set and the tab switch starts; the overlay is hidden last.
                    loginForCode(data).then(fun(res: UTSJSONObject){
                        setStorageSync("user", JSON.stringify(res));
                        // The cast requires the response's token field to be a String.
                        setToken(res["token"] as String);
                        switchTab(
                            SwitchTabOptions(
                                url = "/src/pages/index/index"
                            )
                        );
                        hideLoading();
                    }
                    )
                        .`catch`(fun(error: Any?){
                            // A failed login logs the error and closes the overlay; the page stays
                            // as it was so the user can retry.
                            console.error("Error during login:", error, " at src/pages/login/smsLogin.uvue:85");
                            hideLoading();
                        }
                        );
                } else if (numberEquals(idx, 3)) {
                    // Same body shape as the code login, but with password in place of code.
                    val data = object : UTSJSONObject() {
                        var username = username.value
                        var password = password.value
                        var userSource: Number = 1
                    }
                    showLoading(
                        ShowLoadingOptions(
                            title = "请求中"
                        )
                    );
                    // Stores "user" and the token, then uses the response id to fetch and store
                    // "userInfo" before switching tab; hideLoading runs right after that second
                    // request starts, not when it finishes.
                    loginForPassword(data).then(fun(res: UTSJSONObject){
                        setStorageSync("user", JSON.stringify(res));
                        setToken(res["token"] as String);
                        // The cast requires the response's id field to be a Number.
                        getUserInfo(res["id"] as Number).then(fun(res_1: UTSJSONObject){
                            setStorageSync("userInfo", JSON.stringify(res_1));
                            switchTab(
                                SwitchTabOptions(
                                    url = "/src/pages/index/index"
                                )
                            );
                        }
                        );
                        hideLoading();
                    }
                    );
                } else {
                    console.error("Invalid case index:", idx, " at src/pages/login/smsLogin.uvue:116");
                }
            };
            // Drives the page's visibility flags from the current input length; the field's
            // maxlength caps it at 11. Example: typing "1" hides the hint and shows the button
            // block, clearing the field brings the hint back.
            fun handleUserNameInput(evet: UniInputEvent) {
                if (evet.detail.value.length >= 1) {
                    show.value = false;
                    btn_view.value = true;
                }
                else {
                    show.value = true;
                }
                // At 11 characters the grey placeholder is replaced by the active send button and
                // the number is copied into username before the lookup starts.
                if (evet.detail.value.length >= 11) {
                    btn_show.value = true;
                    btn_flag.value = 1;
                    username.value = evet.detail.value;
                    showLoading(
                        ShowLoadingOptions(
                            title = "检测中"
                        )
                    );
                    // Both the resolved and the rejected lookup close the "检测中" overlay; the
                    // resolved value only re-sets btn_flag to 1.
                    queryUserInfoByUserName(evet.detail.value).then(fun(res: LiekUserInfo){
                        btn_flag.value = 1;
                        hideLoading();
                    }
                    )
                        .`catch`(fun(error: Any?){
                            hideLoading();
                        }
                        );
                }
            }
            // Keyboard confirm on the number field sends a code only when the text is exactly 11
            // characters; for example a 7-character entry gets the toast instead.
            fun submitUserNameInput(evet: UniInputConfirmEvent) {
                if (evet.detail.value.length >= 11 && evet.detail.value.length <= 11) {
                    onclickBtn(1);
                }
                else {
                    showToast(
                        ShowToastOptions(
                            title = "手机号只能是11位！"
                        )
                    );
                }
            }
            // Returning true tells the framework the back press is handled, so the default back
            // navigation does not run on this page.
            onBackPress(fun(options: OnBackPressOptions): Boolean {
                return true;
            }
            );
            // Bound to the "密码登录" text below; opens the login index page on top of this one.
            fun smsLogin() {
                navigateTo(
                    NavigateToOptions(
                        url = "/src/pages/login/index"
                    )
                );
            }
            // Both agreement links call this with 1; the idx argument is not used in building the
            // URL.
            fun gotoyinshi(idx: Number) {
                navigateTo(
                    NavigateToOptions(
                        url = "/src/pages/yinsi/yinsi"
                    )
                );
            }
            // Render function rebuilt by the framework whenever any ref it reads changes; each
            // v-if is a ternary that yields either an element or a comment placeholder.
            return fun(): Any? {
                val _component_radio = resolveComponent("radio")
                return createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "b_1"), "HI,欢迎来到禾木", 0),
                    createElementVNode("text", utsMapOf("class" to "b_2"), "换呗，悦换越有", 0),
                    createElementVNode("view", utsMapOf("class" to "b_3"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), "+86"),
                        createElementVNode("input", utsMapOf(
                            "type" to "number",
                            "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%", "margin-left" to "30rpx")),
                            "maxlength" to 11,
                            "placeholder" to "请输入手机号",
                            "onInput" to utsArrayOf(
                                ::handleUserNameInput,
                                fun(`$event`: UniInputEvent){
                                    // Second onInput handler; writes the typed value into username
                                    // so the modelValue binding stays in step.
                                    trySetRefValue(username, `$event`.detail.value)
                                }
                            ),
                            "onConfirm" to ::submitUserNameInput,
                            "modelValue" to username.value
                        ), null, 44 /* STYLE, PROPS, NEED_HYDRATION */, utsArrayOf("modelValue"))
                    )),
                    if (show.value) {
                        // The key values 0, 1 and 2 on sibling conditional nodes keep each branch
                        // distinct when it is swapped for its comment placeholder.
                        createElementVNode("text", utsMapOf("key" to 0, "class" to "b_4"), "未注册的手机号将自动注册禾木账号")
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    if (showMsgCode.value) {
                        // Shown only after a send has succeeded; it holds the 6-digit code field
                        // and the countdown or resend control.
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "b_5"), utsArrayOf(
                            createElementVNode("input", utsMapOf(
                                "type" to "number",
                                "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "70%", "margin-left" to "30rpx")),
                                "maxlength" to 6,
                                "placeholder" to "请输入验证码",
                                "onInput" to utsArrayOf(
                                    ::handleUserNameInput,
                                    fun(`$event`: UniInputEvent){
                                        // Keeps code in step with the field; handleUserNameInput,
                                        // listed first in the same array, also runs on each
                                        // keystroke here.
                                        trySetRefValue(code, `$event`.detail.value)
                                    }
                                ),
                                "onConfirm" to fun(){
                                    // Confirming on the keyboard logs in the same way as tapping
                                    // the login button.
                                    onclickBtn(2);
                                },
                                "modelValue" to code.value
                            ), null, 44 /* STYLE, PROPS, NEED_HYDRATION */, utsArrayOf("modelValue")),
                            createElementVNode("view", utsMapOf("class" to "btnx"), utsArrayOf(
                                if (restTime.value > 0) {
                                    // While restTime is above 0 the remaining seconds are shown as
                                    // plain text; at 0 the clickable resend link is rendered
                                    // instead.
                                    createElementVNode("text", utsMapOf("key" to 0, "class" to "text", "style" to normalizeStyle(utsMapOf("margin-left" to "-30rpx"))), toDisplayString(restTime.value), 5 /* TEXT, STYLE */)
                                } else {
                                    createElementVNode("text", utsMapOf("key" to 1, "class" to "text", "onClick" to fun(){
                                        onclickBtn(1);
                                    }
                                    , "style" to normalizeStyle(utsMapOf("margin-left" to "-15rpx"))), "重新发送", 12 /* STYLE, PROPS */, utsArrayOf("onClick"))
                                }
                            ))
                        ))
                    }
                    else {
                        createCommentVNode("v-if", true)
                    },
                    if (btn_view.value == true) {
                        // At most one of the three buttons is visible at a time under normal flow:
                        // grey while under 11 digits, blue send when btn_flag is 1, blue login
                        // when btn_flag is 2. With btn_flag 0 and btn_show true, none is drawn.
                        createElementVNode("view", utsMapOf("key" to 2, "class" to ""), utsArrayOf(
                            if (!btn_show.value) {
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "b_6"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "发送验证码")
                                ))
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            if (numberEquals(btn_flag.value, 1)) {
                                createElementVNode("view", utsMapOf("key" to 1, "class" to "b_7", "onClick" to fun(){
                                    onclickBtn(1);
                                }
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "发送验证码")
                                ), 8 /* PROPS */, utsArrayOf("onClick"))
                            } else {
                                createCommentVNode("v-if", true)
                            },
                            if (numberEquals(btn_flag.value, 2)) {
                                createElementVNode("view", utsMapOf("key" to 2, "class" to "b_7", "onClick" to fun(){
                                    onclickBtn(2);
                                }
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "登录")
                                ), 8 /* PROPS */, utsArrayOf("onClick"))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    },
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "40rpx", "margin-top" to "80rpx")), "onClick" to ::smsLogin), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "28rpx", "padding" to "28rpx 28rpx"))), "密码登录", 4 /* STYLE */)
                    ), 4 /* STYLE */),
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "margin-top" to "120rpx"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "width" to "100%", "padding" to "16rpx 32rpx", "flex-wrap" to "wrap", "align-items" to "center"))), utsArrayOf(
                            createVNode(_component_radio, utsMapOf("onClick" to fun(){
                                // Each tap inverts the flag, so a second tap withdraws agreement
                                // and onclickBtn starts refusing again.
                                tongFlag.value = !tongFlag.value;
                            }
                            ), null, 8 /* PROPS */, utsArrayOf("onClick")),
                            createElementVNode("text", null, "我已阅读并同意"),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#1670f7")), "onClick" to fun(){
                                gotoyinshi(1);
                            }
                            ), "《用户协议》", 12 /* STYLE, PROPS */, utsArrayOf("onClick")),
                            createElementVNode("text", null, "和"),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#1670f7")), "onClick" to fun(){
                                gotoyinshi(1);
                            }
                            ), "《隐私政策》", 12 /* STYLE, PROPS */, utsArrayOf("onClick"))
                        ))
                    ), 4 /* STYLE */)
                ), 4 /* STYLE */)
            }
            ;
        }
        ;
        /**
         * Component options read by the framework; this page declares no props, emits, injections
         * or local components.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = utsMapOf()
        var emits: Map<String, Any> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Computed on each access by merging this page's rules with the app-wide GenApp.styles
         * through normalizeCssStyles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ), utsArrayOf(
                    GenApp.styles
                ))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Maps class names to rules. Plain entries go through padStyleMapOf, while nested
                // entries are keyed by an ancestor selector, so "text" is white at 30rpx only
                // under ".b_5 .btnx " and 35rpx under ".b_6 " or ".b_7 ".
                return utsMapOf("b_1" to padStyleMapOf(utsMapOf("marginLeft" to "40rpx", "height" to "73rpx", "fontFamily" to "RegularFont", "fontWeight" to "700", "fontSize" to "52rpx", "color" to "#333333", "lineHeight" to "70rpx", "textAlign" to "left", "marginTop" to "260rpx")), "b_2" to padStyleMapOf(utsMapOf("marginLeft" to "40rpx", "height" to "33rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333")), "b_3" to padStyleMapOf(utsMapOf("marginLeft" to "40rpx", "marginRight" to "40rpx", "marginTop" to "100rpx", "height" to "108rpx", "backgroundColor" to "#ededed", "borderRadius" to "54rpx", "flexDirection" to "row")), "text_1" to utsMapOf(".b_3 " to utsMapOf("width" to "54rpx", "height" to "108rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "marginTop" to "40rpx", "marginLeft" to "30rpx")), "b_4" to padStyleMapOf(utsMapOf("height" to "33rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "44rpx", "marginLeft" to "40rpx", "marginTop" to "10rpx")), "b_5" to padStyleMapOf(utsMapOf("marginLeft" to "40rpx", "marginRight" to "40rpx", "marginTop" to "40rpx", "height" to "108rpx", "backgroundColor" to "#ededed", "borderRadius" to "54rpx", "flexDirection" to "row")), "btnx" to utsMapOf(".b_5 " to utsMapOf("height" to "100%", "backgroundColor" to "#1777FF", "justifyContent" to "center", "alignItems" to "center", "flexDirection" to "row", "width" to "30%")), "text" to utsMapOf(".b_5 .btnx " to utsMapOf("marginLeft" to "20rpx", "color" to "#FFFFFF", "fontSize" to "30rpx"), ".b_6 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "35rpx", "color" to "#FFFFFF"), ".b_7 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "35rpx", "color" to "#FFFFFF")), "b_6" to padStyleMapOf(utsMapOf("marginTop" to "40rpx", "marginLeft" to "40rpx", "marginRight" to "40rpx", "height" to "108rpx", "backgroundColor" to "#C6DEFF", "borderRadius" to "90rpx", "alignItems" to "center", "justifyContent" to "center")), "b_7" to padStyleMapOf(utsMapOf("marginTop" to "40rpx", "marginLeft" to "40rpx", "marginRight" to "40rpx", "height" to "108rpx", "backgroundColor" to "#1777FF", "borderRadius" to "90rpx", "alignItems" to "center", "justifyContent" to "center")), "b_8" to padStyleMapOf(utsMapOf("marginLeft" to "40rpx", "marginRight" to "40rpx", "marginTop" to "40rpx", "height" to "108rpx", "backgroundColor" to "#ededed", "borderRadius" to "54rpx", "flexDirection" to "row")))
            }
    }
}
