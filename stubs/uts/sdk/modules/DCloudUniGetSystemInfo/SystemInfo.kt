// Stand-in for the uni-app x system-info modules (GetSystemInfoResult, GetWindowInfoResult): the figures of one phone
// (a 393x852 Android phone, status bar 24) and the app's name and version from the running app's config.
package uts.sdk.modules.DCloudUniGetSystemInfo

import io.dcloud.uniapp.appframe.AppConfig
import io.dcloud.uniapp.framework.UniRuntime
import io.dcloud.uts.JSON
import io.dcloud.uts.Reflect

/** Reads a property by name (result classes are indexed: info["appVersion"]). */
private fun readProperty(target: Any, key: String): Any? = Reflect.props(target.javaClass).firstOrNull { it.name == key }?.read(target)

/**
 * Fixed figures here, deviceId included, except the AppConfig ones; the real result reads them
 * from the running device.
 */
open class GetSystemInfoResult {
    private val app: AppConfig = UniRuntime.config ?: AppConfig()
    open var appId: String = app.appid
    open var appLanguage: String = "zh-Hans"
    open var appName: String = app.name
    open var appVersion: String = app.versionName
    open var appVersionCode: String = app.versionCode
    open var appWgtVersion: String? = app.versionName
    open var browserName: String = "chrome"
    open var browserVersion: String = "120.0.6099.230"
    open var deviceId: String = "0000000000000000"
    open var deviceBrand: String = "google"
    open var deviceModel: String = "Pixel 7"
    open var deviceType: String = "phone"
    open var osName: String = "android"
    open var osVersion: String = "14"
    open var romName: String = "Android"
    open var romVersion: String = "14"
    open var screenWidth: Number = 393
    open var statusBarHeight: Number = 24
    open var ua: String = "Mozilla/5.0 (Linux; Android 14; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.6099.230 Mobile Safari/537.36 uni-app"
    open var uniCompilerVersion: String = app.uniCompilerVersion
    open var uniCompilerVersionCode: Number = 4.24
    open var uniPlatform: String = "app"
    open var uniRuntimeVersion: String = "4.24"
    open var uniRuntimeVersionCode: Number = 4.24
    open var windowHeight: Number = 852
    open var windowWidth: Number = 393

    open operator fun get(key: String): Any? = readProperty(this, key)

    override fun toString(): String = JSON.stringify(this)
}

/**
 * Only the window size here; the real result also has pixelRatio, screen size, statusBarHeight and
 * safeArea.
 */
open class GetWindowInfoResult {
    open var windowWidth: Number = 393
    open var windowHeight: Number = 852

    open operator fun get(key: String): Any? = readProperty(this, key)

    override fun toString(): String = JSON.stringify(this)
}
