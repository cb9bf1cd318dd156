/*
 * Builds a payment-password dialog for uni-app x and checks the entered password with a server
 * call. At setup it reads the "user" entry from storage, then keeps the entered text, input
 * visibility and error-dialog state in refs. When the input text reaches six characters it calls
 * checkPayWordApi. A result of 1 runs CheckPasswordAction. Any other result hides the input and
 * shows the error dialog. The close and reset handlers both clear the password, set openDlg to
 * false and emit update:openDlg so the parent's binding follows. Props, emits and scoped styles
 * live in the companion object, and typed properties on the class read them back.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.jvm.internal.Ref.ObjectRef

@Suppress("USELESS_CAST")
open class GenSrcComponentsPayInputPassWordComp (__ins: ComponentInternalInstance): VueComponent(__ins) {
    /**
     * Holds the component options that the runtime reads. They are shared by every instance rather
     * than held per instance.
     */
    companion object {
        /**
         * setup is a var, so reassigning it changes what every instance created afterwards runs.
         */
        var setup: (__props: GenSrcComponentsPayInputPassWordComp) -> Any? = fun(__props): Any? {
            val props = __props
            // The non-null assertion throws unless setup runs while the component is being
            // created, because only then does getCurrentInstance return an instance.
            var __ins = getCurrentInstance()!!
            var _ctx = __ins.proxy as GenSrcComponentsPayInputPassWordComp
            var _cache = __ins.renderCache
            // Forwards to the instance's emit, so event names must match the emits map, such as
            // update:openDlg.
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Starts true to show the input. A rejected password sets it false, and only
            // restPassWord sets it back to true.
            var inputPassWord = ref(true)
            var payWord = ref("")
            // Set true only when the server returns a result other than 1, and cleared by
            // restPassWord.
            var openPassWordErroDlg = ref(false)

            // 请求错误提示信息
            var errorFlag = ref(false)

            // 用户信息
            val userStr = uni_getStorageSync("user") as String
            // An empty storage value leaves this as an empty object, so the request then carries
            // no id.
            var userData: UTSJSONObject = UTSJSONObject()
            if (userStr != "") {
                userData = JSON.parse(userStr) as UTSJSONObject
            }

            /**
             * 重置密码框
             */
            val restPassWord = fun(){
                // Clears both the error dialog and the input before closing, so the next opening
                // starts with an empty, visible input.
                props.openDlg = false
                openPassWordErroDlg.value = false
                payWord.value = ""

                emit("update:openDlg", false)
                inputPassWord.value = true
            }

            // 弹窗状态变化时清空已输入的密码
            watch(fun(): Boolean {
                // Reading props.openDlg here makes it the watched source. The callback runs on
                // every change, both opening and closing.
                return props.openDlg
            }, fun(kVal: Boolean) {
                payWord.value = ""
            })

            // 关闭事件
            val closeDialog = fun() {
                // Unlike restPassWord, this leaves inputPassWord and openPassWordErroDlg
                // unchanged. A dialog closed after a rejection therefore stays in its error state.
                payWord.value = ""
                props.openDlg = false
                emit("update:openDlg", false)
            }
            // 确认事件
            val checkPassword = fun() {
                // The server compares the entered password.
                checkPayWordApi(object : UTSJSONObject() {
                    // The object's fields become the request keys userId and payPassword.
                    // payWord.value is read when checkPassword runs, not when the component is set
                    // up.
                    var userId = userData["id"]
                    var payPassword = payWord.value
                }).then(fun(res: Number) {
                    // numberEquals compares by value, so 1 and 1.0 both pass. Zero or any other
                    // number takes the error branch.
                    if (numberEquals(res, 1)) {
                        // The refs themselves are passed, not their current values. userData is
                        // wrapped in an ObjectRef holder, and the trailing () invokes the
                        // constructed action at once.
                        CheckPasswordAction(props, payWord, inputPassWord, ObjectRef<UTSJSONObject>().apply { element = userData }, openPassWordErroDlg)()
                        props.openDlg = false
                    } else {
                        // This pair of assignments swaps the input for the error dialog.
                        // restPassWord undoes both.
                        inputPassWord.value = false
                        openPassWordErroDlg.value = true
                    }
                })
            }

            val inputHandler = fun(event : UniInputEvent) {
                // The check uses the event's own text, not payWord, and requires exactly 6. Typing
                // "12345" then "6" triggers a check. A seventh character does not, and deleting
                // back to six triggers another request.
                if (event.detail.value.length === 6) {
                    // The second argument is the source location that the log line reports.
                    console.log("满足6位", " at src/components/pay/InputPassWordComp.uvue:195")
                    checkPassword()
                }
            }

            // Starts false and goes straight to PayInputPassWordContent as its last argument.
            var fouc = ref(false)
            // Gathers the handlers under the names the content receives. closeDialog becomes
            // closePassword, inputHandler becomes pressInput, and openPassWordErroDlg becomes
            // payErrorDlg.
            val bindings = object : Any() {
                val _ctx = _ctx
                val closePassword = closeDialog
                val payWord = payWord
                val pressInput = inputHandler
                val inputPassWord = inputPassWord
                val payErrorDlg = openPassWordErroDlg
                val restPassWord = restPassWord
                val errorFlag = errorFlag
            }
            // The arguments are positional, so their order must match PayInputPassWordContent's
            // parameters. Whatever it returns becomes setup's result.
            return PayInputPassWordContent(bindings._ctx, bindings.closePassword, bindings.payWord, bindings.pressInput, bindings.inputPassWord, bindings.payErrorDlg, bindings.restPassWord, fouc)
        }
        /**
         * With this true, attributes that are not declared props fall through to the root element.
         */
        var inheritAttrs = true
        /**
         * Empty, so this component injects nothing from its ancestors.
         */
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Declaring update:openDlg lets a parent bind openDlg with v-model. The component cannot
         * write its own props, so the parent updates the value when this event fires.
         */
        var emits: Map<String, Any?> = utsMapOf("update:openDlg" to null)
        /**
         * Every prop is required and none has a default. payChannel and type take numbers, openDlg
         * a Boolean, and the rest strings.
         */
        var props = normalizePropsOptions(
            utsMapOf(
                "realName" to utsMapOf(
                    "type" to "String",
                    "required" to true
                ),
                "amount" to utsMapOf(
                    "type" to "String",
                    "required" to true
                ),
                "openDlg" to utsMapOf(
                    "type" to "Boolean",
                    "required" to true
                ),
                "payType" to utsMapOf(
                    "type" to "String",
                    "required" to true
                ),
                "payChannel" to utsMapOf(
                    "type" to "Number",
                    "required" to true
                ),
                "transferId" to utsMapOf(
                    "type" to "String",
                    "required" to true
                ),
                "receptionId" to utsMapOf(
                    "type" to "String",
                    "required" to true
                ),
                "alipayAccount" to utsMapOf(
                    "type" to "String",
                    "required" to true
                ),
                "type" to utsMapOf(
                    "type" to "Number",
                    "required" to true
                )
            )
        )
        /**
         * openDlg is the only Boolean prop, so it alone goes through Vue's boolean casting: an
         * absent value reads as false rather than undefined.
         */
        var propsNeedCastKeys = utsArrayOf(
            "openDlg"
        )
        /**
         * Empty, so no child components are registered locally.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * This is rebuilt on every read, and the array holds only styles0, so any further sheet
         * must be added to it.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    GenSrcComponentsPayInputPassWordComp.styles0
                ))
            }
        /**
         * Builds a new map on each read, as styles does. The padStyleMapOf entry for openCard
         * carries no ancestor key, unlike the others.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Outer keys are class names, and inner keys are the ancestor chain (trailing
                // space included) that must enclose the element. This is how "text" is blue inside
                // .btn_1 but white inside .btn_2. The button row fits the 600rpx card: 32 + 260 +
                // 8 + 8 + 260 = 568rpx.
                return utsMapOf(
                    "openCard" to padStyleMapOf(utsMapOf("position" to "absolute", "zIndex" to 999, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.6)", "alignItems" to "center")),
                    "card" to utsMapOf(
                        ".openCard " to utsMapOf("width" to "600rpx", "height" to "500rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx", "top" to "15%")
                    ),
                    "msx" to utsMapOf(
                        ".openCard .card " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "22rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx")
                    ),
                    "text_1" to utsMapOf(
                        ".openCard .card .msx " to utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "40rpx")
                    ),
                    "text_2" to utsMapOf(
                        ".openCard .card .msx " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "40rpx")
                    ),
                    "line" to utsMapOf(
                        ".openCard .card " to utsMapOf("marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "2rpx", "backgroundColor" to "#E5E6EB", "marginTop" to "48rpx")
                    ),
                    "bx" to utsMapOf(
                        ".openCard .card " to utsMapOf("marginLeft" to "32rpx", "flexDirection" to "row")
                    ),
                    "btn_1" to utsMapOf(
                        ".openCard .card .bx " to utsMapOf("width" to "260rpx", "height" to "72rpx", "borderRadius" to "100rpx", "borderWidth" to 1, "borderStyle" to "solid", "borderColor" to "#165DFF", "justifyContent" to "center", "alignItems" to "center", "marginRight" to "8rpx")
                    ),
                    "text" to utsMapOf(
                        ".openCard .card .bx .btn_1 " to utsMapOf("color" to "#165DFF", "fontFamily" to "RegularFont", "fontSize" to "30rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "42rpx"),
                        ".openCard .card .bx .btn_2 " to utsMapOf("color" to "#ffffff", "fontFamily" to "RegularFont", "fontSize" to "30rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "42rpx")
                    ),
                    "btn_2" to utsMapOf(
                        ".openCard .card .bx " to utsMapOf("width" to "260rpx", "height" to "72rpx", "borderRadius" to "100rpx", "backgroundColor" to "#165DFF", "justifyContent" to "center", "alignItems" to "center", "marginLeft" to "8rpx")
                    ),
                    "input" to utsMapOf(
                        ".openCard .card .bx " to utsMapOf("height" to "72rpx", "width" to "72rpx", "backgroundColor" to "#F2F3F5", "borderRadius" to "16rpx", "marginTop" to 0, "marginRight" to "8rpx", "marginBottom" to 0, "marginLeft" to "8rpx", "justifyContent" to "center", "alignItems" to "center")
                    ),
                    "passwordText" to utsMapOf(
                        ".openCard .card " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "34rpx", "fontStyle" to "normal", "fontWeight" to "700", "lineHeight" to "46rpx")
                    ),
                    "moneyText" to utsMapOf(
                        ".openCard .card " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontFamily" to "DIN", "fontSize" to "72rpx", "fontStyle" to "normal", "fontWeight" to "700")
                    )
                )
            }
    }
    /**
     * Each property reads and writes the $props entry of the same name, so a rename needs the
     * matching key in props.
     */
    var realName: String by `$props`
    var amount: String by `$props`
    /**
     * Writes through to $props. setup assigns it at three points (reset, close and a successful
     * check) as well as emitting update:openDlg from two of them.
     */
    var openDlg: Boolean by `$props`
    var payType: String by `$props`
    /**
     * Typed as Number to match the "Number" declaration for payChannel in props.
     */
    var payChannel: Number by `$props`
    var transferId: String by `$props`
    var receptionId: String by `$props`
    var alipayAccount: String by `$props`
    var type: Number by `$props`
}
