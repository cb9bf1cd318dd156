/*
 * Gives AppConfig fixed values for the app's name, app id, version name and code, and the compiler
 * version.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.appframe.AppConfig

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class UniAppConfig: AppConfig {
    constructor(): super() {
    }
    override var name: String = "示例商城"
    override var appid: String = "__UNI__YOUR_APPID"
    override var versionName: String = "1.1.35"
    override var versionCode: String = "1135"
    override var uniCompilerVersion: String = "4.24"
 }
