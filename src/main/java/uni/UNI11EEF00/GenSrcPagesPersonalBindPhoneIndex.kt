/*
 * Runs a two-step phone rebinding page: the user first types the old 11-digit number, then fills
 * four single-digit code boxes while a resend countdown runs, after which the prompts switch to
 * asking for a new number. All page state lives in refs created inside setup. The handlers change
 * those refs, and the render function reads them with unref, so each change redraws the matching
 * branch. checkBtn starts the countdown interval, and the onUnload hook clears it, so leaving the
 * page stops the ticks. Visual rules come from this page's class map merged with the app-wide
 * styles.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputFocusEvent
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
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.clearInterval
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setInterval
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The class itself adds no behaviour; the page is defined by the companion's setup, styles and
 * option fields, and the constructor only passes the internal instance to Page.
 */
open class GenSrcPagesPersonalBindPhoneIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSrcPagesPersonalBindPhoneIndex) -> Any? = fun(__props): Any? {
            // The non-null assertion assumes setup runs while a component instance is current; if
            // none is current, it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesPersonalBindPhoneIndex
            val _cache = __ins.renderCache
            // Titles and the button label are refs because checkBtn and codeInput_4 overwrite them
            // to move the page to its next step.
            val title_1 = ref("原手机号验证")
            val title_2 = ref("请输入你的原绑定手机号码")
            val btnTitle = ref("确认")
            val oldPhoneNum = ref("")
            // btnFlag picks which button variant renders, msgShow shows the length warning, and
            // btnShow and codeInputShow swap the phone card and the code boxes.
            val btnFlag = ref(false)
            val msgShow = ref(false)
            val btnShow = ref(true)
            val codeInputShow = ref(false)
            val restCodeFlag = ref(false)
            // Remaining seconds for the resend label; restCodeFlag turns true once this reaches
            // zero, switching to the variant without a number.
            val restCodeTimerNum = ref<Number>(60)
            // Any nonempty input enables the button and hides an earlier warning, while clearing
            // the field disables it and leaves the warning as it was. The value is stored at any
            // length, and the input's maxlength of 11 caps it.
            val phoneNumInputHandler = fun(event: UniInputEvent) {
                val phoneNum = event.detail.value
                if (phoneNum.length != 0) {
                    btnFlag.value = true
                    msgShow.value = false
                } else {
                    btnFlag.value = false
                }
                oldPhoneNum.value = event.detail.value
            }
            // A plain var, not a ref, because it only holds the interval handle for clearInterval
            // and the view never shows it. It stays 0 until checkBtn starts the timer.
            var restCodeTimer: Number = 0
            // Proceeds only while the label is still "确认" and the number has exactly 11
            // characters; a 10-digit entry sets msgShow instead. After codeInput_4 changes the
            // label, this branch no longer matches, so later taps only set msgShow.
            val checkBtn = fun() {
                if (btnTitle.value == "确认" && oldPhoneNum.value.length == 11) {
                    title_1.value = "请输入验证码"
                    title_2.value = "验证码已通过短信发送至+86 " + oldPhoneNum.value
                    // Hiding the button and setting codeInputShow makes the render function
                    // replace the phone card with the four code boxes and the countdown label.
                    btnShow.value = false
                    codeInputShow.value = true
                    // count down once per second; the timer is cleared when the counter reaches zero
                    restCodeTimer = setInterval(fun() {
                        // Starting at 60, the first tick shows 59 and the sixtieth tick shows 0.
                        // The zero check matches on the sixty-first tick, about 61 seconds in,
                        // which is when restCodeFlag flips and the label changes.
                        if (numberEquals(restCodeTimerNum.value, 0)) {
                            restCodeFlag.value = true
                            clearInterval(restCodeTimer)
                        }
                        restCodeTimerNum.value = restCodeTimerNum.value - 1
                        console.log(restCodeTimerNum.value, " at src/pages/personal/bindPhone/index.uvue:42")
                    }, 1000)
                    console.log(oldPhoneNum.value.length, " at src/pages/personal/bindPhone/index.uvue:49")
                } else {
                    msgShow.value = true
                }
            }
            // If the page closes before checkBtn has started the timer, restCodeTimer is still 0
            // and that value is what clearInterval receives.
            onUnload(fun() {
                clearInterval(restCodeTimer)
            }, __ins)
            // The first box starts focused and the others do not; each input handler below sets
            // the next or previous box's flag, and the render function passes these refs as each
            // input's focus attribute.
            val codeFocus_1 = ref(true)
            val codeFocus_2 = ref(false)
            val codeFocus_3 = ref(false)
            val codeFocus_4 = ref(false)

            // A digit moves focus to box two; an empty value, as after deleting the digit, keeps
            // focus on box one.
            val codeInput_1 = fun(event: UniInputEvent) {
                if (event.detail.value.length != 0) {
                    codeFocus_1.value = false
                    codeFocus_2.value = true
                } else {
                    codeFocus_1.value = true
                }
            }

            // Drops its own flag first, then moves forward on a digit or back to box one on
            // deletion; typing 5 here leaves codeFocus_2 false and codeFocus_3 true.
            val codeInput_2 = fun(event: UniInputEvent) {
                codeFocus_2.value = false
                if (event.detail.value.length != 0) {
                    codeFocus_3.value = true
                } else {
                    codeFocus_1.value = true
                }
            }

            // Same pattern one position on: a digit moves focus to box four, and deletion moves it
            // back to box two.
            val codeInput_3 = fun(event: UniInputEvent) {
                codeFocus_3.value = false
                if (event.detail.value.length != 0) {
                    codeFocus_4.value = true
                } else {
                    codeFocus_2.value = true
                }
            }

            // A digit in the last box ends the code step. The titles switch to the new-number
            // prompt and the button label becomes "获取验证码". Hiding the code boxes brings the phone
            // card back, and the button is shown again.
            val codeInput_4 = fun(event: UniInputEvent) {
                codeFocus_4.value = false
                if (event.detail.value.length != 0) {
                    btnShow.value = true
                    // The four box values are not read here; entering any digit in the last box is
                    // what advances the page.
                    console.log("提交验证码判断", " at src/pages/personal/bindPhone/index.uvue:79")
                    title_1.value = "请输入新手机号"
                    title_2.value = "更换后下次需使用新手机号登录"
                    btnTitle.value = "获取验证码"
                    codeInputShow.value = false
                } else {
                    // Deleting the last box's digit hands focus back to box three.
                    codeFocus_3.value = true
                }
            }

            // Attached only to box two's onFocus. It logs the event and sets bubbles to false on
            // it.
            val codeFocusHandler = fun(event: UniInputFocusEvent) {
                console.log(event, " at src/pages/personal/bindPhone/index.uvue:93")
                event.bubbles = false
            }

            // Called again on each update; reading refs through unref lets the framework track
            // them and rerun this function when any of them changes.
            return fun(): Any? {
                // The navigator is resolved by name at render time and wraps the back arrow, using
                // navigateBack to leave the page.
                val _component_navigator = resolveComponent("navigator")
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                        createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack", "animation-type" to "slide-out-right", "class" to "left"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                            return utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            )
                        }
                        ), "_" to 1))
                    )),
                    createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(unref(title_1)), 1),
                    createElementVNode("text", utsMapOf("class" to "s_2"), toDisplayString(unref(title_2)), 1),
                    if (isTrue(!unref(codeInputShow))) {
                        // The input is bound to oldPhoneNum as a number field with maxlength 11,
                        // so its longest allowed value is exactly the length checkBtn accepts.
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "card"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "tx_1"), "+86"),
                            createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/zhankai.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            )),
                            createElementVNode("input", utsMapOf("type" to "number", "class" to "input", "placeholder" to "请输入手机号", "value" to unref(oldPhoneNum), "onInput" to phoneNumInputHandler, "style" to normalizeStyle(utsMapOf("margin-right" to "10rpx")), "maxlength" to 11), null, 44, utsArrayOf(
                                "value"
                            ))
                        ))
                    } else {
                        // Each box takes one character, and its focus attribute follows its own
                        // codeFocus ref, so focus hops as the input handlers flip those flags.
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "inputs"), utsArrayOf(
                            createElementVNode("input", utsMapOf("type" to "number", "class" to "input_1", "maxlength" to 1, "onInput" to codeInput_1, "focus" to unref(codeFocus_1)), null, 40, utsArrayOf(
                                "focus"
                            )),
                            createElementVNode("input", utsMapOf("type" to "number", "class" to "input_1", "maxlength" to 1, "onInput" to codeInput_2, "focus" to unref(codeFocus_2), "onFocus" to codeFocusHandler), null, 40, utsArrayOf(
                                "focus"
                            )),
                            createElementVNode("input", utsMapOf("type" to "number", "class" to "input_1", "maxlength" to 1, "onInput" to codeInput_3, "focus" to unref(codeFocus_3)), null, 40, utsArrayOf(
                                "focus"
                            )),
                            createElementVNode("input", utsMapOf("type" to "number", "class" to "input_1", "maxlength" to 1, "onInput" to codeInput_4, "focus" to unref(codeFocus_4)), null, 40, utsArrayOf(
                                "focus"
                            ))
                        ))
                    }
                    ,
                    if (isTrue(unref(codeInputShow) && unref(restCodeFlag))) {
                        // Shown only after the countdown has ended; this label has no click
                        // handler.
                        createElementVNode("text", utsMapOf("key" to 2, "class" to "codemsg_t"), "重新获取")
                    } else {
                        createCommentVNode("v-if", true)
                    }
                    ,
                    if (isTrue(unref(codeInputShow) && !unref(restCodeFlag))) {
                        // While counting, the label carries the remaining seconds, for example
                        // "重新获取 42" with 42 seconds left.
                        createElementVNode("text", utsMapOf("key" to 3, "class" to "codemsg_f"), "重新获取 " + toDisplayString(unref(restCodeTimerNum)), 1)
                    } else {
                        createCommentVNode("v-if", true)
                    }
                    ,
                    if (isTrue(unref(msgShow))) {
                        // Appears after checkBtn rejects a tap; phoneNumInputHandler hides it
                        // again when the field gets nonempty input.
                        createElementVNode("text", utsMapOf("key" to 4, "class" to "msg"), " 手机号的长度必须是11位！ ")
                    } else {
                        createCommentVNode("v-if", true)
                    }
                    ,
                    if (isTrue(unref(btnShow))) {
                        // The button area is present before the code step and returns after
                        // codeInput_4 sets btnShow again.
                        createElementVNode("view", utsMapOf("key" to 5, "class" to ""), utsArrayOf(
                            if (isTrue(unref(btnFlag))) {
                                // Only the active variant has onClick, so while the phone field is
                                // empty the grey button ignores taps.
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "btn_active", "onClick" to checkBtn), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "btx"), toDisplayString(unref(btnTitle)), 1)
                                ))
                            } else {
                                createElementVNode("view", utsMapOf("key" to 1, "class" to "btn"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "btx"), toDisplayString(unref(btnTitle)), 1)
                                ))
                            }
                        ))
                    } else {
                        createCommentVNode("v-if", true)
                    }
                ), 64)
            }
        }
        /**
         * Builds a fresh merged map on each access by passing this page's styles0 together with
         * GenApp.styles to normalizeCssStyles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
            }
        /**
         * Top-level keys are class names. Inner keys such as ".inputs " limit a rule to elements
         * inside that parent class, so input_1 applies only within inputs. btx has identical rules
         * under .btn and .btn_active, so only the button background differs between the two
         * variants.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf(
                    "codemsg_f" to padStyleMapOf(utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#CCCCCC", "marginRight" to "43rpx", "marginLeft" to "571rpx", "marginTop" to "25rpx")),
                    "codemsg_t" to padStyleMapOf(utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#1777FF", "marginRight" to "43rpx", "marginLeft" to "571rpx", "marginTop" to "25rpx")),
                    "msg" to padStyleMapOf(utsMapOf("height" to "33rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#FF0000", "marginLeft" to "24rpx", "marginTop" to "5rpx")),
                    "inputs" to padStyleMapOf(utsMapOf("marginTop" to "116rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "center")),
                    "input_1" to utsMapOf(".inputs " to utsMapOf("paddingTop" to "25rpx", "paddingRight" to "40rpx", "paddingBottom" to "25rpx", "paddingLeft" to "40rpx", "height" to "100rpx", "width" to "100rpx", "borderWidth" to "1rpx", "borderStyle" to "solid", "borderColor" to "#999999", "marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx")),
                    "left" to utsMapOf(".navi " to utsMapOf("marginTop" to "71rpx", "marginLeft" to "26rpx", "height" to "26rpx", "width" to "13.5rpx")),
                    "s_1" to padStyleMapOf(utsMapOf("marginLeft" to "24rpx", "marginTop" to "109rpx", "width" to 312, "height" to "73rpx", "fontFamily" to "RegularFont", "fontWeight" to "700", "fontSize" to "52rpx", "color" to "#333333", "lineHeight" to "70rpx")),
                    "s_2" to padStyleMapOf(utsMapOf("height" to "33rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#999999", "marginLeft" to "24rpx", "marginTop" to "24rpx")),
                    "card" to padStyleMapOf(utsMapOf("marginTop" to "116rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "height" to "60rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F1F1F1", "flexDirection" to "row", "alignItems" to "center")),
                    "tx_1" to utsMapOf(".card " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "26rpx", "color" to "#333333")),
                    "icon" to utsMapOf(".card " to utsMapOf("width" to "15rpx", "height" to "7.5rpx", "marginLeft" to "5rpx")),
                    "input" to utsMapOf(".card " to utsMapOf("marginLeft" to "15rpx", "fontSize" to "24rpx", "color" to "#333333")),
                    "btn" to padStyleMapOf(utsMapOf("marginTop" to "100rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "height" to "80rpx", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#C6DEFF", "borderRadius" to "90rpx")),
                    "btx" to utsMapOf(".btn " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "42rpx"), ".btn_active " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "42rpx")),
                    "btn_active" to padStyleMapOf(utsMapOf("marginTop" to "100rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "height" to "80rpx", "justifyContent" to "center", "alignItems" to "center", "backgroundColor" to "#1777FF", "borderRadius" to "90rpx"))
                )
            }
        /**
         * Attributes passed to the page fall through to its root.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Empty option maps: the page declares no props, emits or injections and registers no
         * components, so navigator is found by name at render time.
         */
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
