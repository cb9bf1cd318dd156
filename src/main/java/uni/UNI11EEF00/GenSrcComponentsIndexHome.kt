/*
 * Builds a uni-app home page: a full-height scroll view holding a swiper whose single page shows
 * the mall component, plus an app-update dialog drawn over it. The setup function creates reactive
 * refs, sizes the layout in rpx from the system info, and asks getAppVersion for the published
 * version. When that version differs from the installed one, it fills the dialog, hides the tab
 * bar and shows the dialog. The dialog's buttons run cancel or update, and both close the dialog
 * again. The returned render closure reads the refs each time it runs, so changing them redraws
 * the page and the dialog.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.downloadFile
import io.dcloud.uniapp.extapi.exit
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.hideTabBar
import io.dcloud.uniapp.extapi.installApk
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showTabBar
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.HideTabBarOptions
import io.dcloud.uniapp.framework.extapi.ShowTabBarOptions
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.runtime.UniSwiperChangeEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.compareTo
import uts.sdk.modules.DCloudUniInstallApk.InstallApkOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileFail
import uts.sdk.modules.DCloudUniNetwork.DownloadFileOptions
import uts.sdk.modules.DCloudUniNetwork.DownloadFileSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Vue component whose behaviour sits in the companion object: setup supplies the render function,
 * and the remaining fields are the component options and styles the runtime reads.
 */
open class GenSrcComponentsIndexHome : VueComponent {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    companion object {
        /**
         * Runs once per instance and returns the render closure, which captures every ref and
         * handler declared here.
         */
        var setup = fun(__props: GenSrcComponentsIndexHome): Any? {
            var __ins = getCurrentInstance()!!;
            var _ctx = __ins.proxy as GenSrcComponentsIndexHome;
            var _cache = __ins.renderCache;
            // Sizes are kept in rpx, where 750 rpx always spans the screen width.
            val currentSwiper = ref<Number>(0);
            val scrollViewHeight = ref<Number>(0);
            val statusBarHeight = ref<Number>(0);
            val screenWidth = ref<Number>(0);
            val ratio = ref<Number>(0);
            val isScrollTop = ref<Number>(0);
            val color = ref("rgba(255,255,255,0)");
            // Read once at setup, so later window or rotation changes do not resize the layout.
            val result = getSystemInfoSync();
            val verDlg = ref(false);
            // Records the vertical scroll offset and switches color to opaque white once it passes
            // 4, and back to transparent at 4 or less.
            val scroll = fun(e: UniScrollEvent) {
                isScrollTop.value = e.detail.scrollTop;
                if (isScrollTop.value > 4) {
                    color.value = "rgba(255,255,255,1)";
                } else {
                    color.value = "rgba(255,255,255,0)";
                }
            }
            ;
            screenWidth.value = result.screenWidth;
            // Pixels-to-rpx factor: a 375 px wide screen gives 750 / 375 = 2.
            ratio.value = 750 / screenWidth.value;
            // With ratio 2, a 667 px window height becomes 1334 rpx, the height of the outer
            // scroll view.
            scrollViewHeight.value = result.windowHeight * ratio.value;
            statusBarHeight.value = result.statusBarHeight * ratio.value;
            // Keeps currentSwiper in step with the user's swipes, because the swiper's current
            // prop is bound to it.
            val handleCurrentChange = fun(event: UniSwiperChangeEvent) {
                currentSwiper.value = event.detail.current;
            }
            // Holds one empty entry until a version response replaces it, and the dialog only
            // renders it after that.
            val dataList = ref<UTSArray<String>>(utsArrayOf(""));
            val flag = ref<Number>(0);
            // Show the update dialog when the installed version differs from the published one
            getAppVersion().then(fun(res: UTSJSONObject){
                // Any inequality counts as a new version, including a published value older than
                // the installed one, for example "1.0.1" against "1.0.0".
                val sysInfo = getSystemInfoSync();
                console.log(res, " at src/components/index/home.uvue:56");
                if (res.get("value") != sysInfo["appVersion"] as String) {
                    showToast(ShowToastOptions(
                        title = "当前应用不是最新版本！"
                    ));
                    // A description of "a,b,c" becomes three list lines in the dialog.
                    dataList.value = (res.get("description") as String).split(",");
                    // The sort field decides, through cancel, whether dismissing the dialog is
                    // allowed.
                    flag.value = res.get("sort") as Number;
                    verDlg.value = true;
                    // The tab bar is hidden while the dialog covers the page and is restored only
                    // by cancel.
                    hideTabBar(HideTabBarOptions(
                        animation = true
                    ));
                }
            }
            );
            // A flag of 1 marks a mandatory update: cancelling exits the app
            val cancel = fun(idx: Number) {
                // For a mandatory update the toast appears and the app exits 500 ms later, which
                // gives the toast time to show; the lines below still run first.
                if (numberEquals(idx, 1)) {
                    showToast(ShowToastOptions(
                        title = "该版本需强制更新！"
                    ));
                    setTimeout(fun(){
                        exit(null)
                    }
                    , 500);
                }
                // Reached for every idx, so a non-mandatory cancel just closes the dialog and
                // brings the tab bar back.
                showTabBar(ShowTabBarOptions(
                    animation = true
                ));
                verDlg.value = false;
            }
            // Downloads the installer package and hands it to the system installer, with a loading
            // indicator shown while the download runs.
            val update = fun() {
                // mask is false, so the page stays touchable during the download.
                showLoading(ShowLoadingOptions(
                    title = "等待下载安装包",
                    mask = false
                ));
                // The callbacks run asynchronously, and update returns before the download
                // finishes.
                downloadFile(DownloadFileOptions(
                    url = "https://downloads.example/app/app.apk",
                    success = fun(result: DownloadFileSuccess){
                        // On success the dialog closes and the installer opens, but the tab bar is
                        // not shown again here.
                        hideLoading();
                        verDlg.value = false;
                        // tempFilePath is the local path where the download was saved.
                        installApk(InstallApkOptions(
                            filePath = result.get("tempFilePath") as String
                        ));
                    }
                    ,
                    fail = fun(res: DownloadFileFail){
                        // On failure the user gets a toast, then the same path as pressing cancel,
                        // so a mandatory update whose download fails also ends in exit.
                        hideLoading();
                        showToast(ShowToastOptions(
                            title = "安装包下载失败"
                        ));
                        cancel(flag.value);
                    }

                ))
            }
            ;
            // Re-run by the framework whenever a ref it reads changes, such as verDlg, dataList or
            // scrollViewHeight.
            return fun(): VNode {
                // A fragment with two roots: the page content, then either the dialog or a
                // placeholder comment node.
                return createElementVNode(Fragment, null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "home"), utsArrayOf(
                        createElementVNode("scroll-view", utsMapOf("direction" to "vertical", "style" to normalizeStyle(utsMapOf("height" to scrollViewHeight.value + "rpx")), "show-scrollbar" to "false"), utsArrayOf(
                            createElementVNode("swiper", utsMapOf("onChange" to handleCurrentChange, "current" to currentSwiper.value), utsArrayOf(
                                createElementVNode("swiper-item", null, utsArrayOf(
                                    createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "1800rpx")), "onScroll" to scroll, "show-scrollbar" to "false"), utsArrayOf(
                                        createVNode(unref(GenSrcComponentsIndexComponentsMallIndexClass))
                                    ), 36)
                                ))
                            ), 40, utsArrayOf(
                                "current"
                            ))
                        ), 4)
                    )),
                    if (isTrue(verDlg.value)) {
                        // Positioned absolutely at z-index 999 with a translucent backdrop (see
                        // styles0), so it covers the whole page while verDlg is true.
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "versionDlg"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "h1"), "发现最新版本"),
                                createElementVNode("text", utsMapOf("class" to "h2"), "该版本已修复以下问题"),
                                createElementVNode(Fragment, null, RenderHelpers.renderList(dataList.value, fun(item, index, __index, _cached): VNode {
                                    // One line per description entry, prefixed with a bullet and
                                    // keyed by its array index.
                                    return createElementVNode("text", utsMapOf("class" to "h3", "key" to index), "· " + toDisplayString(item), 1);
                                }), 128)
                            )),
                            createElementVNode("view", utsMapOf("class" to "btns"), utsArrayOf(
                                createElementVNode("view", utsMapOf("class" to "btn", "onClick" to fun(){
                                    // Passes the current flag so cancel can decide whether the app
                                    // must exit.
                                    cancel(flag.value);
                                }
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "取消")
                                ), 8, utsArrayOf(
                                    "onClick"
                                )),
                                createElementVNode("view", utsMapOf("class" to "btn", "onClick" to update), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "更新")
                                ))
                            ))
                        ))
                    } else {
                        // Takes the dialog's slot when verDlg is false, keeping the fragment's
                        // child positions stable.
                        createCommentVNode("v-if", true)
                    }
                ), 64);
            };
        }
        ;
        /**
         * The component takes no props, emits, injections or locally registered components, so
         * these options are empty.
         */
        open var inheritAttrs = true;
        open var inject: Map<String, Map<String, Any?>> = utsMapOf();
        open var emits: Map<String, Any?> = utsMapOf();
        open var props = normalizePropsOptions(utsMapOf());
        open var propsNeedCastKeys: UTSArray<String> = utsArrayOf();
        open var components: Map<String, CreateVueComponent> = utsMapOf();
        /**
         * Computed on every read by passing styles0 through normalizeCssStyles.
         */
        open val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ))
            }
        ;
        /**
         * Maps each class name either to a padded style map or to a map keyed by ancestor
         * selector, so "card" only applies inside ".versionDlg" and "text" only inside
         * ".versionDlg .btns .btn".
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return utsMapOf(
                    "versionDlg" to padStyleMapOf(utsMapOf("position" to "absolute", "zIndex" to 999, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.6)", "justifyContent" to "center", "alignItems" to "center")),
                    "card" to utsMapOf(".versionDlg " to utsMapOf("width" to "600rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx", "justifyContent" to "center", "alignItems" to "center")),
                    "h3" to utsMapOf(".versionDlg .card " to utsMapOf("width" to "80%", "marginTop" to "10rpx", "marginRight" to 0, "marginBottom" to "10rpx", "marginLeft" to 0)),
                    "h2" to utsMapOf(".versionDlg .card " to utsMapOf("width" to "90%", "marginTop" to "20rpx", "fontSize" to "30rpx")),
                    "h1" to utsMapOf(".versionDlg .card " to utsMapOf("fontSize" to "38rpx", "fontWeight" to "bold", "marginTop" to "34rpx")),
                    "btns" to utsMapOf(".versionDlg " to utsMapOf("justifyContent" to "space-between", "flexDirection" to "row", "width" to "600rpx", "marginTop" to "28rpx")),
                    "btn" to utsMapOf(".versionDlg .btns " to utsMapOf("flex" to 1, "justifyContent" to "center", "alignItems" to "center")),
                    "text" to utsMapOf(".versionDlg .btns .btn " to utsMapOf("backgroundColor" to "#165DFF", "color" to "#ffffff", "fontSize" to "26rpx", "paddingTop" to "20rpx", "paddingRight" to "40rpx", "paddingBottom" to "20rpx", "paddingLeft" to "40rpx", "borderRadius" to "15rpx")),
                    "home" to padStyleMapOf(utsMapOf("position" to "relative")),
                    "navBox" to padStyleMapOf(utsMapOf("position" to "absolute", "left" to 0, "top" to 0, "right" to 0, "zIndex" to 99))
                )
            }
    }
}
