/*
 * Declares the bill page component. The companion object supplies the options the framework reads:
 * no props, emits, injections or child components, and a setup function that hands the page
 * instance to BillSetupAction. The page styles are its own style table merged with the app-wide
 * styles.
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

open class GenSrcPagesWallteBillBill : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    /**
     * Everything here is shared by every instance of the page, not held per instance.
     */
    companion object {
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Normalized from an empty map, so the page declares no props, and propsNeedCastKeys stays
         * empty to match.
         */
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * The framework passes the page itself as the props argument, and the returned value is
         * whatever BillSetupAction builds.
         */
        var setup: (__props: GenSrcPagesWallteBillBill) -> Any? = fun(__props: GenSrcPagesWallteBillBill): Any? {
            return BillSetupAction(__props)
        }
        /**
         * This is a getter, so the merged table is rebuilt each time it is read. styles0 is passed
         * as the component styles and GenApp.styles as the app-level styles.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ), utsArrayOf(
                    GenApp.styles
                ))
            }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                // Each class name maps to styles keyed by an ancestor selector. For example,
                // "info" applies only inside ".card ", and "tx_1" applies only under ".card .info
                // .b_1 ". "text" has two contexts with different rules: inside .openDlg and inside
                // .navi .bx_1. The top-level classes card, openDlg and navi are wrapped with
                // padStyleMapOf instead. avatar's 42rpx radius is half of its 84rpx size. openDlg
                // covers the whole page at zIndex 999 with a translucent backdrop, and flex-end
                // places its 420rpx picker-view at the end of the main axis.
                return utsMapOf("card" to padStyleMapOf(utsMapOf("width" to "100%", "flexDirection" to "row", "height" to "110rpx", "marginTop" to "36rpx")), "info" to utsMapOf(".card " to utsMapOf("width" to "80%", "flexDirection" to "row", "justifyContent" to "space-between", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#E5E6EB", "marginLeft" to "24rpx")), "b_2" to utsMapOf(".card .info " to utsMapOf("marginRight" to "32rpx", "color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "700", "lineHeight" to "48rpx")), "b_1" to utsMapOf(".card .info " to utsMapOf("height" to "82rpx", "justifyContent" to "space-between")), "tx_1" to utsMapOf(".card .info .b_1 " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "48rpx", "overflow" to "hidden", "whiteSpace" to "nowrap", "textOverflow" to "ellipsis", "width" to "390rpx")), "tx_2" to utsMapOf(".card .info .b_1 " to utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "44rpx")), "avatar" to utsMapOf(".card " to utsMapOf("marginLeft" to "32rpx", "width" to "84rpx", "height" to "84rpx", "borderRadius" to "42rpx")), "openDlg" to padStyleMapOf(utsMapOf("position" to "absolute", "zIndex" to 999, "width" to "100%", "height" to "100%", "backgroundColor" to "rgba(0,0,0,0.6)", "justifyContent" to "flex-end")), "picker-view" to utsMapOf(".openDlg " to utsMapOf("width" to "100%", "height" to "420rpx", "backgroundColor" to "#ffffff")), "item" to utsMapOf(".openDlg " to utsMapOf("height" to "80rpx")), "text" to utsMapOf(".openDlg " to utsMapOf("lineHeight" to "50rpx", "textAlign" to "center"), ".navi .bx_1 " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "32rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "48rpx", "letterSpacing" to "4rpx")), "navi" to padStyleMapOf(utsMapOf("height" to "164rpx", "backgroundColor" to "#F7F8FA", "width" to "100%")), "text_1" to utsMapOf(".navi " to utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "44rpx", "marginLeft" to "32rpx", "marginTop" to "15rpx")), "bx_1" to utsMapOf(".navi " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "marginTop" to "32rpx", "marginLeft" to "32rpx")))
            }
    }
}
