/*
 * Builds the login screen's virtual node tree each time the object is invoked, from reactive refs
 * and callbacks handed in by the page's setup code. The constructor only stores them. invoke()
 * reads every ref through unref, so the output matches the current state. Event listeners either
 * call the stored callbacks or write input text straight back into username, code, password and
 * tongFlag. Under a scrolling column (phone field, optional code row, password row and button
 * area, an SMS-login link and an agreement line) sits an optional dialog shown while yinsiFlag is
 * true.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

// Render function of the login page, built over the state captured from setup.
class LoginIndexContent : () -> Any? {
    /**
     * Receives input events from the phone field and also from the verification-code field.
     */
    val handleUserNameInput: ((value: UniInputEvent) -> Unit)
    val submitUserNameInput: ((value: UniInputConfirmEvent) -> Unit)
    val username: Ref<String>
    val show_1: Ref<Boolean>
    val showMsgCode: Ref<Boolean>
    val code: Ref<String>
    /**
     * Seconds left before a code can be resent: any value above zero is shown as a countdown, and
     * zero or less shows the resend link instead.
     */
    val restTime: Ref<Number>
    val isRegister: Ref<Boolean>
    val handlePasswordInput: ((value: UniInputEvent) -> Unit)
    val submitPasswordInput: ((value: UniInputConfirmEvent) -> Unit)
    val password: Ref<String>
    val showPassword: Ref<Boolean>
    val changePassword: (() -> Unit)
    val btn_view: Ref<Boolean>
    val btn_show: Ref<Boolean>
    /**
     * Selects the action button: 1 shows the send-code button (only while btn_show is true), 2 and
     * 3 show login buttons that pass that same number to onclickBtn, and any other value shows
     * none of them.
     */
    val btn_flag: Ref<Number>
    val smsLogin: (() -> Unit)
    val yinsiFlag: Ref<Boolean>
    val tongyi: (() -> Unit)
    val onclickBtn: ((i: Number) -> Unit)
    val tongFlag: Ref<Boolean>
    val gotoyinshi: ((i: Number) -> Unit)
    /**
     * Arguments are positional and several share a type, such as the Ref<Boolean> flags and the
     * (Number) -> Unit callbacks. Passing them in the wrong order still compiles but wires the
     * page to the wrong state.
     */
    constructor(handleUserNameInput: ((value: UniInputEvent) -> Unit), submitUserNameInput: ((value: UniInputConfirmEvent) -> Unit), username: Ref<String>, show_1: Ref<Boolean>, showMsgCode: Ref<Boolean>, code: Ref<String>, restTime: Ref<Number>, isRegister: Ref<Boolean>, handlePasswordInput: ((value: UniInputEvent) -> Unit), submitPasswordInput: ((value: UniInputConfirmEvent) -> Unit), password: Ref<String>, showPassword: Ref<Boolean>, changePassword: (() -> Unit), btn_view: Ref<Boolean>, btn_show: Ref<Boolean>, btn_flag: Ref<Number>, smsLogin: (() -> Unit), yinsiFlag: Ref<Boolean>, tongyi: (() -> Unit), onclickBtn: ((i: Number) -> Unit), tongFlag: Ref<Boolean>, gotoyinshi: ((i: Number) -> Unit)) {
        this.handleUserNameInput = handleUserNameInput
        this.submitUserNameInput = submitUserNameInput
        this.username = username
        this.show_1 = show_1
        this.showMsgCode = showMsgCode
        this.code = code
        this.restTime = restTime
        this.isRegister = isRegister
        this.handlePasswordInput = handlePasswordInput
        this.submitPasswordInput = submitPasswordInput
        this.password = password
        this.showPassword = showPassword
        this.changePassword = changePassword
        this.btn_view = btn_view
        this.btn_show = btn_show
        this.btn_flag = btn_flag
        this.smsLogin = smsLogin
        this.yinsiFlag = yinsiFlag
        this.tongyi = tongyi
        this.onclickBtn = onclickBtn
        this.tongFlag = tongFlag
        this.gotoyinshi = gotoyinshi
    }
    /**
     * Returns a new tree on every call and keeps no render state of its own. Because each ref is
     * read through unref or .value, a call made inside a reactive render effect is re-run when any
     * of those refs change.
     */
    override fun invoke(): Any? {
        // Resolved by name on each render, and used only for the agreement checkbox further down.
        val _component_radio = resolveComponent("radio")
        // Every conditional branch yields either its element or a comment placeholder, so the
        // child lists keep a fixed length and position. The trailing numbers and name lists passed
        // to createElementVNode tell the renderer which props are dynamic and need diffing.
        return createElementVNode(Fragment, null, utsArrayOf(
            createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "b_1"), "HI,欢迎来到易瓜"),
                createElementVNode("text", utsMapOf("class" to "b_2"), "换呗，悦换越有"),
                createElementVNode("view", utsMapOf("class" to "b_3"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "text_1"), "+86"),
                    createElementVNode("input", utsMapOf("type" to "number", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%", "margin-left" to "30rpx")), "maxlength" to 11, "placeholder" to "请输入手机号", "onInput" to utsArrayOf(
                        handleUserNameInput,
                        fun(value: UniInputEvent){
                            // Array listeners run in order, so handleUserNameInput sees the event
                            // while username still holds the previous text; the ref is updated
                            // only after it returns.
                            username.value = value.detail.value
                        }
                    ), "onConfirm" to submitUserNameInput, "modelValue" to unref(username)), null, 44, utsArrayOf(
                        "modelValue"
                    ))
                )),
                if (isTrue(unref(show_1))) {
                    // The key values 0 to 3 tell apart the sibling conditional blocks of this
                    // column, so toggling one block does not make the renderer reuse another's
                    // node.
                    createElementVNode("text", utsMapOf("key" to 0, "class" to "b_4"), "未注册的手机号将自动注册易瓜账号")
                } else {
                    createCommentVNode("v-if", true)
                }
                ,
                if (isTrue(unref(showMsgCode))) {
                    // The code field accepts at most 6 digits, and the phone field above at most
                    // 11.
                    createElementVNode("view", utsMapOf("key" to 1, "class" to "b_5"), utsArrayOf(
                        createElementVNode("input", utsMapOf("type" to "number", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "70%", "margin-left" to "30rpx")), "maxlength" to 6, "placeholder" to "请输入验证码", "onInput" to utsArrayOf(
                            handleUserNameInput,
                            fun(value: UniInputEvent){
                                // The code field reuses the phone field's input handler, so
                                // that handler also receives verification-code events.
                                code.value = value.detail.value
                            }
                        ), "onConfirm" to fun(){
                            // Confirming from the keyboard submits the code the same way as the
                            // login button shown when btn_flag is 2.
                            onclickBtn(2)
                        }, "modelValue" to unref(code)), null, 44, utsArrayOf(
                            "modelValue"
                        )),
                        createElementVNode("view", utsMapOf("class" to "btnx"), utsArrayOf(
                            if (unref(restTime) > 0) {
                                // The comparison goes through the uts compareTo on Number. For
                                // example, restTime 59 renders the text "59", and once it reaches
                                // 0 this branch gives way to the resend link.
                                createElementVNode("text", utsMapOf("key" to 0, "class" to "text", "style" to normalizeStyle(utsMapOf("margin-left" to "-30rpx"))), toDisplayString(unref(restTime)), 5)
                            } else {
                                createElementVNode("text", utsMapOf("key" to 1, "class" to "text", "onClick" to fun(){
                                    // Resending passes 1, the same value as the send-code button,
                                    // so both requests go through one path in onclickBtn.
                                    onclickBtn(1)
                                }, "style" to normalizeStyle(utsMapOf("margin-left" to "-15rpx"))), "重新发送", 12, utsArrayOf(
                                    "onClick"
                                ))
                            }
                        ))
                    ))
                } else {
                    createCommentVNode("v-if", true)
                }
                ,
                if (isTrue(unref(isRegister))) {
                    // The field's password attribute is bound to showPassword, so true masks the
                    // text. The icon beside it uses passT.png while showPassword is false and
                    // passF.png while it is true, and tapping it calls changePassword.
                    createElementVNode("view", utsMapOf("key" to 2, "class" to "b_8"), utsArrayOf(
                        createElementVNode("input", utsMapOf("type" to "text", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "70%", "margin-left" to "30rpx")), "placeholder" to "请输入密码", "onInput" to utsArrayOf(
                            handlePasswordInput,
                            fun(value: UniInputEvent){
                                password.value = value.detail.value
                            }
                        ), "onConfirm" to submitPasswordInput, "modelValue" to unref(password), "password" to unref(showPassword)), null, 44, utsArrayOf(
                            "modelValue",
                            "password"
                        )),
                        createElementVNode("image", utsMapOf("src" to if (!unref(showPassword)) {
                            "/src/static/images/icons/passT.png"
                        } else {
                            "/src/static/images/icons/passF.png"
                        }
                        , "onClick" to changePassword, "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                            "src"
                        ))
                    ))
                } else {
                    createCommentVNode("v-if", true)
                }
                ,
                if (isTrue(unref(btn_view))) {
                    // Worked cases. With btn_show false and btn_flag 1, only the inactive
                    // send-code view renders. With btn_show true and btn_flag 1, only the tappable
                    // one renders. The login buttons for 2 and 3 do not check btn_show, so with
                    // btn_show false and btn_flag 2, the inactive view and a login button render
                    // together.
                    createElementVNode("view", utsMapOf("key" to 3, "class" to ""), utsArrayOf(
                        if (isTrue(!unref(btn_show))) {
                            // This view has no click listener, so it is a plain placeholder until
                            // btn_show turns true.
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "b_6"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text"), "发送验证码")
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                        ,
                        if (isTrue(numberEquals(unref(btn_flag), 1) && unref(btn_show))) {
                            createElementVNode("view", utsMapOf("key" to 1, "class" to "b_7", "onClick" to fun(){
                                onclickBtn(1)
                            }), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text"), "发送验证码")
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                        ,
                        if (numberEquals(unref(btn_flag), 2)) {
                            createElementVNode("view", utsMapOf("key" to 2, "class" to "b_7", "onClick" to fun(){
                                // Both login buttons look the same and differ only in the number
                                // handed to onclickBtn, which decides what login does.
                                onclickBtn(2)
                            }), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text"), "登录")
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                        ,
                        if (numberEquals(unref(btn_flag), 3)) {
                            createElementVNode("view", utsMapOf("key" to 3, "class" to "b_7", "onClick" to fun(){
                                onclickBtn(3)
                            }), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text"), "登录")
                            ), 8, utsArrayOf(
                                "onClick"
                            ))
                        } else {
                            createCommentVNode("v-if", true)
                        }
                    ))
                } else {
                    createCommentVNode("v-if", true)
                }
                ,
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "40rpx", "margin-top" to "80rpx")), "onClick" to smsLogin), utsArrayOf(
                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "28rpx", "padding" to "28rpx 28rpx"))), "短信登录", 4)
                ), 4),
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "100%", "margin-top" to "120rpx"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "width" to "100%", "padding" to "16rpx 32rpx", "flex-wrap" to "wrap", "align-items" to "center"))), utsArrayOf(
                        createVNode(_component_radio, utsMapOf("onClick" to fun(){
                            // This is the only place in the render that writes tongFlag. The radio
                            // gets no checked prop from it, so the radio's own look is not driven
                            // by the ref.
                            tongFlag.value = !tongFlag.value
                        }), null, 8, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("text", null, "我已阅读并同意"),
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#1670f7")), "onClick" to fun(){
                            // 1 opens the user agreement and 2 the privacy policy, the same pair
                            // used again in the dialog below.
                            gotoyinshi(1)
                        }), "《用户协议》", 12, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("text", null, "和"),
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#1670f7")), "onClick" to fun(){
                            gotoyinshi(2)
                        }), "《隐私政策》", 12, utsArrayOf(
                            "onClick"
                        ))
                    ), 4)
                ), 4)
            ), 4),
            if (isTrue(unref(yinsiFlag))) {
                // The dialog is the second child of the root fragment, after the scroll view, so
                // it is drawn above the page content. Its only button calls tongyi, and nothing
                // else in this render clears yinsiFlag.
                createElementVNode("view", utsMapOf("key" to 0, "class" to "versionDlg"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "h1"), "温馨提示"),
                        createElementVNode("scroll-view", utsMapOf("scroll-y" to "true", "style" to normalizeStyle(utsMapOf("height" to "400rpx", "margin" to "32rpx 32rpx"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "30rpx"))), " 欢迎您使用易瓜APP!我们非常重视您的个人信息和隐私保护，我们将通过《隐私权保护政策》帮助您了解我们收集、使用、存储、共享和保护个人信息的情况，以及您所享有的相关权利。 ", 4),
                            createElementVNode("text", null, "1、为了更好的向您提供注册认证、发布信息、交流互动、搜索查询、线上交易等相关服务功能，我们会收集、使用必要的信息;"),
                            createElementVNode("text", null, "2、基于您的授权我们可能会获取您的定位信息，您有权拒绝授权或取消授权。")
                        ), 4),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "width" to "100%", "padding" to "16rpx 32rpx", "flex-wrap" to "wrap", "align-items" to "center"))), utsArrayOf(
                            createElementVNode("text", null, "我已阅读并同意"),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#1670f7")), "onClick" to fun(){
                                // Same link numbers as the agreement line on the page, so both
                                // places open the same documents.
                                gotoyinshi(1)
                            }), "《用户协议》", 12, utsArrayOf(
                                "onClick"
                            )),
                            createElementVNode("text", null, "和"),
                            createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#1670f7")), "onClick" to fun(){
                                gotoyinshi(2)
                            }), "《隐私政策》", 12, utsArrayOf(
                                "onClick"
                            ))
                        ), 4)
                    )),
                    createElementVNode("view", utsMapOf("class" to "btns"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "btn", "onClick" to tongyi), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), "确认")
                        ))
                    ))
                ))
            } else {
                // The placeholder keeps the fragment at two children even while the dialog is
                // hidden.
                createCommentVNode("v-if", true)
            }
        ), 64)
    }
}
