// Stand-in for the uni-app x system-info modules (GetSystemInfoResult, GetWindowInfoResult): the figures of one phone
// (a 393x852 Android phone, status bar 24) and the app's version.
package uts.sdk.modules.DCloudUniGetSystemInfo

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject

/** Reads a property by name through its getter (result classes are indexed: info["appVersion"]). */
internal fun readProperty(target: Any, key: String): Any? {
    if (key.isEmpty()) return null
    val names = listOf("get" + key[0].uppercaseChar() + key.substring(1), "is" + key[0].uppercaseChar() + key.substring(1), "get$key")
    for (n in names) {
        val m = target.javaClass.methods.firstOrNull { it.name == n && it.parameterCount == 0 } ?: continue
        return m.invoke(target)
    }
    return null
}

internal fun propertiesOf(target: Any): UTSJSONObject {
    val o = UTSJSONObject()
    for (m in target.javaClass.methods.sortedBy { it.name }) {
        if (m.parameterCount != 0 || m.declaringClass == Any::class.java || m.name == "getClass") continue
        val name = when {
            m.name.startsWith("get") && m.name.length > 3 -> m.name.substring(3)
            else -> continue
        }
        val key = if (name.length > 1 && name[1].isUpperCase()) name else name[0].lowercaseChar() + name.substring(1)
        o.set(key, m.invoke(target))
    }
    return o
}

open class SafeArea(
    open var left: Number = 0,
    open var right: Number = 393,
    open var top: Number = 24,
    open var bottom: Number = 852,
    open var width: Number = 393,
    open var height: Number = 828,
)

open class SafeAreaInsets(
    open var left: Number = 0,
    open var right: Number = 0,
    open var top: Number = 24,
    open var bottom: Number = 0,
)

open class GetSystemInfoResult {
    open var SDKVersion: String = ""
    open var appId: String = "__UNI__YOUR_APPID"
    open var appLanguage: String = "zh-Hans"
    open var appName: String = "示例商城"
    open var appVersion: String = "1.1.35"
    open var appVersionCode: String = "1135"
    open var appWgtVersion: String? = "1.1.35"
    open var brand: String = "google"
    open var browserName: String = "chrome"
    open var browserVersion: String = "120.0.6099.230"
    open var deviceId: String = "0000000000000000"
    open var deviceBrand: String = "google"
    open var deviceModel: String = "Pixel 7"
    open var deviceType: String = "phone"
    open var devicePixelRatio: Number = 2.75
    open var deviceOrientation: String = "portrait"
    open var language: String = "zh-CN"
    open var model: String = "Pixel 7"
    open var osName: String = "android"
    open var osVersion: String = "14"
    open var osLanguage: String = "zh-CN"
    open var osTheme: String = "light"
    open var osAndroidAPILevel: Number = 34
    open var pixelRatio: Number = 2.75
    open var platform: String = "android"
    open var romName: String = "Android"
    open var romVersion: String = "14"
    open var safeArea: SafeArea = SafeArea()
    open var safeAreaInsets: SafeAreaInsets = SafeAreaInsets()
    open var screenHeight: Number = 852
    open var screenWidth: Number = 393
    open var statusBarHeight: Number = 24
    open var system: String = "Android 14"
    open var ua: String = "Mozilla/5.0 (Linux; Android 14; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.6099.230 Mobile Safari/537.36 uni-app"
    open var uniCompilerVersion: String = "4.24"
    open var uniCompilerVersionCode: Number = 4.24
    open var uniPlatform: String = "app"
    open var uniRuntimeVersion: String = "4.24"
    open var uniRuntimeVersionCode: Number = 4.24
    open var version: String = "4.24"
    open var windowBottom: Number = 0
    open var windowHeight: Number = 852
    open var windowTop: Number = 0
    open var windowWidth: Number = 393

    open operator fun get(key: String): Any? = readProperty(this, key)

    override fun toString(): String = JSON.stringify(propertiesOf(this))
}

open class GetWindowInfoResult {
    open var pixelRatio: Number = 2.75
    open var screenWidth: Number = 393
    open var screenHeight: Number = 852
    open var windowWidth: Number = 393
    open var windowHeight: Number = 852
    open var statusBarHeight: Number = 24
    open var windowTop: Number = 0
    open var windowBottom: Number = 0
    open var safeArea: SafeArea = SafeArea()
    open var safeAreaInsets: SafeAreaInsets = SafeAreaInsets()
    open var screenTop: Number = 0

    open operator fun get(key: String): Any? = readProperty(this, key)

    override fun toString(): String = JSON.stringify(propertiesOf(this))
}
