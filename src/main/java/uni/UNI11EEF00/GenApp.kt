/*
 * Runs the app-level lifecycle. At launch it records the window size, then reads the stored "user"
 * entry. If that entry exists, it restores the token and opens the index tab; otherwise it
 * navigates to the login page. On the last page, a back press exits only when it follows an
 * earlier press within two seconds, tracked by the shared firstBackTime value. The companion
 * object builds the app-wide stylesheet, including three font faces, and normalizes it through
 * normalizeCssStyles.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getWindowInfo
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.OnShowOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.framework.onAppShow
import io.dcloud.uniapp.framework.onExit
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLaunch
import io.dcloud.uniapp.framework.onLastPageBackPress
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Date
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenApp : BaseApp {
    constructor(instance: ComponentInternalInstance) : super(instance) {
        onLaunch(fun(_: OnLaunchOptions) {
            console.log("App Launch", " at App.uvue:12")
            console.log("获取设备窗口信息---------------", " at App.uvue:13")
            val windowInfo = getWindowInfo()
            // The window width and height are read once at launch and passed to
            // setMoblieWindowSizes, so later resizes are not picked up here.
            setMoblieWindowSizes(WindowInfo(windowInfo.windowWidth, windowInfo.windowHeight))
            // 查找缓存的用户信息
            val cache = getStorageSync("user") as String
            console.log("app缓存：", cache, " at App.uvue:18")
            // An empty string means no user was stored, so the app routes to login. A non-empty
            // value must be JSON with a string token and a numeric id, or the casts below throw.
            if (cache != "") {
                val result = JSON.parse(cache) as UTSJSONObject
                setToken(result["token"] as String)
                // The restored id goes to openAppOnView before the tab switch is issued.
                openAppOnView(result["id"] as Number)
                switchTab(SwitchTabOptions(
                    url = "/src/pages/index/index",
                ))
            } else {
                navigateTo(NavigateToOptions(
                    url = "/src/pages/login/index"
                ))
            }
            // This runs right after the navigation call is issued, so it logs the token as set
            // above, or whatever value was there if no cache was found.
            console.log("gettoken:", getToken(), " at App.uvue:31")
        }, instance)
        onAppShow(fun(_: OnShowOptions) {
            console.log("App Show", " at App.uvue:35")
        }, instance)
        onHide(fun() {
            console.log("App Hide", " at App.uvue:40")
        }, instance)
        onLastPageBackPress(fun() {
            console.log("App LastPageBackPress", " at App.uvue:44")
            // Zero means no press is pending. The first press shows the hint, stamps the time and
            // starts a 2000 ms timer that resets the stamp to zero. For example, a press at t and
            // another at t+1500 gives 1500 < 2000, so the app exits. A press after the reset
            // counts as a first press again.
            if (numberEquals(firstBackTime, 0)) {
                showToast(ShowToastOptions(
                    title = "再按一次退出应用",
                    position = "bottom"
                ))
                firstBackTime = Date.now()
                setTimeout(fun(){
                    firstBackTime = 0
                }, 2000)
            } else if (Date.now() - firstBackTime < 2000) {
                // This path is reached only for a second press less than 2000 ms after the stamp.
                firstBackTime = Date.now()
                exit(null)
            }
        }, instance)
        onExit(fun() {
            console.log("App Exit", " at App.uvue:61")
        }, instance)
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each read wraps styles0 in a one-element array and normalizes it, so a new map
                // is built on every access.
                return normalizeCssStyles(utsArrayOf(styles0))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The keys are selectors mapped to padded style maps. The @FONT-FACE entry holds
                // three font declarations keyed "0" to "2".
                return utsMapOf(
                    "uni-row" to padStyleMapOf(utsMapOf("flexDirection" to "row")),
                    "uni-column" to padStyleMapOf(utsMapOf("flexDirection" to "column")),
                    "uni-tabbar" to padStyleMapOf(utsMapOf("!height" to "152rpx")),
                    "uni-tabbar__icon" to padStyleMapOf(utsMapOf("!width" to "42rpx", "!height" to "42rpx")),
                    "uni-tabbar__item" to padStyleMapOf(utsMapOf("!marginTop" to "11rpx", "!justifyContent" to "flex-start")),
                    "uni-tabbar__bd" to padStyleMapOf(utsMapOf("!justifyContent" to "flex-start")),
                    "@FONT-FACE" to utsMapOf(
                        "0" to utsMapOf("fontFamily" to "BoldFont", "src" to "url('/static/font/PingFang-SC-Bold.ttf')"),
                        "1" to utsMapOf("fontFamily" to "LightFont", "src" to "url('/static/font/PingFang-SC-Light.ttf')"),
                        "2" to utsMapOf("fontFamily" to "RegularFont", "src" to "url('/static/font/PingFang-SC-Regular.ttf')")
                    )
                )
            }
    }
}
