/*
 * Defines a uni-app page whose companion object holds everything the framework reads to build it:
 * the setup function, a style table, and empty props, emits, inject and component settings.
 * styles0 spells out the page's own CSS rules as nested maps. styles passes them, together with
 * GenApp.styles, to normalizeCssStyles for the framework. The instance adds nothing beyond passing
 * its ComponentInternalInstance to Page, so per-page behaviour comes from setup and these static
 * members.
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
 * Open, so it can be subclassed; it keeps no instance state of its own, and all configuration
 * lives in the companion.
 */
open class GenSrcPagesWallteIndex : Page {
    /**
     * The framework supplies the internal instance, and it is forwarded unchanged to Page.
     */
    constructor(instance: ComponentInternalInstance) : super(instance)

    companion object {
        // Invoked with this page instance; GenSrcPagesWallteIndexSetup returns the render.
        var setup: (props: GenSrcPagesWallteIndex) -> Any? = GenSrcPagesWallteIndexSetup
        // Recomputed on every read because it is a getter with no backing field. It wraps styles0
        // and the app-wide GenApp.styles each in a one-element array and hands both to
        // normalizeCssStyles, so edits to styles0 reach this value with no other change.
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
            }
        // Each outer key is a class name. A key whose value is wrapped in padStyleMapOf is an
        // unscoped rule for that class; these are topbar, navi, info and card_1 to card_4. Every
        // other key maps an ancestor selector, written with a trailing space such as ".card_1
        // .bx_2 ", to the properties used when the class sits under that ancestor. For example, an
        // element with class left gets marginLeft 44rpx and width 17.5rpx inside .navi, but
        // marginLeft 20rpx and height 104rpx inside .card_1 .bx_2. Sizes are mostly rpx strings,
        // while values such as 0, 90 or flex 1 are bare numbers.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // card_1 and card_4 carry the same descendant rules for bx_1, bx_2, bx_3, tx_1,
                // s_1, s_2, line, left and right, so restyling one card's contents means editing
                // both entries. Their negative top margins of -190rpx and -120rpx pull each card
                // up by that much over whatever comes before it. In .card_2 .bar, a 64rpx track,
                // first fills the left 50% (32rpx), and sed starts at a 50% margin (32rpx) and
                // fills the right half.
                return utsMapOf("topbar" to padStyleMapOf(utsMapOf("height" to "75rpx", "backgroundColor" to "#FCE445")), "navi" to padStyleMapOf(utsMapOf("backgroundColor" to "#FFEA37", "height" to "65rpx", "alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between")), "left" to utsMapOf(".navi " to utsMapOf("marginLeft" to "44rpx", "width" to "17.5rpx", "height" to "35rpx"), ".card_1 .bx_2 " to utsMapOf("marginLeft" to "20rpx", "height" to "104rpx"), ".card_4 .bx_2 " to utsMapOf("marginLeft" to "20rpx", "height" to "104rpx")), "right" to utsMapOf(".navi " to utsMapOf("width" to "35rpx", "height" to "6rpx", "marginRight" to "43rpx"), ".card_1 .bx_2 " to utsMapOf("marginRight" to "53rpx"), ".card_4 .bx_2 " to utsMapOf("marginRight" to "53rpx")), "info" to padStyleMapOf(utsMapOf("height" to "423rpx", "backgroundImage" to "linear-gradient(to bottom, #FFEA37, rgba(254, 236, 42, 0))")), "bx_1" to utsMapOf(".info " to utsMapOf("marginLeft" to "44rpx", "height" to "165rpx"), ".card_1 " to utsMapOf("marginTop" to "16rpx", "marginLeft" to "18rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx"), ".card_2 .scroll " to utsMapOf("alignItems" to "center", "marginRight" to "84rpx"), ".card_4 " to utsMapOf("marginTop" to "16rpx", "marginLeft" to "18rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx")), "tx_1" to utsMapOf(".info .bx_1 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "700", "fontSize" to "42rpx", "color" to "#333333", "lineHeight" to "60rpx"), ".card_1 .bx_3 " to utsMapOf("marginLeft" to "18rpx", "flexDirection" to "row", "alignItems" to "center"), ".card_4 .bx_3 " to utsMapOf("marginLeft" to "18rpx", "flexDirection" to "row", "alignItems" to "center")), "tx_2" to utsMapOf(".info .bx_1 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#666666", "lineHeight" to "30rpx")), "icon" to utsMapOf(".info .bx_1 " to utsMapOf("position" to "absolute", "top" to 0, "right" to "60rpx", "width" to "135rpx", "height" to "135rpx"), ".card_1 .bx_3 .tx_1 " to utsMapOf("height" to "18rpx", "width" to "18rpx"), ".card_2 .scroll .bx_1 " to utsMapOf("height" to "60rpx", "width" to "60rpx"), ".card_4 .bx_3 .tx_1 " to utsMapOf("height" to "18rpx", "width" to "18rpx")), "bx_2" to utsMapOf(".info " to utsMapOf("marginLeft" to "25rpx", "marginRight" to "25rpx", "backgroundColor" to "#FFF071", "height" to "80rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center"), ".card_1 " to utsMapOf("marginTop" to "28rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between"), ".card_3 " to utsMapOf("height" to "80rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "flexDirection" to "row", "justifyContent" to "space-between", "alignItems" to "center"), ".card_4 " to utsMapOf("marginTop" to "28rpx", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")), "s_1" to utsMapOf(".info .bx_2 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "55rpx"), ".card_1 .bx_2 .left " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#999999", "lineHeight" to "26rpx"), ".card_1 .bx_2 .right " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#999999", "lineHeight" to "26rpx"), ".card_1 .bx_3 .tx_1 " to utsMapOf("marginLeft" to "8rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#333333", "lineHeight" to "26rpx"), ".card_2 .scroll .bx_1 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "22rpx", "color" to "#333333", "lineHeight" to "30rpx"), ".card_3 .bx_2 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "55rpx"), ".card_4 .bx_2 .left " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#999999", "lineHeight" to "26rpx"), ".card_4 .bx_2 .right " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#999999", "lineHeight" to "26rpx"), ".card_4 .bx_3 .tx_1 " to utsMapOf("marginLeft" to "8rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#333333", "lineHeight" to "26rpx")), "card_1" to padStyleMapOf(utsMapOf("marginTop" to "-190rpx", "height" to "245rpx", "borderRadius" to "20rpx", "backgroundColor" to "#FFFFFF", "marginLeft" to "25rpx", "marginRight" to "25rpx")), "s_2" to utsMapOf(".card_1 .bx_2 .left " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "700", "fontSize" to "62rpx", "color" to "#333333"), ".card_1 .bx_2 .right " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "700", "fontSize" to "62rpx", "color" to "#333333"), ".card_4 .bx_2 .left " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "700", "fontSize" to "62rpx", "color" to "#333333"), ".card_4 .bx_2 .right " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "700", "fontSize" to "62rpx", "color" to "#333333")), "line" to utsMapOf(".card_1 .bx_2 " to utsMapOf("width" to 0, "height" to "73rpx", "borderWidth" to "1rpx", "borderStyle" to "solid", "borderColor" to "#CCCCCC"), ".card_4 .bx_2 " to utsMapOf("width" to 0, "height" to "73rpx", "borderWidth" to "1rpx", "borderStyle" to "solid", "borderColor" to "#CCCCCC")), "bx_3" to utsMapOf(".card_1 " to utsMapOf("marginTop" to "17rpx", "flexDirection" to "row"), ".card_4 " to utsMapOf("marginTop" to "17rpx", "flexDirection" to "row")), "card_2" to padStyleMapOf(utsMapOf("height" to "190rpx", "backgroundColor" to "#FFFFFF", "borderRadius" to "20rpx", "marginLeft" to "25rpx", "marginRight" to "25rpx", "marginTop" to 20)), "scroll" to utsMapOf(".card_2 " to utsMapOf("marginLeft" to "24rpx", "marginRight" to "24rpx", "flex" to 1, "flexDirection" to "row", "alignItems" to "center")), "bar" to utsMapOf(".card_2 " to utsMapOf("marginTop" to 0, "marginBottom" to "18rpx", "marginLeft" to "auto", "marginRight" to "auto", "width" to "64rpx", "height" to "6rpx", "backgroundColor" to "#F2F5F9", "borderTopLeftRadius" to 90, "borderTopRightRadius" to 90, "borderBottomRightRadius" to 90, "borderBottomLeftRadius" to 90, "flexDirection" to "row")), "first" to utsMapOf(".card_2 .bar " to utsMapOf("backgroundColor" to "#FDF265", "width" to "50%")), "sed" to utsMapOf(".card_2 .bar " to utsMapOf("marginLeft" to "50%", "backgroundColor" to "#FDF265", "width" to "50%")), "card_3" to padStyleMapOf(utsMapOf("height" to "194rpx", "backgroundColor" to "#FDF064", "borderRadius" to "20rpx", "marginTop" to "20rpx", "marginLeft" to "25rpx", "marginRight" to "25rpx")), "card_4" to padStyleMapOf(utsMapOf("marginTop" to "-120rpx", "height" to "245rpx", "borderRadius" to "20rpx", "backgroundColor" to "#FFFFFF", "marginLeft" to "25rpx", "marginRight" to "25rpx")))
            }
        // Lets attributes that are not declared as props fall through to the page's root element.
        var inheritAttrs = true
        // This map and the maps below are all empty: nothing is injected and no events are
        // declared. normalizePropsOptions receives an empty map, so the page has no props and
        // propsNeedCastKeys has nothing to cast.
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits = utsMapOf<String, Any?>()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        // Empty, so this page registers no local components.
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
