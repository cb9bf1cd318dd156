/*
 * Builds the reactive state and handlers for a login page and returns them bundled in
 * LoginBindings for the view. The dispatcher onclickBtn takes a numeric index: 1 sends a phone
 * message code, 2 logs in with that code, and 3 logs in with a password. Each path shows a loading
 * indicator before its request and passes the result to helper callbacks. Refs such as username,
 * code, restTime and btnFlag are shared between these handlers and the helpers they are passed to.
 * yinsiFlag starts true and is cleared either by a stored "yinsiFlag" value or by tongyi.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onBackPress
import io.dcloud.uniapp.runtime.UniInputConfirmEvent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object LoginSetup : Function1<GenSrcPagesLoginIndex, Any> {
    override fun invoke(__props: GenSrcPagesLoginIndex): Any {
        // The !! throws if there is no current instance, so invoke can only run while a component
        // is being set up.
        val __ins = getCurrentInstance()!!
        val __this = __ins.proxy as GenSrcPagesLoginIndex
        val _ctx = __ins.renderCache

        val phoneValid = ref(true)
        val showMsgCode = ref(false)
        val isPwdLogin = ref(false)
        val pwdLoginVisible = ref(false)
        val passwordHidden = ref(true)
        // btnFlag starts at 0 and is shared by userNameInputHandler and sendCodeThen.
        val btnFlag = ref(0 as Number)
        val username = ref("")
        val password = ref("")
        val restTime = ref(120 as Number)
        val code = ref("")
        val passwordFocus = ref(false)
        // restCodeTimer is held in a mutable ObjectRef rather than a reactive ref, starting at 0,
        // and is handed to sendCodeThen together with restTime.
        val restCodeTimer = ObjectRef<Number>().apply { element = 0 }
        val tongFlag = ref(false)
        val yinsiFlag = ref(true)

        // yinsiFlag stays true only when the stored value equals the empty string; any other
        // result clears it.
        if (getStorageSync("yinsiFlag") != "") {
            yinsiFlag.value = false
        }

        val onclickBtn = fun(idx: Number) {
            console.log(tongFlag.value, " at src/pages/login/index.uvue:42")

            // Every index, including an invalid one, is refused with a toast until tongFlag is
            // true.
            if (!tongFlag.value) {
                showToast(ShowToastOptions(title = "请先同意用户协议！"))
                return
            }
            if (numberEquals(idx, 1)) {
                console.log("发送短信", " at src/pages/login/index.uvue:51")

                showLoading(
                    ShowLoadingOptions(
                        title = "请求中"
                    )
                )
                // Each send resets restTime to 120, so the countdown always starts from the full
                // value, whatever an earlier countdown left.
                restTime.value = 120
                sendPhoneMsgCode(username.value)
                    .then(sendCodeThen(showMsgCode = showMsgCode, btnFlag = btnFlag, restCodeTimer = restCodeTimer, restTime = restTime))
                    .catch(
                        sendCodeCatch
                    )
            } else if (numberEquals(idx, 2)) {
                // 验证码登录
                val loginData = codeLoginData(username = username, code = code)
                showLoading(
                    ShowLoadingOptions(
                        title = "请求中"
                    )
                )
                loginForCode(loginData)
                    .then(onCodeLoginDone)
                    .catch(onCodeLoginFailed)
            } else if (numberEquals(idx, 3)) {
                // 密码登录
                val loginData = passwordLoginData(username = username, password = password)
                showLoading(
                    ShowLoadingOptions(
                        title = "请求中"
                    )
                )
                loginForPassword(loginData)
                    .then(onPasswordLoginDone)
            } else {
                console.error("Invalid case index:", idx, " at src/pages/login/index.uvue:125")
            }
        }

        // 用户名输入和用户名确认回车登录
        val userNameInput = userNameInputHandler(phoneValid = phoneValid, pwdLoginVisible = pwdLoginVisible, isPwdLogin = isPwdLogin, btnFlag = btnFlag, username = username, passwordFocus = passwordFocus)
        val submitUserNameInput = fun(evet: UniInputConfirmEvent) {
            // The two bounds together form an exact length check: a confirmed value of 11
            // characters sends a code through index 1, while 10 or 12 characters shows a toast.
            if (evet.detail.value.length >= 11 && evet.detail.value.length <= 11) {
                onclickBtn(1)
            } else {
                showToast(ShowToastOptions(title = "手机号只能是11位！"))
            }
        }

        // 密码输入
        val passwordInput = passwordInputHandler
        // Confirming in the password field does nothing.
        val submitPasswordInput = fun(evet: UniInputConfirmEvent) {}

        val changePassword = changePasswordAction(passwordHidden)
        // Registers onBackPressHandler as the page's back-press callback during setup.
        onBackPress(onBackPressHandler)
        val smsLogin = fun() {
            navigateTo(
                NavigateToOptions(
                    url = "/src/pages/login/smsLogin"
                )
            )
        }
        val gotoyinshi = gotoyinshiHandler
        val tongyi = fun() {
            yinsiFlag.value = false
        }
        // onclickBtn is returned as well, so the view can trigger indices 1 to 3 directly and not
        // only through submitUserNameInput.
        return LoginBindings(userNameInput, submitUserNameInput, username, phoneValid, showMsgCode, code, restTime, passwordFocus, passwordInput, submitPasswordInput, password, passwordHidden, changePassword, pwdLoginVisible, isPwdLogin, btnFlag, smsLogin, yinsiFlag, tongyi, onclickBtn, tongFlag, gotoyinshi)
    }
}
