/*
 * Builds the about page of the app, which shows the installed version and offers a manual update
 * check. Setup reads the app version from system info into a reactive ref and returns a render
 * function that lays out the page from nested element nodes. Tapping the first settings row calls
 * getFile, which waits on getAppVersion and compares its value with the installed version. On a
 * mismatch it shows a loading indicator, downloads an APK and hands the temporary file path to
 * installApk. Class-based text styles come from styles0, merged with the app-wide GenApp.styles.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.installApk
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

@Suppress("invisible_member", "invisible_reference")
open class GenSrcPagesAboutAbout(instance: ComponentInternalInstance) : Page(instance) {
    companion object {
        /**
         * Runs once per page instance and returns a render closure that captures version and
         * getFile, so both live as long as the page.
         */
        var setup = fun(__props: GenSrcPagesAboutAbout): Any? {
            // The non-null assertion throws if setup is invoked outside an active component
            // instance.
            val currentInstance = getCurrentInstance()!!;
            val about = currentInstance.proxy as GenSrcPagesAboutAbout;
            currentInstance.renderCache;
            // Starts as an empty string and is replaced on the next line, so the first render
            // already shows the real version.
            var version = ref(""); // 版本数据
            // The cast throws if system info has no appVersion entry or holds a non-string there.
            version.value = (getSystemInfoSync())["appVersion"] as String;
            // Only the resolved result of getAppVersion is handled here. Nothing is shown to the
            // user until that promise settles.
            val getFile = fun(){
                getAppVersion().then(fun(res: UTSJSONObject){
                    // System info is read again at resolve time instead of reusing version.value,
                    // so the comparison uses the current reported version.
                    val result = getSystemInfoSync();
                    console.log(res, " at src/pages/about/about.uvue:22");
                    // The check is plain inequality, not an ordering. A remote "1.0.1" against an
                    // installed "1.0.0" downloads, and so would an older remote value. Equal
                    // strings do nothing, and a missing or non-string value also counts as
                    // different.
                    if (res.get("value") != result["appVersion"] as String) {
                        showToast(ShowToastOptions(title = "当前应用不是最新版本！"));
                        // With mask set to false, the page stays touchable while the download
                        // runs.
                        showLoading(ShowLoadingOptions(title = "等待下载安装包", mask = false));
                        // The download is started only after the toast and loading indicator are
                        // requested, so both are visible while the file transfers.
                        downloadFile(DownloadFileOptions(url = "https://downloads.example/app/app.apk", success = fun(result: DownloadFileSuccess){
                            hideLoading();
                            // The loading indicator is cleared first. The temporary path is then
                            // cast to String, which throws if it is missing, and passed straight
                            // to the installer.
                            var pathurl = result.get("tempFilePath") as String;
                            installApk(InstallApkOptions(filePath = pathurl));
                        }
                        , fail = fun(res: DownloadFileFail){
                            // On failure the indicator is also hidden, so it never stays up after
                            // the download ends either way.
                            hideLoading();
                            showToast(ShowToastOptions(title = "安装包下载失败"));
                        }
                        ));
                    }
                })
            };
            // The framework re-runs this render function when version changes. The version text is
            // the only node that reads reactive state; every other node is static.
            return fun(): Any? {
                return createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("align-items" to "center", "margin-top" to "80rpx"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("align-items" to "center"))), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/logo.jpg", "style" to normalizeStyle(utsMapOf("width" to "148rpx", "height" to "148rpx", "border-radius" to "20rpx"))), null, 4),
                            createElementVNode("text", utsMapOf("class" to "appName"), "示例应用"),
                            createElementVNode("text", utsMapOf("class" to "ver"), "Version " + toDisplayString(unref(version)), 1)
                        ), 4),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "32rpx", "margin-right" to "32rpx", "border-radius" to "20rpx", "height" to "324rpx", "width" to "686rpx", "background-color" to "#fff", "margin-top" to "80rpx"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "align-items" to "center", "height" to "108rpx", "margin-left" to "32rpx", "margin-right" to "32rpx"))), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "aszx"), "版本更新"),
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row")), "onClick" to fun(){
                                    // Only this right-hand group of the first row has a click
                                    // handler. The service agreement and privacy rows render
                                    // without any handler.
                                    getFile();
                                }
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "zxr"), "版本更新"),
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "40rpx", "height" to "40rpx"))), null, 4)
                                ), 12, utsArrayOf(
                                    "onClick"
                                ))
                            ), 4),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "align-items" to "center", "height" to "108rpx", "margin-left" to "32rpx", "margin-right" to "32rpx"))), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "aszx"), "服务协议"),
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row"))), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "40rpx", "height" to "40rpx"))), null, 4)
                                ), 4)
                            ), 4),
                            createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "align-items" to "center", "height" to "108rpx", "margin-left" to "32rpx", "margin-right" to "32rpx"))), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "aszx"), "隐私条款"),
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row"))), utsArrayOf(
                                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "40rpx", "height" to "40rpx"))), null, 4)
                                ), 4)
                            ), 4)
                        ), 4),
                        createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("margin-top" to "402rpx", "align-items" to "center"))), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "zxcf"), "Copyright\u00a9\ufe0f2024-2025"),
                            createElementVNode("text", utsMapOf("class" to "zxcf"), "示例应用版权所有")
                        ), 4)
                    ), 4)
                ), 4);
            }
            ;
        }
        ;
        /**
         * The component declares no props, emits, injections or child components; these empty
         * options only satisfy the framework's component contract.
         */
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any>> = utsMapOf();
        var emits: Map<String, Any> = utsMapOf();
        var props = normalizePropsOptions(utsMapOf());
        var propsNeedCastKeys: UTSArray<String> = UTSArray();
        var components: Map<String, CreateVueComponent> = utsMapOf();
        /**
         * The getter rebuilds the maps on every access. Its keys match the class names used by the
         * text nodes in the render function.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() = utsMapOf("zxcf" to padStyleMapOf(utsMapOf("color" to "#86909C", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx")), "zxr" to padStyleMapOf(utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "40rpx", "marginRight" to "18rpx")), "aszx" to padStyleMapOf(utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "42rpx")), "ver" to padStyleMapOf(utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx")), "appName" to padStyleMapOf(utsMapOf("marginTop" to "32rpx", "color" to "#1D2129", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "36rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "50rpx")));
        /**
         * Combines this page's styles with GenApp.styles through normalizeCssStyles; the page list
         * and the app list are passed as separate arrays.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() = normalizeCssStyles(utsArrayOf(
                styles0
            ), utsArrayOf(
                GenApp.styles
            ));
    }
}
