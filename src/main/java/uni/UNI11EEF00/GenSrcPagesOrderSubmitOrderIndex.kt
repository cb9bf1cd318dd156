/*
 * Declares a page class whose instances hold nothing of their own; its behaviour and look sit in
 * companion members. setup forwards the page to SubmitOrderSetup, and styles passes the page's own
 * style table styles0, together with GenApp.styles, to normalizeCssStyles. The remaining companion
 * fields declare no props, injections, events or child components. styles0 maps each class name to
 * the ancestor selector chains under which it applies, so one class can carry different rules in
 * different parts of the page, such as an overlay card, a bottom bar, a header and four content
 * cards. Both style getters build new maps on every read, so no style state is kept between reads.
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
 * Declared open so it can be subclassed; it adds no fields, so pages of this type differ only
 * through what setup builds for each one.
 */
open class GenSrcPagesOrderSubmitOrderIndex : Page {
    /**
     * The only constructor; it hands the component instance straight to Page and does no work of
     * its own.
     */
    constructor(instance: ComponentInternalInstance) : super(instance)

    /**
     * Companion members are shared by every instance of the page, so changing any of them,
     * including reassigning the var fields, affects all pages of this type at once.
     */
    companion object {
        // Suppresses warnings for the unused page parameter. SubmitOrderSetup builds the page's
        // state from the order handed over by setOrderInfo and returns the render function.
        @Suppress("UNUSED_PARAMETER", "UNUSED_VARIABLE")
        var setup: (GenSrcPagesOrderSubmitOrderIndex) -> Any? = fun(__props: GenSrcPagesOrderSubmitOrderIndex): Any? {
            // The lambda adds nothing around the call and returns SubmitOrderSetup's result
            // unchanged as Any?. Because setup is a var, assigning a new function here changes the
            // setup used for every later page of this type.
            return SubmitOrderSetup(__props)
        }
        // A computed getter rather than a stored value, so each read repeats the whole
        // normalizeCssStyles call on freshly built maps.
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                // styles0 goes in the first array and GenApp.styles in the second, so the page's
                // table and GenApp's table reach normalizeCssStyles as separate inputs instead of
                // being merged here.
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ), utsArrayOf(
                    GenApp.styles
                ))
            }
        // Keys are class names, and each value maps an ancestor selector, written with a trailing
        // space, to the properties that apply there. For example, text_1 gets grey #86909C 28rpx
        // text only when nested in .openCard .card .msx, while text_2 under the same chain gets
        // darker #1D2129 text.
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Lengths are strings in rpx, while a few values such as zIndex 999, borderWidth
                // 1, flex 1 and the zero margins are plain numbers. Entries wrapped in
                // padStyleMapOf (openCard, btn_box_click, tabar, navi, main) hold a flat property
                // map because those classes are styled with no ancestor; every other entry names
                // its ancestors. A class listed under several chains takes the rule for the chain
                // it sits in: btn_1 is a 260rpx outlined button inside .openCard .card .bx but a
                // 352rpx filled one inside .tabar. A new selector for an existing class belongs as
                // another key in that class's map.
                return utsMapOf(
                    "openCard" to padStyleMapOf(utsMapOf("position" to "absolute", "zIndex" to 999, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.6)", "alignItems" to "center")),
                    "card" to utsMapOf(".openCard " to utsMapOf("width" to "600rpx", "height" to "500rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx", "top" to "15%")),
                    "msx" to utsMapOf(".openCard .card " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "22rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx")),
                    "text_1" to utsMapOf(".openCard .card .msx " to utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "40rpx")),
                    "text_2" to utsMapOf(".openCard .card .msx " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "40rpx")),
                    "line" to utsMapOf(".openCard .card " to utsMapOf("marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "2rpx", "backgroundColor" to "#E5E6EB", "marginTop" to "48rpx")),
                    "bx" to utsMapOf(".openCard .card " to utsMapOf("marginLeft" to "32rpx", "flexDirection" to "row")),
                    "btn_1" to utsMapOf(".openCard .card .bx " to utsMapOf("width" to "260rpx", "height" to "72rpx", "borderRadius" to "100rpx", "borderWidth" to 1, "borderStyle" to "solid", "borderColor" to "#165DFF", "justifyContent" to "center", "alignItems" to "center", "marginRight" to "8rpx"), ".tabar " to utsMapOf("width" to "352rpx", "height" to "80rpx", "backgroundColor" to "#1777FF", "marginRight" to "24rpx", "borderRadius" to "90rpx", "justifyContent" to "center", "alignItems" to "center")),
                    "text" to utsMapOf(".openCard .card .bx .btn_1 " to utsMapOf("color" to "#165DFF", "fontFamily" to "RegularFont", "fontSize" to "30rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "42rpx"), ".openCard .card .bx .btn_2 " to utsMapOf("color" to "#ffffff", "fontFamily" to "RegularFont", "fontSize" to "30rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "42rpx")),
                    "btn_2" to utsMapOf(".openCard .card .bx " to utsMapOf("width" to "260rpx", "height" to "72rpx", "borderRadius" to "100rpx", "backgroundColor" to "#165DFF", "justifyContent" to "center", "alignItems" to "center", "marginLeft" to "8rpx")),
                    "input" to utsMapOf(".openCard .card .bx " to utsMapOf("height" to "72rpx", "width" to "72rpx", "backgroundColor" to "#F2F3F5", "borderRadius" to "16rpx", "marginTop" to 0, "marginRight" to "8rpx", "marginBottom" to 0, "marginLeft" to "8rpx", "justifyContent" to "center", "alignItems" to "center")),
                    "passwordText" to utsMapOf(".openCard .card " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "34rpx", "fontStyle" to "normal", "fontWeight" to "700", "lineHeight" to "46rpx")),
                    "moneyText" to utsMapOf(".openCard .card " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontFamily" to "DIN", "fontSize" to "72rpx", "fontStyle" to "normal", "fontWeight" to "700")),
                    "btn_box_click" to padStyleMapOf(utsMapOf("transform" to "scale(0.95)")),
                    "tabar" to padStyleMapOf(utsMapOf("height" to "149rpx", "backgroundColor" to "#FFFFFF", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between")),
                    "left" to utsMapOf(".tabar " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "marginLeft" to "24rpx"), ".main .card_1 " to utsMapOf("marginTop" to "34rpx", "width" to "34rpx", "height" to "34rpx", "backgroundColor" to "#ADFF2F", "marginLeft" to "14rpx"), ".main .card_3 .bax_1 " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "height" to "42rpx"), ".main .card_4 .bax_2 .jx " to utsMapOf("flexDirection" to "row", "alignItems" to "center")),
                    "s_1" to utsMapOf(".tabar .left " to utsMapOf("marginTop" to "15rpx", "fontSize" to "26rpx", "color" to "#FF5900", "fontFamily" to "RegularFont"), ".tabar .btn_1 " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#FFFFFF", "lineHeight" to "42rpx"), ".main .card_1 .contier " to utsMapOf("fontSize" to "30rpx", "fontFamily" to "RegularFont", "color" to "#333333", "lineHeight" to "42rpx"), ".main .card_2 .shop_info .infox .asdr " to utsMapOf("fontSize" to "20rpx", "color" to "#333333", "lineHeight" to "26rpx"), ".main .card_3 .bax_1 .left " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx", "textAlign" to "left", "fontStyle" to "normal"), ".main .card_3 .bax_2 .jx " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "42rpx"), ".main .card_4 .bax_2 .jx .left " to utsMapOf("fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "24rpx", "color" to "#333333", "lineHeight" to "42rpx", "marginLeft" to "14rpx")),
                    "s_2" to utsMapOf(".tabar .left " to utsMapOf("fontFamily" to "BoldFont", "fontWeight" to "700", "fontSize" to "52rpx", "color" to "#FF5900", "lineHeight" to "97rpx"), ".main .card_1 .contier " to utsMapOf("fontSize" to "26rpx", "fontFamily" to "RegularFont", "color" to "#333333", "lineHeight" to "36rpx"), ".main .card_3 .bax_1 .left " to utsMapOf("marginLeft" to "5rpx", "width" to "68rpx", "backgroundColor" to "#FF5000", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to 0, "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "20rpx", "color" to "#FFFFFF", "lineHeight" to "26rpx", "textAlign" to "center", "fontStyle" to "normal")),
                    "navi" to padStyleMapOf(utsMapOf("height" to "182rpx", "flexDirection" to "row", "backgroundColor" to "#F2F5F9")),
                    "bax" to utsMapOf(".navi " to utsMapOf("marginTop" to "98rpx", "flexDirection" to "row", "alignItems" to "center")),
                    "back" to utsMapOf(".navi .bax " to utsMapOf("height" to "31rpx", "width" to "15.5rpx", "marginLeft" to "47rpx")),
                    "tilte" to utsMapOf(".navi .bax " to utsMapOf("marginLeft" to "47rpx", "fontSize" to "36rpx", "fontFamily" to "RegularFont", "lineHeight" to "60rpx", "fontWeight" to "400")),
                    "main" to padStyleMapOf(utsMapOf("flex" to 1, "backgroundColor" to "#F2F5F9")),
                    "card_1" to utsMapOf(".main " to utsMapOf("marginLeft" to "24rpx", "marginRight" to "24rpx", "backgroundColor" to "#FFFFFF", "height" to "132rpx", "borderRadius" to "20rpx", "flexDirection" to "row", "justifyContent" to "space-between")),
                    "contier" to utsMapOf(".main .card_1 " to utsMapOf("marginTop" to "27rpx")),
                    "right" to utsMapOf(".main .card_1 " to utsMapOf("height" to "15rpx", "width" to "7.5rpx", "backgroundColor" to "#EE82EE", "marginRight" to "20rpx", "marginTop" to "42rpx"), ".main .card_3 .bax_1 " to utsMapOf("transform" to "scale(0.7)")),
                    "card_2" to utsMapOf(".main " to utsMapOf("marginTop" to "20rpx", "height" to "292rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "borderRadius" to "20rpx", "backgroundColor" to "#FFFFFF")),
                    "info" to utsMapOf(".main .card_2 " to utsMapOf("flexDirection" to "row", "marginLeft" to "17rpx", "height" to "54rpx", "alignItems" to "center", "marginTop" to "19rpx")),
                    "avatar" to utsMapOf(".main .card_2 .info " to utsMapOf("width" to "54rpx", "height" to "54rpx", "borderRadius" to "27rpx", "backgroundColor" to "#FFC0CB")),
                    "shopname" to utsMapOf(".main .card_2 .info " to utsMapOf("color" to "#333333", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "lineHeight" to "44rpx", "marginLeft" to "10rpx")),
                    "shop_info" to utsMapOf(".main .card_2 " to utsMapOf("marginTop" to "41rpx", "height" to "155rpx", "flexDirection" to "row", "justifyContent" to "space-between", "marginLeft" to "16rpx", "marginRight" to "16rpx")),
                    "pre" to utsMapOf(".main .card_2 .shop_info " to utsMapOf("width" to "155rpx", "height" to "155rpx", "backgroundColor" to "#ADFF2F", "borderRadius" to "10rpx")),
                    "infox" to utsMapOf(".main .card_2 .shop_info " to utsMapOf("marginLeft" to "7rpx", "justifyContent" to "space-between", "marginRight" to "19rpx", "width" to "500rpx")),
                    "name" to utsMapOf(".main .card_2 .shop_info .infox " to utsMapOf("fontSize" to "24rpx", "color" to "#333333", "fontFamily" to "RegularFont", "lineHeight" to "44rpx")),
                    "asdr" to utsMapOf(".main .card_2 .shop_info .infox " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between")),
                    "card_3" to utsMapOf(".main " to utsMapOf("marginTop" to "20rpx", "marginLeft" to "24rpx", "marginRight" to "24rpx", "height" to "300rpx", "borderRadius" to "20rpx", "backgroundColor" to "#FFFFFF")),
                    "bax_1" to utsMapOf(".main .card_3 " to utsMapOf("marginTop" to "23rpx", "marginLeft" to "16rpx", "marginRight" to "16rpx", "flexDirection" to "row", "justifyContent" to "space-between"), ".main .card_4 " to utsMapOf("marginLeft" to "16rpx", "marginTop" to "18rpx", "fontFamily" to "RegularFont", "fontWeight" to "400", "fontSize" to "30rpx", "color" to "#333333", "lineHeight" to "42rpx")),
                    "bax_2" to utsMapOf(".main .card_3 " to utsMapOf("marginTop" to "33rpx", "marginLeft" to "34rpx", "marginRight" to "19rpx", "height" to "174rpx", "justifyContent" to "space-between"), ".main .card_4 " to utsMapOf("marginTop" to "33rpx", "marginLeft" to "34rpx", "marginRight" to "19rpx", "height" to "174rpx", "justifyContent" to "space-between")),
                    "jx" to utsMapOf(".main .card_3 .bax_2 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between"), ".main .card_4 .bax_2 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between")),
                    "card_4" to utsMapOf(".main " to utsMapOf("height" to "300rpx", "borderRadius" to "20rpx", "marginRight" to "24rpx", "marginTop" to "20rpx", "marginLeft" to "24rpx", "backgroundColor" to "#FFFFFF")),
                    "icon" to utsMapOf(".main .card_4 .bax_2 .jx .left " to utsMapOf("width" to "25rpx", "height" to "25rpx")),
                    "ahz" to utsMapOf(".main .card_4 .bax_2 .jx " to utsMapOf("transform" to "scale(0.7)"))
                )
            }
        // Kept at true, the usual Vue setting, under which attributes that are not declared as
        // props fall through to the page's root element.
        var inheritAttrs = true
        // inject and emits are both empty maps, so the page takes nothing from ancestors by
        // injection and declares no events of its own.
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        // normalizePropsOptions runs on an empty map, so the page declares no props, and
        // propsNeedCastKeys below is empty to match.
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        // No child components are registered on the page itself.
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
