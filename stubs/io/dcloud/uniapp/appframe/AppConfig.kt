// Stand-in for the uni-app x app config (io.dcloud.uniapp.appframe.AppConfig), subclassed by the app's UniAppConfig.
package io.dcloud.uniapp.appframe

open class AppConfig {
    constructor()

    open var name: String = ""
    open var appid: String = ""
    open var versionName: String = ""
    open var versionCode: String = ""
    open var uniCompilerVersion: String = ""
}
