/*
 * Declares a page component whose settings live in companion fields shared by every instance
 * rather than in the instance itself. Those fields are the setup function, attribute inheritance,
 * and inject, emits, props and component tables, which are all empty. Styling comes from styles,
 * which merges the page's own table styles0 with the app-wide GenApp.styles through
 * normalizeCssStyles each time it is read. styles0 describes a full-screen dialog overlay with a
 * card and a button row, plus a stack of rounded rows and buttons for the page body.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Open so it can be subclassed, and it adds no instance members of its own; everything specific to
 * this page sits in the companion.
 */
open class GenSrcPagesLoginIndex : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    /**
     * The options here are class-level, so reassigning any of the vars changes it for every
     * instance of the page at once.
     */
    companion object {
        /**
         * Defaults to SetupFunction; the parameter type ties it to this page class, and the result
         * is left untyped as Any?.
         */
        var setup: (GenSrcPagesLoginIndex) -> Any? = SetupFunction
        /**
         * Vue's inheritAttrs option; true leaves attribute fallthrough to the root element
         * enabled.
         */
        var inheritAttrs = true
        /**
         * Empty, so the page injects nothing; each entry would map an injection key to its own
         * option map.
         */
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * No declared events.
         */
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Normalized from an empty map, so the page declares no props.
         */
        var props = normalizePropsOptions(utsMapOf())
        /**
         * Empty, consistent with the empty props: there are no prop values to cast.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * No locally registered child components.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Computed getter with no backing field, so each read runs normalizeCssStyles again and
         * returns newly built maps rather than a shared instance.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Page tables go in the first list and GenApp.styles in the second; adding another
                // page table means appending it to the first list next to styles0.
                return normalizeCssStyles(utsArrayOf(
                        styles0
                    ), utsArrayOf(
                        GenApp.styles
                    ))
            }
        /**
         * Also a getter, so the whole table is rebuilt on each access. Outer keys name what is
         * styled. Plain entries are wrapped by padStyleMapOf, while nested entries key their
         * declarations by an ancestor selector string. For example, under the text key, text
         * inside .b_6 or .b_7 gets 35rpx white, while text inside .versionDlg .btns .btn gets a
         * #165DFF background with 20rpx/40rpx padding. Values mix bare numbers such as zIndex 999,
         * flex 1 and margin 0 with unit strings in rpx or percent.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // versionDlg is an absolutely positioned layer covering 100% width and height at
                // zIndex 999, with black at 0.6 alpha that centers a 550rpx white card. b_3, b_5
                // and b_8 share one pill shape that is 108rpx high with a 54rpx radius, which is
                // half the height, so the ends are fully round. b_3 starts 100rpx down, and b_5
                // and b_8 start 40rpx down. b_6 and b_7 have the same 108rpx layout with a 90rpx
                // radius and differ only in background, #C6DEFF versus #1777FF. btnx fills the
                // full height and 30% of the width of its .b_5 row.
                return utsMapOf("versionDlg" to padStyleMapOf(utsMapOf(
                        "position" to "absolute",
                        "zIndex" to 999,
                        "width" to "100%",
                        "height" to "100%",
                        "backgroundColor" to "rgba(0,0,0,0.6)",
                        "justifyContent" to "center",
                        "alignItems" to "center"
                    )), "card" to utsMapOf(".versionDlg " to utsMapOf(
                            "width" to "550rpx",
                            "backgroundColor" to "#ffffff",
                            "borderRadius" to "20rpx",
                            "justifyContent" to "center",
                            "alignItems" to "center"
                        )), "h3" to utsMapOf(".versionDlg .card " to utsMapOf(
                            "width" to "80%",
                            "marginTop" to "10rpx",
                            "marginRight" to 0,
                            "marginBottom" to "10rpx",
                            "marginLeft" to 0
                        )), "h2" to utsMapOf(".versionDlg .card " to utsMapOf(
                            "width" to "90%",
                            "marginTop" to "20rpx",
                            "fontSize" to "30rpx"
                        )), "h1" to utsMapOf(".versionDlg .card " to utsMapOf(
                            "fontSize" to "38rpx",
                            "fontWeight" to "bold",
                            "marginTop" to "34rpx"
                        )), "btns" to utsMapOf(".versionDlg " to utsMapOf(
                            "justifyContent" to "space-between",
                            "flexDirection" to "row",
                            "width" to "600rpx",
                            "marginTop" to "28rpx"
                        )), "btn" to utsMapOf(".versionDlg .btns " to utsMapOf(
                            "flex" to 1,
                            "justifyContent" to "center",
                            "alignItems" to "center"
                        )), "text" to utsMapOf(".versionDlg .btns .btn " to utsMapOf(
                            "backgroundColor" to "#165DFF",
                            "color" to "#ffffff",
                            "fontSize" to "26rpx",
                            "paddingTop" to "20rpx",
                            "paddingRight" to "40rpx",
                            "paddingBottom" to "20rpx",
                            "paddingLeft" to "40rpx",
                            "borderRadius" to "15rpx"
                        ), ".b_5 .btnx " to utsMapOf(
                            "marginLeft" to "20rpx",
                            "color" to "#FFFFFF",
                            "fontSize" to "30rpx"
                        ), ".b_6 " to utsMapOf(
                            "fontFamily" to "RegularFont",
                            "fontWeight" to "400",
                            "fontSize" to "35rpx",
                            "color" to "#FFFFFF"
                        ), ".b_7 " to utsMapOf(
                            "fontFamily" to "RegularFont",
                            "fontWeight" to "400",
                            "fontSize" to "35rpx",
                            "color" to "#FFFFFF"
                        )), "b_1" to padStyleMapOf(utsMapOf(
                        "marginLeft" to "40rpx",
                        "height" to "73rpx",
                        "fontFamily" to "RegularFont",
                        "fontWeight" to "700",
                        "fontSize" to "52rpx",
                        "color" to "#333333",
                        "lineHeight" to "70rpx",
                        "textAlign" to "left",
                        "marginTop" to "260rpx"
                    )), "b_2" to padStyleMapOf(utsMapOf(
                        "marginLeft" to "40rpx",
                        "height" to "33rpx",
                        "fontFamily" to "RegularFont",
                        "fontWeight" to "400",
                        "fontSize" to "24rpx",
                        "color" to "#333333"
                    )), "b_3" to padStyleMapOf(utsMapOf(
                        "marginLeft" to "40rpx",
                        "marginRight" to "40rpx",
                        "marginTop" to "100rpx",
                        "height" to "108rpx",
                        "backgroundColor" to "#ededed",
                        "borderRadius" to "54rpx",
                        "flexDirection" to "row"
                    )), "text_1" to utsMapOf(".b_3 " to utsMapOf(
                            "width" to "54rpx",
                            "height" to "108rpx",
                            "fontFamily" to "RegularFont",
                            "fontWeight" to "400",
                            "fontSize" to "30rpx",
                            "color" to "#333333",
                            "marginTop" to "40rpx",
                            "marginLeft" to "30rpx"
                        )), "b_4" to padStyleMapOf(utsMapOf(
                        "height" to "33rpx",
                        "fontFamily" to "RegularFont",
                        "fontWeight" to "400",
                        "fontSize" to "24rpx",
                        "color" to "#999999",
                        "lineHeight" to "44rpx",
                        "marginLeft" to "40rpx",
                        "marginTop" to "10rpx"
                    )), "b_5" to padStyleMapOf(utsMapOf(
                        "marginLeft" to "40rpx",
                        "marginRight" to "40rpx",
                        "marginTop" to "40rpx",
                        "height" to "108rpx",
                        "backgroundColor" to "#ededed",
                        "borderRadius" to "54rpx",
                        "flexDirection" to "row"
                    )), "btnx" to utsMapOf(".b_5 " to utsMapOf(
                            "height" to "100%",
                            "backgroundColor" to "#1777FF",
                            "justifyContent" to "center",
                            "alignItems" to "center",
                            "flexDirection" to "row",
                            "width" to "30%"
                        )), "b_6" to padStyleMapOf(utsMapOf(
                        "marginTop" to "40rpx",
                        "marginLeft" to "40rpx",
                        "marginRight" to "40rpx",
                        "height" to "108rpx",
                        "backgroundColor" to "#C6DEFF",
                        "borderRadius" to "90rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )), "b_7" to padStyleMapOf(utsMapOf(
                        "marginTop" to "40rpx",
                        "marginLeft" to "40rpx",
                        "marginRight" to "40rpx",
                        "height" to "108rpx",
                        "backgroundColor" to "#1777FF",
                        "borderRadius" to "90rpx",
                        "alignItems" to "center",
                        "justifyContent" to "center"
                    )), "b_8" to padStyleMapOf(utsMapOf(
                        "marginLeft" to "40rpx",
                        "marginRight" to "40rpx",
                        "marginTop" to "40rpx",
                        "height" to "108rpx",
                        "backgroundColor" to "#ededed",
                        "borderRadius" to "54rpx",
                        "flexDirection" to "row"
                    )))
            }
    }
}
