/*
 * Defines a uni-app page whose companion object holds the static options the Vue runtime reads for
 * it: props, emits, inject, local components, styles and a setup function. The page declares no
 * props, events, injections or child components, so nearly all of its specifics live in the style
 * table and the setup delegate. styles0 builds the page's own rules as a map from class name to
 * ancestor selector to declarations. styles merges that table with GenApp.styles through
 * normalizeCssStyles. setup hands the instance to GenSrcComponentsShopCompIndexSetup and returns
 * whatever that call produces.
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
 * Declared open with only a pass-through constructor; behaviour comes from the companion options
 * rather than from instance members.
 */
open class GenSrcComponentsShopCompIndex : Page {
    /**
     * Forwards the runtime's component instance to Page unchanged; the class keeps no per-instance
     * fields of its own.
     */
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    companion object {
        /**
         * With true, attributes not declared as props fall through to the root element, following
         * the usual Vue rule; since props is empty, every attribute falls through.
         */
        var inheritAttrs = true
        /**
         * An empty inject map means the page reads nothing from ancestor provide calls.
         */
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * No events are declared, so a parent cannot bind listeners to this page as declared
         * events.
         */
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * The empty option map is still passed through normalizePropsOptions so the field has the
         * normalized shape the runtime expects, even with zero props.
         */
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf()) 
        /**
         * Stays empty because there are no props whose values would need casting.
         */
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        /**
         * No child components are registered locally; any tags the render output uses must resolve
         * elsewhere.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * A getter rather than a stored value, so the merge below runs again on every read and
         * returns fresh maps each time.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Page rules come first and app-wide rules second. A class named in both is
                // resolved by normalizeCssStyles's own ordering, not by anything in this file.
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ), utsArrayOf(GenApp.styles))
            }
        /**
         * Each outer key is a class name. Each inner key is the chain of ancestor classes that
         * must enclose it, with a trailing space, and maps to the declarations for that context.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The same class can carry different rules by context. For example, "right"
                // becomes a flex row inside .navigate_bar, gets marginRight 24rpx inside .main
                // .d_navi, and is a 420rpx by 252rpx box inside .main .shop_card. Layering works
                // through zIndex: shop_banner sits at 1, absolutely positioned and 421rpx tall,
                // and top_navi sits at 2 with marginTop -22rpx and 23rpx top radii, so it overlaps
                // the banner's lower edge. follow_btn sets a 0.2s transition on transform, also
                // listed under "@TRANSITION", so adding is_follow_btn scales the button to 0.95
                // over 0.2s.
                return utsMapOf("navigate_bar" to padStyleMapOf(utsMapOf("marginTop" to "98rpx", "marginLeft" to "28rpx", "marginRight" to "26rpx", "height" to "35rpx", "flexDirection" to "row", "justifyContent" to "space-between")), "left_navi" to utsMapOf(".navigate_bar " to utsMapOf("width" to "20rpx", "height" to "100%")), "right" to utsMapOf(".navigate_bar " to utsMapOf("display" to "flex", "flexDirection" to "row"), ".main .d_navi " to utsMapOf("marginRight" to "24rpx", "justifyContent" to "center", "flexDirection" to "row"), ".main .shop_card " to utsMapOf("width" to "420rpx", "height" to "252rpx", "marginTop" to "11rpx", "marginRight" to "8rpx", "marginBottom" to "11rpx", "marginLeft" to "8rpx")), "search" to utsMapOf(".navigate_bar .right " to utsMapOf("height" to "100%", "width" to "34rpx", "marginRight" to "30rpx")), "more" to utsMapOf(".navigate_bar .right " to utsMapOf("width" to "29rpx", "height" to "100%", "alignItems" to "center", "justifyContent" to "center")), "main" to padStyleMapOf(utsMapOf("height" to "100%", "position" to "relative", "backgroundColor" to "#F2F5F9")), "shop_banner" to utsMapOf(".main " to utsMapOf("height" to "421rpx", "zIndex" to 1, "position" to "absolute", "width" to "100%")), "shop_info" to utsMapOf(".main " to utsMapOf("marginLeft" to "51rpx", "marginRight" to "51rpx", "marginTop" to "55rpx", "height" to "205rpx")), "bar_1" to utsMapOf(".main .shop_info " to utsMapOf("height" to "112rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "avatar" to utsMapOf(".main .shop_info .bar_1 " to utsMapOf("height" to "112rpx", "width" to "112rpx", "borderRadius" to "56rpx")), "shop_msg" to utsMapOf(".main .shop_info .bar_1 " to utsMapOf("marginTop" to "16rpx", "marginLeft" to "18rpx", "height" to "84rpx", "justifyContent" to "space-between")), "s_1" to utsMapOf(".main .shop_info .bar_1 .shop_msg .shopname " to utsMapOf("lineHeight" to "42rpx", "fontSize" to "30rpx", "fontWeight" to "400", "color" to "#FFFFFF"), ".main .shop_info .bar_2 .left .sales_box " to utsMapOf("lineHeight" to "36rpx", "fontSize" to "30rpx", "fontWeight" to "700", "color" to "#FFFFFF"), ".main .shop_info .bar_2 .left .fans_box " to utsMapOf("lineHeight" to "36rpx", "fontSize" to "30rpx", "fontWeight" to "700", "color" to "#FFFFFF"), ".main .top_navi .item_1 " to utsMapOf("color" to "#666666", "fontSize" to "24rpx", "lineHeight" to "44rpx", "fontWeight" to "400"), ".main .top_navi .item " to utsMapOf("color" to "#666666", "fontSize" to "24rpx", "lineHeight" to "44rpx", "fontWeight" to "400"), ".main .d_navi .left " to utsMapOf("fontSize" to "22rpx", "color" to "#999999", "lineHeight" to "30rpx"), ".main .d_navi .right " to utsMapOf("color" to "#999999", "borderWidth" to "1rpx", "borderStyle" to "solid", "borderColor" to "#999999", "width" to 1, "height" to "22rpx", "marginRight" to "20rpx"), ".main .shop_card .right " to utsMapOf("height" to "88rpx", "fontSize" to "24rpx", "lineHeight" to "30rpx", "color" to "#333333")), "info" to utsMapOf(".main .shop_info .bar_1 .shop_msg " to utsMapOf("display" to "flex", "flexDirection" to "row")), "icon" to utsMapOf(".main .shop_info .bar_1 .shop_msg .info " to utsMapOf("width" to "19rpx", "height" to "19rpx")), "msg" to utsMapOf(".main .shop_info .bar_1 .shop_msg .info " to utsMapOf("height" to "28rpx", "lineHeight" to "26rpx", "fontSize" to "20rpx", "fontWeight" to "400", "color" to "#CCCCCC")), "bar_2" to utsMapOf(".main .shop_info " to utsMapOf("height" to "67rpx", "marginTop" to "auto", "marginRight" to 0, "marginBottom" to "auto", "marginLeft" to 0, "flexDirection" to "row", "justifyContent" to "space-between")), "left" to utsMapOf(".main .shop_info .bar_2 " to utsMapOf("flexDirection" to "row"), ".main .d_navi " to utsMapOf("flexDirection" to "row", "width" to "331rpx", "justifyContent" to "space-between", "marginLeft" to "24rpx"), ".main .shop_card " to utsMapOf("width" to "252rpx", "height" to "252rpx", "backgroundColor" to "#FFC0CB", "marginTop" to "11rpx", "marginRight" to "9rpx", "marginBottom" to "11rpx", "marginLeft" to "9rpx", "borderRadius" to "10rpx")), "s_2" to utsMapOf(".main .shop_info .bar_2 .left .sales_box " to utsMapOf("lineHeight" to "36rpx", "fontSize" to "20rpx", "fontWeight" to "400", "color" to "#CCCCCC"), ".main .shop_info .bar_2 .left .fans_box " to utsMapOf("lineHeight" to "36rpx", "fontSize" to "20rpx", "fontWeight" to "400", "color" to "#CCCCCC"), ".main .d_navi .right " to utsMapOf("height" to "22rpx", "width" to "22rpx"), ".main .shop_card .right " to utsMapOf("height" to "28rpx", "fontSize" to "20rpx", "lineHeight" to "26rpx", "color" to "#C1997A", "fontWeight" to "400")), "fans_box" to utsMapOf(".main .shop_info .bar_2 .left " to utsMapOf("marginLeft" to "97rpx")), "follow_box" to utsMapOf(".main .shop_info .bar_2 " to utsMapOf("justifyContent" to "center")), "follow_btn" to utsMapOf(".main .shop_info .bar_2 .follow_box " to utsMapOf("width" to "142rpx", "height" to "48rpx", "backgroundColor" to "#1777FF", "borderRadius" to "10rpx", "fontSize" to "20rpx", "fontWeight" to "400", "color" to "#FFFFFF", "transitionProperty" to "transform", "transitionDuration" to "0.2s")), "top_navi" to utsMapOf(".main " to utsMapOf("position" to "relative", "zIndex" to 2, "backgroundColor" to "#F2F5F9", "borderTopLeftRadius" to "23rpx", "borderTopRightRadius" to "23rpx", "borderBottomRightRadius" to 0, "borderBottomLeftRadius" to 0, "marginTop" to "-22rpx")), "scroll_1" to utsMapOf(".main .top_navi " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "height" to "62rpx")), "item_1" to utsMapOf(".main .top_navi " to utsMapOf("width" to "120rpx", "marginLeft" to "20rpx", "justifyContent" to "center")), "s_active" to utsMapOf(".main .top_navi .item_1 " to utsMapOf("color" to "#333333", "fontSize" to "26rpx", "lineHeight" to "36rpx", "fontWeight" to "700"), ".main .top_navi .item " to utsMapOf("color" to "#333333", "fontSize" to "26rpx", "lineHeight" to "36rpx", "fontWeight" to "700")), "item" to utsMapOf(".main .top_navi " to utsMapOf("marginLeft" to "60rpx")), "line" to utsMapOf(".main .top_navi " to utsMapOf("marginTop" to "auto", "marginRight" to "auto", "marginBottom" to "auto", "marginLeft" to "auto", "backgroundColor" to "#1777FF", "height" to "6rpx", "width" to "33rpx", "borderRadius" to "9rpx")), "d_navi" to utsMapOf(".main " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "height" to "52rpx", "backgroundColor" to "#F2F5F9", "alignItems" to "center")), "is_active" to utsMapOf(".main .d_navi .left " to utsMapOf("color" to "#1777FF")), "shop_card" to utsMapOf(".main " to utsMapOf("backgroundColor" to "#FFFFFF", "width" to "702rpx", "height" to "274rpx", "marginTop" to "10rpx", "marginRight" to "auto", "marginBottom" to "10rpx", "marginLeft" to "auto", "borderRadius" to "10rpx", "flexDirection" to "row")), "s_3" to utsMapOf(".main .shop_card .right " to utsMapOf("height" to "42rpx", "flexDirection" to "row", "alignItems" to "center", "marginTop" to "63rpx")), "z_1" to utsMapOf(".main .shop_card .right .s_3 " to utsMapOf("flexDirection" to "row")), "z_2" to utsMapOf(".main .shop_card .right .s_3 " to utsMapOf("color" to "#FF1C49", "fontSize" to "20rpx", "lineHeight" to "26rpx", "fontWeight" to "400", "marginLeft" to "10rpx")), "z_3" to utsMapOf(".main .shop_card .right .s_3 " to utsMapOf("color" to "#999999", "fontSize" to "20rpx", "lineHeight" to "26rpx", "fontWeight" to "400", "marginLeft" to "19rpx")), "s_4" to utsMapOf(".main .shop_card .right " to utsMapOf("marginTop" to "8rpx", "height" to "28rpx", "width" to "98rpx", "borderWidth" to "2rpx", "borderStyle" to "solid", "borderColor" to "#FF7C32", "color" to "#FF7C32", "borderRadius" to "4rpx", "fontSize" to "20rpx", "lineHeight" to "26rpx")), "is_follow_btn" to padStyleMapOf(utsMapOf("backgroundColor" to "#1777FF", "transform" to "scale(0.95)")), "@TRANSITION" to utsMapOf("follow_btn" to utsMapOf("property" to "transform", "duration" to "0.2s")))
            }
        /**
         * Setup hands the page to GenSrcComponentsShopCompIndexSetup, which loads the shop and returns
         * the render function. Each call makes new state, so no state is shared between instances.
         */
        var setup: (GenSrcComponentsShopCompIndex) -> Any? = fun(__props: GenSrcComponentsShopCompIndex): Any? {
            // setupState is created here but is neither filled nor returned by this function.
            val setupState = utsMapOf<String, Any?>()
            // The instance itself is passed as __props, so the helper reads props and instance
            // state from the same object; its return value becomes setup's result as is.
            return GenSrcComponentsShopCompIndexSetup(__props)
        }
        
    }
}
