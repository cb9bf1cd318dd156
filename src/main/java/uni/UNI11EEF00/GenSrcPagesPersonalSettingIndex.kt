/*
 * Builds the settings page of the personal section as a uni-app x page. The setup function keeps
 * the signed-in user's profile and the pay-password form in reactive refs, and returns a render
 * function that rebuilds the view tree from them. The profile arrives as JSON text in the userInfo
 * load option and is parsed in onLoad. It is then read by the header card, the pay-settings row
 * and the URLs handed to the profile and safety pages. The pay-password dialog checks its values
 * on blur and on submit, then sends them through updateUserPassword. Logging out clears storage
 * and the token, then relaunches at the login page.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.clearStorage
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.reLaunch
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.ReLaunchOptions
import io.dcloud.uniapp.framework.onLoad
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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component whose behaviour lives in the companion: setup builds the state and the render
 * function, and the other companion members supply the component options and styles.
 */
open class GenSrcPagesPersonalSettingIndex : Page {
    /**
     * Only forwards the framework's internal instance; all page state is created in setup.
     */
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    companion object {
        /**
         * Runs once per page instance. Every ref declared here is captured by the handler lambdas
         * and by the returned render function, so they share one set of state and any ref change
         * is picked up on the next render.
         */
        var setup = fun(__props: GenSrcPagesPersonalSettingIndex): Any? {
            // The non-null assertion requires setup to run while a component instance is current,
            // which is the case during component setup.
            var __ins = getCurrentInstance()!!;
            var __ctx = __ins.proxy as GenSrcPagesPersonalSettingIndex;
            val _cache = __ins.renderCache;
            // Holds the parsed profile. It stays an empty object when the page is opened with
            // "{}", so lookups such as nickname or userId then yield null and the header shows the
            // not-logged-in branch.
            var userInfo = ref(UTSJSONObject());
            // True while the mismatch warning should show under the confirmation field; written by
            // check on blur and by submitBindPayword.
            var checkPaywordFlag = ref(false);
            // Controls the logout confirmation overlay; the render function only reads it.
            var logoutDlg = ref(false);
            // Controls the pay-password overlay: set true by the pay-settings row and back to
            // false once a submit resolves.
            var showDlg = ref(false);
            // This ref and the two below hold the raw text of the dialog's three inputs, and each
            // is updated on every input event.
            var payword = ref("");
            var oldPayword = ref("");
            var checkPayword = ref("");
            // Worked cases: payword "123456" with checkPayword "123456" clears the flag and sends
            // the request. "123456" against "12345" takes the else branch and shows the warning,
            // and so does an empty new password.
            val submitBindPayword = fun() {
                // Submits only when the confirmation matches and a new password was typed. The
                // flag is recomputed here as well as when the confirmation field loses focus (see
                // check).
                checkPaywordFlag.value = payword.value != checkPayword.value;
                if (!checkPaywordFlag.value && payword.value != "") {
                    // Payload for the pay-password update request
                    var data: UTSJSONObject = object : UTSJSONObject() {
                        // The generic password fields go out as null, so the request carries only
                        // the pay-password values next to the user id.
                        var confirmNewPassword = null
                        var newPassword = null
                        var oldPassword = null
                        // Read from the parsed profile at submit time, so it is null when onLoad
                        // skipped parsing.
                        var userId = userInfo.value["userId"]
                        var oldPayPassword = oldPayword.value
                        var payNewPassword = payword.value
                        var confirmPayPassword = checkPayword.value
                    };
                    // The loading overlay is hidden inside the then callback, after the toast is
                    // shown and the dialog is closed.
                    showLoading(ShowLoadingOptions(title = "请稍等···"));
                    // The resolved value becomes the toast title as is, so the result must be
                    // displayable text. The dialog closes only on this path, and the typed values
                    // stay in their refs for the next opening.
                    updateUserPassword(data).then<Unit, Unit>(fun(res){
                        showToast(ShowToastOptions(title = res));
                        showDlg.value = false;
                        hideLoading();
                    }
                    );
                } else {
                    // Also reached when both fields are empty: the comparison above leaves the
                    // flag false, but the empty new password still turns the warning on here.
                    checkPaywordFlag.value = true;
                }
            };
            // Compares only the two typed values. An empty confirmation against a typed new
            // password sets the flag, while two empty fields clear it.
            val check = fun() {
                if (payword.value != checkPayword.value) {
                    checkPaywordFlag.value = true;
                } else {
                    checkPaywordFlag.value = false;
                }
            };
            // The page has to be opened with a userInfo option; the cast assumes it is present and
            // is a string.
            onLoad(fun(options){
                var userinfo = options["userInfo"] as String;
                // The literal "{}" marks an absent profile and skips parsing, leaving userInfo as
                // an empty object.
                if (userinfo != "{}") {
                    userInfo.value = JSON.parse(userinfo) as UTSJSONObject;
                    // Prompts the user to set a pay password whenever hasPayPassword is anything
                    // other than 1, for example 0; numberEquals compares by numeric value.
                    if (!numberEquals(userInfo.value["hasPayPassword"] as Number, 1)) {
                        showToast(ShowToastOptions(title = "请设置支付密码！"));
                    }
                }
            }
            );
            // Called by the logout row in the page body and by the confirmation overlay's button.
            // Storage and the token are reset before the toast, so the login page starts without a
            // saved session.
            val logout = fun() {
                clearStorage(null);
                setToken("");
                showToast(ShowToastOptions(title = "退出成功!"));
                // Waits 500 ms so the toast can appear before reLaunch closes the open pages and
                // opens the login page.
                setTimeout(fun(){
                    reLaunch(ReLaunchOptions(url = "/src/pages/login/index"));
                }
                , 500);
            };
            // Opens the profile-material page only when the profile has a nickname, the same test
            // that picks the signed-in header branch; otherwise the click does nothing.
            val gotoDatail = fun() {
                if (userInfo.value["nickname"] != null) {
                    // The whole profile is serialized and URL-encoded, because raw JSON contains
                    // characters such as quotes and braces that would otherwise break the query
                    // string.
                    navigateTo(NavigateToOptions(url = "/src/pages/personal/mine/material/index?userInfo=" + encodeURIComponent(JSON.stringify(userInfo.value)), animationType = "slide-out-right"));
                }
            };
            // Render function that reads the refs through unref, so changes to them make the
            // framework call it again and rebuild the tree.
            return fun(): Any? {
                // Resolved on each render and used for the back link, the safety link and the
                // about link.
                val _component_navigator = resolveComponent("navigator");
                // The root fragment has three children in a fixed order: the page body (navigation
                // bar plus scroll view), the pay-password overlay, and the logout overlay. Each
                // overlay becomes a comment node while its flag is false.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack", "class" to "left"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Slot content of the back navigator: the image is sized to fill the
                            // navigator box.
                            return utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            );
                        }
                        ), "_" to 1)),
                        createElementVNode("text", utsMapOf("class" to "s_1"), "设置")
                    )),
                    createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "card_1"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to unref(userInfo)["avatar"], "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                                    "src"
                                ))
                            )),
                            if (unref(userInfo)["nickname"] != null) {
                                // Signed-in branch, chosen when nickname is non-null. The keys 0
                                // and 1 let the renderer tell the two branches apart when the
                                // profile changes.
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "con"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(unref(userInfo)["nickname"]), 1),
                                    createElementVNode("text", utsMapOf("class" to "s_2"), "示例ID：" + toDisplayString(unref(userInfo)["memberId"]), 1)
                                ));
                            } else {
                                // Shown whenever the profile has no nickname, including a page
                                // opened with "{}".
                                createElementVNode("view", utsMapOf("key" to 1, "class" to "con"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "s_1"), "请先登录")
                                ));
                            },
                            createElementVNode("view", utsMapOf("class" to "right", "onClick" to gotoDatail), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "qr"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/codeB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                )),
                                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                ))
                            ))
                        )),
                        createCommentVNode("v-if", true),
                        createCommentVNode("v-if", true),
                        createCommentVNode("v-if", true),
                        createCommentVNode("v-if", true),
                        createElementVNode("view", utsMapOf("class" to "line")),
                        createVNode(_component_navigator, utsMapOf("url" to ("/src/pages/personal/safety/index?userInfo=" + encodeURIComponent(JSON.stringify(unref(userInfo))))), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // The surrounding link re-serializes the current profile on every
                            // render, so the safety page always receives the latest parsed
                            // userInfo.
                            return utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "axz"), " 账号与安全 "),
                                    createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                        ))
                                    ))
                                ))
                            );
                        }
                        ), "_" to 1), 8, utsArrayOf(
                            "url"
                        )),
                        createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "axz"), " 隐私设置 "),
                            createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                ))
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "axz"), " 支付设置 "),
                            createElementVNode("view", utsMapOf("class" to "right", "onClick" to fun(){
                                // Opens the pay-password dialog. The text beside it shows a masked
                                // value when hasPayPassword equals 1 and a prompt to set one
                                // otherwise.
                                showDlg.value = true;
                            }
                            ), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(if (unref(userInfo)["hasPayPassword"] == 1) {
                                    "******";
                                } else {
                                    "设置支付密码";
                                }
                                ), 1),
                                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                ))
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "line")),
                        createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "axz"), " 通用设置 "),
                            createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                ))
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "axz"), " 通知设置 "),
                            createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                ))
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "axz"), " 聊天设置 "),
                            createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                ))
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "line")),
                        createVNode(_component_navigator, utsMapOf("url" to "/src/pages/about/about"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            // Slot content of the about link, which passes no query parameters.
                            return utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "axz"), " 关于我们 "),
                                    createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                        createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                        ))
                                    ))
                                ))
                            );
                        }
                        ), "_" to 1)),
                        createElementVNode("view", utsMapOf("class" to "line")),
                        createCommentVNode("v-if", true),
                        createElementVNode("view", utsMapOf("class" to "card_2", "style" to normalizeStyle(utsMapOf("height" to "138rpx")), "onClick" to logout), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "axz"), " 退出登录 "),
                            createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                                ))
                            ))
                        ), 4)
                    ), 4),
                    if (isTrue(unref(showDlg))) {
                        // Full-screen overlay (absolute, z-index 999 from openDlg) that holds the
                        // pay-password form.
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "openDlg"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "dlg_card"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "title_d_1"), "设置支付密码"),
                                if (unref(userInfo)["hasPayPassword"] == 1) {
                                    // Only users who already have a pay password (hasPayPassword
                                    // 1) are asked for the old one; for others oldPayword keeps
                                    // its initial value in the payload.
                                    createElementVNode("input", utsMapOf("key" to 0, "type" to "number", "password" to "true", "placeholder" to "请输入原支付密码", "class" to "inputs", "modelValue" to unref(oldPayword), "onInput" to fun(`$event`: UniInputEvent){
                                        // Writing the typed text back into the ref pairs with
                                        // modelValue to give two-way binding.
                                        trySetRefValue(oldPayword, `$event`.detail.value);
                                    }
                                    ), null, 40, utsArrayOf(
                                        "modelValue"
                                    ));
                                } else {
                                    createCommentVNode("v-if", true);
                                },
                                createElementVNode("input", utsMapOf("type" to "number", "placeholder" to "请输入支付密码", "class" to "inputs", "modelValue" to unref(payword), "onInput" to fun(`$event`: UniInputEvent){
                                    // Each keystroke updates payword, but the mismatch flag is not
                                    // recomputed here; that happens only on blur of the
                                    // confirmation field or on submit.
                                    trySetRefValue(payword, `$event`.detail.value);
                                }
                                ), null, 40, utsArrayOf(
                                    "modelValue"
                                )),
                                createElementVNode("input", utsMapOf("type" to "number", "placeholder" to "请确认支付密码", "class" to "inputs", "modelValue" to unref(checkPayword), "onInput" to fun(`$event`: UniInputEvent){
                                    // onBlur runs check, so the warning reflects the pair as it
                                    // stands when focus leaves this field.
                                    trySetRefValue(checkPayword, `$event`.detail.value);
                                }
                                , "onBlur" to check), null, 40, utsArrayOf(
                                    "modelValue"
                                )),
                                if (isTrue(unref(checkPaywordFlag))) {
                                    // Visible whenever checkPaywordFlag is true, including the
                                    // empty-new-password case set by submitBindPayword.
                                    createElementVNode("text", utsMapOf("key" to 1, "style" to normalizeStyle(utsMapOf("width" to "100%", "padding" to "32rpx", "font-size" to "24rpx", "color" to "red"))), "两次密码不同，请确认", 4);
                                } else {
                                    createCommentVNode("v-if", true);
                                },
                                createElementVNode("view", utsMapOf("class" to "btn", "onClick" to submitBindPayword), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "32rpx", "color" to "#FFF"))), "提交", 4)
                                ))
                            ))
                        ));
                    } else {
                        createCommentVNode("v-if", true);
                    },
                    if (isTrue(unref(logoutDlg))) {
                        // Logout confirmation overlay; its button calls logout with no extra step.
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "openDlg"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "dlg_card"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "title_d_1"), "确定退出登录吗？"),
                                createElementVNode("view", utsMapOf("class" to "btn", "onClick" to fun(){
                                    logout();
                                }
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "32rpx", "color" to "#FFF"))), "确定", 4)
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            ))
                        ));
                    } else {
                        createCommentVNode("v-if", true);
                    }
                ), 64);
            }
            ;
        }
        ;
        var inheritAttrs = true;
        /**
         * The page declares no injections, emits, props or child components, so each of these
         * options is empty.
         */
        var inject: Map<String, Map<String, Any?>> = utsMapOf();
        var emits: Map<String, Any?> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = utsMapOf();
        /**
         * Merges this page's styles0 with the app-wide GenApp.styles. Being a getter, it builds
         * the merged table again on each access.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ), utsArrayOf(
                    GenApp.styles
                ));
            }
            ;
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Each entry maps a class name to its rules. Rules wrapped in padStyleMapOf apply
                // to the class on its own, while the others are keyed by the ancestor selector
                // they require. For example, s_1 gets a 30rpx font under .navi but 26rpx under
                // .card_1 .con. Likewise, icon is 15rpx by 30rpx in the header card but 7.5rpx by
                // 15rpx in the list rows.
                return utsMapOf("openDlg" to padStyleMapOf(utsMapOf("position" to "absolute", "zIndex" to 999, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.6)", "justifyContent" to "center", "alignItems" to "center")), "dlg_card" to utsMapOf(".openDlg " to utsMapOf("backgroundColor" to "#ffffff", "marginLeft" to "32rpx", "marginRight" to "32rpx", "alignItems" to "center", "borderRadius" to "20rpx")), "btn" to utsMapOf(".openDlg .dlg_card " to utsMapOf("marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "72rpx", "width" to "536rpx", "backgroundColor" to "#165DFF", "borderRadius" to "50rpx", "justifyContent" to "center", "alignItems" to "center", "marginBottom" to "32rpx")), "inputs" to utsMapOf(".openDlg .dlg_card " to utsMapOf("marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "72rpx", "backgroundColor" to "#F2F3F5", "marginTop" to "10rpx", "paddingLeft" to "50rpx")), "title_d_1" to utsMapOf(".openDlg .dlg_card " to utsMapOf("color" to "#1D2129", "paddingTop" to "32rpx", "paddingRight" to "32rpx", "paddingBottom" to "32rpx", "paddingLeft" to "32rpx", "fontFamily" to "RegularFont", "fontSize" to "32rpx", "fontWeight" to "400", "lineHeight" to "44rpx")), "navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "45rpx", "flexDirection" to "row", "alignItems" to "center")), "left" to utsMapOf(".navi " to utsMapOf("marginLeft" to "44rpx", "height" to "33rpx", "width" to "20rpx")), "s_1" to utsMapOf(".navi " to utsMapOf("marginLeft" to "257rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx"), ".card_1 .con " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "26rpx", "color" to "#333333", "lineHeight" to "36rpx"), ".card_1 .right " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "44rpx"), ".card_2 .right " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#999999", "lineHeight" to "44rpx")), "card_1" to padStyleMapOf(utsMapOf("marginTop" to "57rpx", "height" to "135rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F1F1F1", "flexDirection" to "row", "alignItems" to "center")), "avatar" to utsMapOf(".card_1 " to utsMapOf("marginLeft" to "25rpx", "width" to "108rpx", "height" to "108rpx", "borderRadius" to "54rpx", "backgroundColor" to "#FFC0CB")), "con" to utsMapOf(".card_1 " to utsMapOf("marginLeft" to "30rpx", "width" to "200rpx")), "s_2" to utsMapOf(".card_1 .con " to utsMapOf("marginTop" to "10rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#999999", "lineHeight" to "26rpx")), "right" to utsMapOf(".card_1 " to utsMapOf("marginLeft" to "300rpx", "flexDirection" to "row", "alignItems" to "center"), ".card_2 " to utsMapOf("flexDirection" to "row", "alignItems" to "center")), "qr" to utsMapOf(".card_1 .right " to utsMapOf("width" to "35rpx", "height" to "35rpx", "marginRight" to "20rpx")), "icon" to utsMapOf(".card_1 .right " to utsMapOf("width" to "15rpx", "height" to "30rpx"), ".card_2 .right " to utsMapOf("marginLeft" to "15rpx", "width" to "7.5rpx", "height" to "15rpx", "marginRight" to "23rpx")), "card_2" to padStyleMapOf(utsMapOf("height" to "91rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F1F1F1", "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center")), "axz" to utsMapOf(".card_2 " to utsMapOf("marginLeft" to "25rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "44rpx")), "line" to padStyleMapOf(utsMapOf("height" to "20rpx", "backgroundColor" to "#F2F5F9")));
            }
            ;
    }
}
