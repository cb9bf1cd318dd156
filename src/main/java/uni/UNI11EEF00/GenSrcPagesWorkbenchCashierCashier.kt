/*
 * Defines a uni-app page that reads a store id and a user id from its load options and passes them
 * to getStoreCashierStatisticsData each time the page is shown. It also carries the style sheet
 * for the page's cards. Setup keeps the two ids in reactive refs that start at 0. onLoad parses
 * the ids from the options, and onShow reads the refs' current values when it makes the call. The
 * styles getter merges the page's own style map with the app-wide styles, and the companion fields
 * declare no props, emits, injections or child components.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The instance adds nothing beyond the Page constructor; the setup function, styles and component
 * options all live in the companion object.
 */
open class GenSrcPagesWorkbenchCashierCashier : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    companion object {
        /**
         * Runs once per page instance: it creates the id refs, registers the two lifecycle hooks
         * and returns the bindings that the template sees.
         */
        var setup: (__props: GenSrcPagesWorkbenchCashierCashier) -> Any? = fun(__props: GenSrcPagesWorkbenchCashierCashier): Any? {
            // Both ids start at 0, so a fetch made without usable options sends 0 for each.
            val storeId = ref<Number>(0)
            val userId = ref<Number>(0)
            // Loads the cashier data for the current store and user
            val get = fun() {
                // Reads the refs at call time, so it sends whatever values onLoad last stored.
                getStoreCashierStatisticsData(storeId.value, userId.value)
            }
            // Fires on every show, not only the first, so coming back to this page runs the call
            // again. In the uni-app lifecycle onLoad runs before the first onShow, so the first
            // call already sees the parsed ids.
            onShow(fun(){
                get()
            }
            )
            onLoad(fun(options: Map<String, String>){
                // The caller must supply both storeId and userId. A missing key gives null, which
                // this non-null cast to String does not accept.
                val storeIdStr = options["storeId"] as String
                val userIdStr = options["userId"] as String
                // The ids change only when both strings are non-empty. If one is empty, both refs
                // keep their earlier values instead of mixing a real id with a default.
                if (storeIdStr != "" && userIdStr != "") {
                    // JSON.parse turns the text into a number, so "105" becomes 105. Text that is
                    // not a JSON number fails either the parse or the cast to Number.
                    storeId.value = (JSON.parse(storeIdStr) as Number)
                    userId.value = (JSON.parse(userIdStr) as Number)
                }
            }
            )
            // Exposes only the two refs to the template under these names. get is not returned, so
            // only the onShow hook calls it.
            val __returned__ = utsMapOf<String, Any?>("storeId" to storeId, "userId" to userId)
            return __returned__
        }
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                // The page's own rules come first in the list, followed by GenApp.styles as the
                // shared app-level sheet.
                return normalizeCssStyles(utsArrayOf(
                        styles0
                    ), utsArrayOf(
                        GenApp.styles
                    ))
            }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Each key is a class name, and its value maps a parent-selector prefix to
                // properties. So text_2 is dark, right-aligned and 22rpx under ".card_3 .zxa .zxc
                // .bv ", but grey, centered and 24rpx under ".card_1 .axa_2 .sx ". Classes used
                // without a parent, such as card_1, info or navi, are wrapped by padStyleMapOf
                // instead.
                return utsMapOf("card_3" to padStyleMapOf(utsMapOf("marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "414rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx")), "zxa" to utsMapOf(".card_3 " to utsMapOf("marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx", "flexDirection" to "row", "flexWrap" to "wrap")), "zxc" to utsMapOf(".card_3 .zxa " to utsMapOf("marginTop" to "1rpx", "marginRight" to "1rpx", "marginBottom" to "1rpx", "marginLeft" to "1rpx", "width" to "308rpx", "height" to "96rpx", "backgroundColor" to "#F2F3F5")), "bv" to utsMapOf(".card_3 .zxa .zxc " to utsMapOf("alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between", "marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "100%")), "text_2" to utsMapOf(".card_3 .zxa .zxc .bv " to utsMapOf("color" to "#1D2129", "textAlign" to "right", "fontSize" to "22rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "30rpx"), ".card_3 .aasd .nx " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontSize" to "40rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "56rpx"), ".card_1 .axa_2 .sx " to utsMapOf("color" to "#86909C", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx")), "text_1" to utsMapOf(".card_3 .zxa .zxc .bv " to utsMapOf("color" to "#4E5969", "fontFamily" to "RegularFont", "fontSize" to "22rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "30rpx"), ".card_3 .aasd .nx " to utsMapOf("color" to "#86909C", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".card_1 .axa_2 .sx " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontSize" to "40rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "56rpx"), ".info .bx_1 .info_3 " to utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx")), "aasd" to utsMapOf(".card_3 " to utsMapOf("marginTop" to "24rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "flexDirection" to "row", "justifyContent" to "space-between")), "nx" to utsMapOf(".card_3 .aasd " to utsMapOf("width" to "210rpx", "height" to "100rpx", "justifyContent" to "space-between", "alignItems" to "center")), "xz" to utsMapOf(".card_3 " to utsMapOf("marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "flexDirection" to "row", "justifyContent" to "space-between", "height" to "50rpx"), ".card_2 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx")), "btns" to utsMapOf(".card_3 .xz " to utsMapOf("flexDirection" to "row", "width" to "300rpx")), "btn_2" to utsMapOf(".card_3 .xz .btns " to utsMapOf("width" to "96rpx", "height" to "50rpx", "backgroundColor" to "#F7F8FA", "justifyContent" to "center", "alignItems" to "center", "borderRadius" to "30rpx")), "text" to utsMapOf(".card_3 .xz .btns .btn_2 " to utsMapOf("color" to "#4E5969", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".card_3 .xz .btns .btn_1 " to utsMapOf("color" to "#FFFFFF", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".card_2 .xsa " to utsMapOf("width" to "526rpx", "overflow" to "hidden", "whiteSpace" to "nowrap", "color" to "#4E5969", "textOverflow" to "ellipsis", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".card_2 .xz " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontWeight" to "bold", "lineHeight" to "40rpx"), ".card_1 .axa_1 " to utsMapOf("color" to "#1D2129", "fontSize" to "28rpx", "fontWeight" to "bold", "lineHeight" to "40rpx"), ".info .bx_1 .info_2 " to utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".info .bx_1 .info_1 " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "32rpx", "fontWeight" to "bold", "lineHeight" to "45rpx")), "btn_1" to utsMapOf(".card_3 .xz .btns " to utsMapOf("width" to "96rpx", "height" to "50rpx", "backgroundColor" to "#165DFF", "justifyContent" to "center", "alignItems" to "center", "borderRadius" to "30rpx")), "card_2" to padStyleMapOf(utsMapOf("marginTop" to "42rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "backgroundColor" to "#ffffff", "height" to "154rpx", "borderRadius" to "20rpx")), "xsa" to utsMapOf(".card_2 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx")), "card_1" to padStyleMapOf(utsMapOf("marginTop" to "42rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "backgroundColor" to "#ffffff", "height" to "232rpx", "borderRadius" to "20rpx")), "axa_2" to utsMapOf(".card_1 " to utsMapOf("flexDirection" to "row", "marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx")), "sx" to utsMapOf(".card_1 .axa_2 " to utsMapOf("width" to "152rpx", "height" to "104rpx", "justifyContent" to "space-between", "alignItems" to "center")), "axa_1" to utsMapOf(".card_1 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx")), "info" to padStyleMapOf(utsMapOf("marginTop" to "32rpx", "height" to "120rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "flexDirection" to "row")), "bx_1" to utsMapOf(".info " to utsMapOf("marginLeft" to "32rpx")), "info_3" to utsMapOf(".info .bx_1 " to utsMapOf("flexDirection" to "row", "marginTop" to "10rpx")), "info_2" to utsMapOf(".info .bx_1 " to utsMapOf("marginTop" to "8rpx")), "info_1" to utsMapOf(".info .bx_1 " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "height" to "44rpx")), "levelImg" to utsMapOf(".info .bx_1 .info_1 " to utsMapOf("marginLeft" to "16rpx", "width" to "60rpx", "height" to "34rpx")), "avatar" to utsMapOf(".info " to utsMapOf("width" to "120rpx", "height" to "120rpx", "borderRadius" to "60rpx")), "navi" to padStyleMapOf(utsMapOf("height" to "88rpx", "width" to "100%")))
            }
        var inheritAttrs = true
        /**
         * Empty: the page injects nothing from ancestors.
         */
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        /**
         * Empty: the page declares no events to emit.
         */
        var emits: Map<String, Any?> = utsMapOf()
        /**
         * Normalized from an empty map, so the page accepts no props.
         */
        var props = normalizePropsOptions(utsMapOf())
        /**
         * Stays empty to match, because there are no props to cast.
         */
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        /**
         * Empty: the page registers no local child components.
         */
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
