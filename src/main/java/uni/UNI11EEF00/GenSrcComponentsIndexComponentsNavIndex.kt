/*
 * Renders a top navigation bar with two tabs and a pay-code icon, placed below the device status
 * bar. Setup runs once: it reads system info, converts the status-bar height into rpx and returns
 * a render function that rebuilds the bar from the current props. The parent supplies the
 * background (iscolor) and the selected tab (currentIndex). A tab click only emits
 * currentIndexChange, so the highlight moves only after the parent passes a new currentIndex back
 * in. The icon checks stored login data and either shows a toast or opens the pay QR-code page for
 * that user.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync as uni_getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Props are read through the component instance, and the component options (props, emits, styles,
 * setup) are held in the companion object.
 */
open class GenSrcComponentsIndexComponentsNavIndex: VueComponent {

    constructor(__ins: ComponentInternalInstance) : super(__ins) {
    }

    /**
     * CSS background value used as-is for the outer bar; it is required, so the parent must always
     * pass it.
     */
    open var iscolor: String by `$props`
    /**
     * Index of the highlighted tab; only 0 and 1 get the active text class and underline bar, and
     * any other value highlights neither tab.
     */
    open var currentIndex: Number by `$props`
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Declares the only event this component emits; its payload is the clicked tab index.
         */
        var emits: Map<String, Any?> = utsMapOf("currentIndexChange" to null)
        var setup: (__props: GenSrcComponentsIndexComponentsNavIndex) -> Any? = fun(__props: GenSrcComponentsIndexComponentsNavIndex): Any? {
            var __ins = getCurrentInstance()!!
            // The render function reads props through _ctx on each render, so it always sees
            // current prop values rather than values captured at setup time.
            val _ctx = __ins.proxy as GenSrcComponentsIndexComponentsNavIndex
            val _cache = __ins.renderCache
            // Forwards to the instance emit, passing the extra arguments through unchanged as the
            // event payload.
            fun emits(event: String, vararg do_not_transform_spread: Any?) {
                __ins.emit(event, *do_not_transform_spread)
            }
            var navTopValue = ref<Number>(0)
            var screenWidth = ref<Number>(0)
            var backgroundColor = ref("rgba(255,255,255,0)")
            var rpxRatio = ref<Number>(0)
            // System info is read only here, so the width, ratio and top offset are not recomputed
            // if the screen size changes later.
            var info = uni_getSystemInfoSync()
            screenWidth.value = info.screenWidth;
            // rpx units per screen pixel (the screen is 750rpx wide)
            rpxRatio.value = 750 / screenWidth.value
            // Status-bar height in rpx, used as top padding. Example: width 375 gives a ratio of
            // 2, and a status bar of 20 then gives 40rpx, so the bar is 90rpx tall with 40rpx of
            // padding.
            navTopValue.value = info.statusBarHeight * rpxRatio.value
            // Only reports the clicked index to the parent and keeps no local selection state.
            val handleCurrnetIndex = fun(index: Number) {
                console.log(index, " at src/components/index/components/nav/index.uvue:31")
                emits("currentIndexChange", index)
            }
            val gotoPayCode = fun() {
                // Login data is expected to be stored as a JSON string; an empty string sends
                // control to the login toast at the end.
                val userInfo = uni_getStorageSync("userInfo") as String
                if (userInfo != "") {
                    val userInfoObject = JSON.parse(userInfo) as UTSJSONObject
                    // 实名状态
                    if (!numberEquals(userInfoObject["realnameStatus"] as Number, 1)) {
                        uni_showToast(ShowToastOptions(title = "请先实名！"))
                    } else {
                        // userId is concatenated into the query string as it is, with no encoding.
                        uni_navigateTo(NavigateToOptions(url = "/src/pages/wallte/pay/qrCode/qrCode?userId=" + userInfoObject["userId"]))
                    }
                    // This return stops a logged-in user from also reaching the login toast below.
                    return
                }
                uni_showToast(ShowToastOptions(title = "请先登录！"))
            }
            return fun(): Any? {
                // Outer height is the status-bar offset plus 50rpx of bar content. Patch flag 4
                // marks only its style as dynamic.
                return createElementVNode("view", utsMapOf("class" to "content", "style" to normalizeStyle(utsMapOf("height" to navTopValue.value + 50 + "rpx", "background" to _ctx.iscolor, "paddingTop" to navTopValue.value + "rpx"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navigation"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "tabCell tabCellOne", "onClick" to fun(){
                            // Both tab handlers pass a fixed index, 0 for the first tab and 1 for
                            // the second.
                            handleCurrnetIndex(0)
                        }), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                                "naviText",
                                utsArrayOf(
                                    if (numberEquals(_ctx.currentIndex, 0)) {
                                        "active"
                                    } else {
                                        ""
                                    }
                                )
                            ))), "集市", 2),
                            if (numberEquals(_ctx.currentIndex, 0)) {
                                // The underline bar appears only under the selected tab. The text
                                // node's patch flag 2 marks only its class as dynamic.
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "activeBar"))
                            } else {
                                // When the tab is not selected, a comment placeholder takes the
                                // underline's place, so the child positions stay fixed. The cell's
                                // patch flag 8 with "onClick" marks that handler as its dynamic
                                // prop.
                                createCommentVNode("v-if", true)
                            }
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("view", utsMapOf("class" to "tabCell tabCellTwo", "onClick" to fun(){
                            handleCurrnetIndex(1)
                        }), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                                "naviText",
                                utsArrayOf(
                                    if (numberEquals(_ctx.currentIndex, 1)) {
                                        "active"
                                    } else {
                                        ""
                                    }
                                )
                            ))), "超市", 2),
                            if (numberEquals(_ctx.currentIndex, 1)) {
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "activeBar"))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("view", utsMapOf("class" to "searchBox", "onClick" to gotoPayCode), utsArrayOf(
                            createElementVNode("image", utsMapOf("class" to "searchImg", "src" to "/static/images/icons/codeB.png"))
                        ))
                    ))
                ), 4)
            }
        }
        /**
         * A getter, so the normalized style map is rebuilt each time it is read.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ))
            }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // The "@TRANSITION" entry, together with transitionDuration on content, gives the
                // outer bar a 1s transition. searchBox's 220rpx left margin sets the icon's
                // distance from the tabs.
                return utsMapOf("content" to padStyleMapOf(utsMapOf("transitionDuration" to "1s")), "navigation" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center", "paddingTop" to 0, "paddingRight" to "37rpx", "paddingBottom" to 0, "paddingLeft" to "37rpx", "backgroundColor" to "rgba(0,0,0,0)")), "naviText" to padStyleMapOf(utsMapOf("fontFamily" to "PingFang SC", "fontWeight" to "bold", "fontSize" to "30rpx", "color" to "#CCCCCC", "textAlign" to "left", "fontStyle" to "normal")), "addressBox" to padStyleMapOf(utsMapOf("flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "addressImg" to padStyleMapOf(utsMapOf("width" to "42rpx", "height" to "42rpx", "marginRight" to "6rpx")), "searchBox" to padStyleMapOf(utsMapOf("marginLeft" to "220rpx")), "searchImg" to padStyleMapOf(utsMapOf("width" to "44rpx", "height" to "44rpx")), "activeBar" to padStyleMapOf(utsMapOf("width" to "35rpx", "height" to "8rpx", "borderTopLeftRadius" to "90rpx", "borderTopRightRadius" to "90rpx", "borderBottomRightRadius" to "90rpx", "borderBottomLeftRadius" to "90rpx")), "tabCell" to padStyleMapOf(utsMapOf("justifyContent" to "center", "alignItems" to "center")), "tabCellTwo" to padStyleMapOf(utsMapOf("marginTop" to 0, "marginRight" to "40rpx", "marginBottom" to 0, "marginLeft" to "40rpx")), "active" to padStyleMapOf(utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "bold", "fontSize" to "36rpx", "color" to "#FFFFFF", "fontStyle" to "normal")), "@TRANSITION" to utsMapOf("content" to utsMapOf("duration" to "1s")));
            }
        /**
         * Both props are required; these declared types describe what the parent must pass.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf("iscolor" to utsMapOf("type" to "String", "required" to true), "currentIndex" to utsMapOf("type" to "Number", "required" to true)))
        /**
         * The list is empty, so no prop keys are marked for casting.
         */
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
