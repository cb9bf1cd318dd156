/*
 * Builds a real-name verification page. The user types a name and an ID number, ticks an agreement
 * radio, then taps a button that runs cloud-object calls around on-device face verification. Setup
 * reads the stored user id once and keeps the two inputs and the agreement flag as refs. Both
 * startVerify and the render function it returns share these refs. startVerify gets a certifyId,
 * runs face verification with it, and fetches the auth result. On "SUCCESS" it hands the user id,
 * name and ID number to sendRealAuthMsg and switches to the personal tab.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getFacialRecognitionMetaInfo
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showModal
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.startFacialRecognitionVerify
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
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
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.trySetRefValue
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.unicloud.uniCloud
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import uts.sdk.modules.DCloudUniFacialRecognitionVerify.IFacialRecognitionVerifyError
import uts.sdk.modules.DCloudUniFacialRecognitionVerify.StartFacialRecognitionVerifyOptions
import uts.sdk.modules.DCloudUniFacialRecognitionVerify.StartFacialRecognitionVerifySuccess
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Page component that holds no instance state; everything it does comes from the companion's setup
 * function, styles and option fields.
 */
open class GenSrcPagesPersonalSafetyRealNameIndex : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    companion object {
        /**
         * Setup runs once per page instance. The refs it creates are captured by startVerify and
         * by the render closure, so whatever the inputs last wrote is what startVerify reads on
         * tap.
         */
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (__props: GenSrcPagesPersonalSafetyRealNameIndex) -> Any? = fun(__props): Any? {
            // The non-null assertion means setup must run while the component is being created, or
            // it throws.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesPersonalSafetyRealNameIndex
            val _cache = __ins.renderCache
            // Both input refs hold raw, untrimmed text; trimming happens only when startVerify
            // runs.
            val realName_req = ref("")
            val idCard_req = ref("")
            // Mirrors the agreement radio and decides whether the button is clickable.
            val flag = ref(false)
            // Stays 0 when no user is stored, and startVerify still sends that 0 as userId.
            val userId = ref<Number>(0)
            // Read the logged-in user's id from local storage
            val userJson = getStorageSync("user") as String
            // An empty string is treated as no logged-in user. Otherwise storage must hold a JSON
            // object string with a numeric "id", or the casts below throw inside setup.
            if (userJson != "") {
                val user = JSON.parse(userJson) as UTSJSONObject
                userId.value = user.get("id") as Number
            }
            // Wraps the suspend body in a UTSPromise so it can be used directly as a click
            // handler.
            val startVerify = fun(): UTSPromise<Unit> {
                suspend fun async() {
                    // Because both values are trimmed, input of only spaces counts as empty: "  "
                    // becomes "", so the modal is shown and no cloud call is made.
                    val realName = realName_req.value.trim()
                    val idCard = idCard_req.value.trim()
                    if (realName == "" || idCard == "") {
                        showModal(ShowModalOptions(title = "错误", content = "姓名和身份证号不可为空", showCancel = false))
                        return
                    }
                    // A fresh cloud-object proxy is created on each tap. Its getCertifyId and
                    // getAuthResult calls return promises that are chained below.
                    val testFacialCo = uniCloud.importObject("id-verify", GenCloudObjIdVerify::class.java)
                    // Device meta info is sent alongside the name and ID number when the certifyId
                    // is requested.
                    var metaInfo = getFacialRecognitionMetaInfo()
                    // certifyId -> face verification -> auth result -> submit real-name info
                    testFacialCo.getCertifyId(object : UTSJSONObject() {
                        var realName = realName
                        var idCard = idCard
                        var metaInfo = metaInfo
                    }).then(fun(res: UTSJSONObject): UTSPromise<String> {
                        val certifyId = res.get("certifyId") as String
                        // Turns the callback API into a promise. Success resolves with the same
                        // certifyId so the next step can query its result. Failure rejects with
                        // errMsg, which skips straight to the catch below.
                        return UTSPromise<String>(fun(resolve, reject) {
                            startFacialRecognitionVerify(StartFacialRecognitionVerifyOptions(certifyId = certifyId, success = { _: StartFacialRecognitionVerifySuccess ->
                                    resolve(certifyId)
                                }
                            , fail = fun(err: IFacialRecognitionVerifyError) {
                                    reject(UTSError(err.errMsg))
                                }
                            ))
                        }
                        )
                    }
                    ).then(fun(certifyId: String): UTSPromise<UTSJSONObject> {
                        // Returning the promise here flattens it, so the next handler receives the
                        // auth result object itself.
                        return testFacialCo.getAuthResult(certifyId)
                    }
                    ).then(fun(res: UTSJSONObject) {
                        console.log("验证响应：", res, " at src/pages/personal/safety/realName/index.uvue:58")
                        // Only the exact string "SUCCESS" counts. Any other value, for example
                        // "FAIL", shows the failure toast and sends nothing.
                        val authState = res.get("authState") as String
                        if (authState == "SUCCESS") {
                            val data = object : UTSJSONObject() {
                                var userId = userId.value
                                var realName = realName
                                var idCard = idCard
                            }
                            // The Boolean from sendRealAuthMsg decides navigation; false leaves
                            // the user on this page. This promise is not returned, so its outcome
                            // does not reach the catch below.
                            sendRealAuthMsg(data).then(fun(sent: Boolean) {
                                if (sent) {
                                    switchTab(SwitchTabOptions(url = "/src/pages/personal/index"))
                                }
                            }
                            )
                        } else {
                            showToast(ShowToastOptions(title = "认证失败，请检查信息后重试"))
                        }
                    }
                    ).`catch`(fun(err: Any?) {
                        console.log("实名认证错误：", err, " at src/pages/personal/safety/realName/index.uvue:80")
                        showToast(ShowToastOptions(title = "设备异常，请更换设备!"))
                    }
                    )
                }
                // The chain above is started but not awaited. resolve(Unit) therefore runs as soon
                // as the chain is set up, before verification ends. Only exceptions thrown
                // synchronously reach reject.
                return UTSPromise<Unit>(fun(resolve, reject) {
                    CoroutineScope(UTSAndroid.getDomCoroutineDispatcher()).async(block = w@{
                        try {
                            async()
                            resolve(Unit)
                        }
                        catch (e: Throwable) {
                            reject(e)
                        }
                    }
                    )
                }
                )
            }
            // Reading the refs through unref makes the page re-render whenever either input or the
            // flag changes.
            return fun(): Any? {
                val _component_navigator = resolveComponent("navigator")
                val _component_radio = resolveComponent("radio")
                // The back control is a navigator with navigateBack, so leaving the page needs no
                // script logic.
                return createElementVNode(Fragment, null, utsArrayOf(createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack", "animation-type" to "slide-out-right", "class" to "left"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                    return utsArrayOf(createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4))
                }
                ), "_" to 1)), createElementVNode("text", utsMapOf("class" to "s_1"), "实名认证"))), createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(createElementVNode("image", utsMapOf("src" to "/static/images/icons/anquan1.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4))), createElementVNode("text", utsMapOf("class" to "s_1"), "根据国家相关法律法规要求，你需要填写身份证信息完成实名认证，以免影响使用优品相关功能或服务"))), createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "s_1"), " 身份证信息 "), createElementVNode("text", utsMapOf("class" to "s_2"), "信息仅用于身份验证，我们将保障您的信息安全"))))), createElementVNode("view", utsMapOf("class" to "card_3"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "s_1"), " 姓名 "))), createElementVNode("input", utsMapOf("type" to "text", "placeholder" to "点击此处输入真实姓名", "class" to "bx_2", "modelValue" to unref(realName_req), "onInput" to fun(`$event`: UniInputEvent){
                    // Pairing modelValue with onInput gives two-way binding: each keystroke writes
                    // the input's current value into realName_req.
                    trySetRefValue(realName_req, `$event`.detail.value)
                }
                ), null, 40, utsArrayOf(
                    "modelValue"
                )))), createElementVNode("view", utsMapOf("class" to "card_3"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "s_1"), " 身份证 "))), createElementVNode("input", utsMapOf("type" to "text", "placeholder" to "点击此处输入身份证号码", "class" to "bx_2", "maxlength" to "18", "modelValue" to unref(idCard_req), "onInput" to fun(`$event`: UniInputEvent){
                    // The maxlength cap of 18 characters is the only limit on the ID field. Apart
                    // from the empty check, the number is sent unvalidated.
                    trySetRefValue(idCard_req, `$event`.detail.value)
                }
                ), null, 40, utsArrayOf(
                    "modelValue"
                )))), createElementVNode("view", utsMapOf("class" to "card_4"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(createVNode(_component_radio, utsMapOf("checked" to unref(flag), "style" to normalizeStyle(utsMapOf("margin-left" to "40rpx", "transform" to "scale(0.9)")), "onClick" to fun(){
                    // The radio's checked state is driven by flag, and each click just inverts
                    // flag. Two clicks return it to false and disable the button again.
                    flag.value = !flag.value
                }
                ), null, 8, utsArrayOf(
                "checked",
                "style"
                )), createElementVNode("text", utsMapOf("class" to "text_1"), "我已阅读并同意"), createElementVNode("text", utsMapOf("class" to "text_2"), "《实名认证协议》"))), if (isTrue(unref(flag))) {
                    // Only this branch attaches startVerify, and it overrides the button
                    // background to #1777FF. The distinct keys 0 and 1 make the framework swap the
                    // two buttons instead of patching one into the other.
                    createElementVNode("view", utsMapOf("key" to 0, "class" to "btn", "style" to normalizeStyle(utsMapOf("background-color" to "#1777FF")), "onClick" to startVerify), utsArrayOf(createElementVNode("text", utsMapOf("class" to "text"), "下一步")), 4)
                } else {
                    // Inactive button with no click handler, keeping the default #C6DEFF
                    // background from the btn style.
                    createElementVNode("view", utsMapOf("key" to 1, "class" to "btn"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "text"), "下一步")))
                }))), 64)
            }
        }
        /**
         * Recomputed on every access by merging this page's styles0 with the app-wide
         * GenApp.styles.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keys are class names. Nested keys are ancestor selectors, so "btn" styles apply
                // only to a .btn inside .card_4, and "s_1" takes different sizes under .card_3
                // .bx_1, .card_2 .bx_1, .card and .navi. Top-level classes such as card_3 and navi
                // go through padStyleMapOf.
                return utsMapOf("card_4" to padStyleMapOf(utsMapOf("flex" to 1, "justifyContent" to "flex-end")), "bx_1" to utsMapOf(".card_4 " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "marginBottom" to "22rpx"), ".card_3 " to utsMapOf("marginLeft" to "24rpx"), ".card_2 " to utsMapOf("marginLeft" to "24rpx")), "text_1" to utsMapOf(".card_4 .bx_1 " to utsMapOf("height" to "28rpx", "fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#999999", "lineHeight" to "26rpx")), "text_2" to utsMapOf(".card_4 .bx_1 " to utsMapOf("height" to "28rpx", "fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#333333", "lineHeight" to "26rpx")), "btn" to utsMapOf(".card_4 " to utsMapOf("marginLeft" to "24rpx", "marginRight" to "24rpx", "backgroundColor" to "#C6DEFF", "height" to "80rpx", "borderRadius" to "40rpx", "alignItems" to "center", "justifyContent" to "center", "marginBottom" to "78rpx")), "text" to utsMapOf(".card_4 .btn " to utsMapOf("fontFamily" to "RegluarFont", "fontWeight" to "normal", "fontSize" to "30rpx", "color" to "#FFFFFF")), "card_3" to padStyleMapOf(utsMapOf("marginTop" to "17rpx", "height" to "110rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F1F1F1", "flexDirection" to "row", "alignItems" to "center")), "s_1" to utsMapOf(".card_3 .bx_1 " to utsMapOf("width" to "82rpx", "fontFamily" to "RegluarFont", "fontWeight" to "normal", "fontSize" to "24rpx", "color" to "#333333"), ".card_2 .bx_1 " to utsMapOf("fontFamily" to "RegluarFont", "fontWeight" to "normal", "fontSize" to "30rpx", "color" to "#333333"), ".card " to utsMapOf("marginTop" to "17rpx", "marginLeft" to "10rpx", "width" to "623rpx", "height" to "65rpx", "fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#1777FF"), ".navi " to utsMapOf("marginLeft" to "257rpx", "fontFamily" to "RegluarFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx")), "bx_2" to utsMapOf(".card_3 " to utsMapOf("marginLeft" to "10rpx", "fontFamily" to "RegluarFont", "fontWeight" to "normal", "fontSize" to "24rpx", "color" to "#333333"), ".card_2 " to utsMapOf("fontFamily" to "RegluarFont", "fontWeight" to "normal", "fontSize" to "24rpx", "color" to "#333333")), "card_2" to padStyleMapOf(utsMapOf("marginTop" to "17rpx", "height" to "110rpx", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#F1F1F1", "flexDirection" to "row", "alignItems" to "center")), "s_2" to utsMapOf(".card_2 .bx_1 " to utsMapOf("marginLeft" to "8rpx", "marginTop" to "10rpx", "fontFamily" to "RegluarFont", "fontWeight" to "normal", "fontSize" to "22rpx", "color" to "#CCCCCC")), "card" to padStyleMapOf(utsMapOf("marginTop" to "21rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "height" to "95rpx", "backgroundColor" to "#C6DEFF", "borderRadius" to "20rpx", "flexDirection" to "row")), "icon" to utsMapOf(".card " to utsMapOf("marginTop" to "9rpx", "marginLeft" to "10rpx", "width" to "48rpx", "height" to "48rpx")), "navi" to padStyleMapOf(utsMapOf("marginTop" to "62rpx", "height" to "45rpx", "flexDirection" to "row", "alignItems" to "center")), "left" to utsMapOf(".navi " to utsMapOf("marginLeft" to "44rpx", "height" to "36rpx", "width" to "24.5rpx")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * No props, emits, injections or local components are declared; navigator and radio are
         * looked up by name at render time through resolveComponent.
         */
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
