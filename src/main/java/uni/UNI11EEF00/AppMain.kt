package uni.UNI11EEF00

import io.dcloud.uniapp.framework.UniPageRoute
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.Ref
import kotlin.jvm.internal.Ref.ObjectRef
import uni.app.TokenLambda

// The app's start: global state, the names the pages call by their JS names, the page and component
// classes, the route table, the tab bar and main, which the host calls.

/** The backend; tests point it at the server they start. */
var baseUrl: String = "http://127.0.0.1:" + (System.getProperty("server.port") ?: "8088")

// Store (src/store): the login token and the window size, read by the requests and pages.
val state = reactive(tokenType(token = ""))
val getToken = TokenLambda
val setToken = SetToken
val authority: String get() = state.token
val token: String get() = state.token
val moblieWindowSize = reactive(WindowInfo(0, 0))
val setMoblieWindowSizes = SetMoblieWindowSizes
var firstBackTime: Number = 0

// API functions (src/api) called by their JS names.
val getAppVersion = AppVersionPromise()
val queryUserInfoByUserName = QueryUserInfoByUserNameFn
val sendPhoneMsgCode = SendPhoneMsgCode
val loginForCode = LoginForCodeRequest
typealias SendPhoneMsgCodeResponseType = SendPhoneMsgCodeType

// Login page (src/pages/login/index) helpers.
internal val SetupFunction = LoginSetup
internal typealias LoginBindings = LoginIndexContent
internal fun userNameInputHandler(phoneValid: Ref<Boolean>, pwdLoginVisible: Ref<Boolean>, isPwdLogin: Ref<Boolean>, btnFlag: Ref<Number>, username: Ref<String>, passwordFocus: Ref<Boolean>) = HandleUserNameInput(phoneValid, pwdLoginVisible, isPwdLogin, btnFlag, username, passwordFocus)
internal val passwordInputHandler = HandlePasswordInput
internal val changePasswordAction = ::ChangePasswordToggle
internal val onBackPressHandler = OnBackPressAllow
internal val gotoyinshiHandler = NavigateToYinsi
internal fun sendCodeThen(showMsgCode: Ref<Boolean>, btnFlag: Ref<Number>, restCodeTimer: Number, restTime: Ref<Number>) = CodeSentHandler(showMsgCode, btnFlag, ObjectRef<Number>().apply { element = restCodeTimer }, restTime)
internal val sendCodeCatch = CodeSendError
internal fun codeLoginData(username: Ref<String>, code: Ref<String>) = LoginDataWithCode(username, code)
internal fun passwordLoginData(username: Ref<String>, password: Ref<String>) = LoginDataWithPassword(username, password)
internal val onCodeLoginDone = LoginSuccessHandler
internal val onPasswordLoginDone = LoginResultHandler
internal val onCodeLoginFailed = LoginErrorHandler

// Pages and components.
val GenAppClass = CreateVueComponent(GenApp::class.java)
val GenSrcPagesIndexIndexClass = CreateVueComponent(GenSrcPagesIndexIndex::class.java)
val GenSrcPagesLoginIndexClass = CreateVueComponent(GenSrcPagesLoginIndex::class.java)
val GenSrcPagesLoginSmsLoginClass = CreateVueComponent(GenSrcPagesLoginSmsLogin::class.java)
val GenSrcPagesYinsiYinsiClass = CreateVueComponent(GenSrcPagesYinsiYinsi::class.java, GenSrcPagesYinsiYinsiOptions(), GenSrcPagesYinsiYinsiCreator())
val GenSrcComponentsIndexHomeClass = CreateVueComponent(GenSrcComponentsIndexHome::class.java)
val GenSrcComponentsIndexComponentsMallIndexClass = CreateVueComponent(GenSrcComponentsIndexComponentsMallIndex::class.java)

/** The tab bar (pages.json tabBar.list). */
val tabBar = listOf("/src/pages/index/index", "/src/pages/market/index", "/src/pages/message/index", "/src/pages/personal/index")

/** The route table: every page that is built, its class and whether it is a tab page. */
val routes = listOf(
    UniPageRoute("/src/pages/index/index", GenSrcPagesIndexIndexClass, true),
    UniPageRoute("/src/pages/login/index", GenSrcPagesLoginIndexClass),
    UniPageRoute("/src/pages/login/smsLogin", GenSrcPagesLoginSmsLoginClass),
    UniPageRoute("/src/pages/yinsi/yinsi", GenSrcPagesYinsiYinsiClass),
)

fun main() {
    // The first page in pages.json is the home tab; App.uvue's onLaunch then goes on from it.
    UniRuntime.start(GenAppClass, UniAppConfig(), routes, tabBar, "/src/pages/index/index")
}
