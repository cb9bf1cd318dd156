/*
 * Sets up a market page component. Setup creates three reactive lists and one non-reactive JSON
 * holder, and passes them to helper factories that return handler closures. It registers a ready
 * callback built from several of those handlers and returns a render closure that passes the
 * handlers and lists to render. The extra holder is shared by the ready, scan and QR-code
 * handlers, and productList is shared by the navigation and rmtj handlers. The companion also
 * carries empty component options and a style table merged with the app-wide styles.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import kotlin.jvm.internal.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Page subclass with no members of its own; all behaviour and configuration sit in the companion
 * object.
 */
open class GenSrcPagesMarketIndex : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * Runs once per page instance; getCurrentInstance()!! throws unless a component instance
         * is current, so this must only be invoked during component setup.
         */
        var setup: (__props: GenSrcPagesMarketIndex) -> Any? = fun(__props: GenSrcPagesMarketIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesMarketIndex
            val _cache = __ins.renderCache
            // Starts empty; the same ref goes to getCategoryList and to render, so a value written
            // through that handler is what the rendered page can show.
            var categoryList = ref<UTSArray<UTSArray<UTSJSONObject>>>(UTSArray())
            // A plain holder rather than a ref, so changes are not reactive; the ready, scan and
            // QR-code handlers all get this same instance.
            var extra = Ref.ObjectRef<UTSJSONObject>().apply { element = UTSJSONObject() }
            val categoryListHandler = getCategoryList(categoryList)
            val categoryListError = getCategoryList2()
            var tagProduct = ref<UTSArray<UTSJSONObject>>(UTSArray())
            // Not called here; it is passed to onReadyHandler. When the tag request resolves, it
            // replaces tagProduct.value with the response's "list" entry, which must be an array
            // of JSON objects for the cast to succeed, and it hides the loading indicator only
            // after that assignment.
            val tagList = fun(){
                getTagListProduct().then(fun(res: UTSJSONObject){
                    console.log("------------------->", res, " at src/pages/market/index.uvue:44")
                    tagProduct.value = res.get("list") as UTSArray<UTSJSONObject>
                    hideLoading()
                }
                )
            }
            
            // Shared by naviProductHandler and rmtjHandler; render receives only
            // naviProductHandler, not the list itself.
            var productList = ref<UTSArray<Number>>(UTSArray())
            val naviProductHandler = naviProduct(productList)
            val rmtjHandler = getRmtj(productList)
            // Every handler passed here is created above this line, so onReadyHandler captures
            // existing closures, and its callback holds the same extra holder as the scan and
            // QR-code handlers.
            onReady(onReadyHandler(extra, categoryListHandler, categoryListError, rmtjHandler, tagList))
            val gotoListHandler = gotoList()
            val scanHandler = openScan(extra)
            val qrCodeHandler = openQrCode(extra)
            val gotoProductHandler = gotoProduct()
            // The render closure is invoked on each render, but the handlers and refs it passes
            // were created once in setup, so every render sees the same instances.
            return fun(): Any? {
                return render(scanHandler, qrCodeHandler, categoryList, tagProduct, gotoListHandler, naviProductHandler, gotoProductHandler)
            }
        }
        /**
         * Component options: attributes are inherited, and there are no injections, emits, props,
         * props needing casts or child components.
         */
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * Rebuilt on every access by merging the page's own styles0 with GenApp.styles through
         * normalizeCssStyles, with the page table listed first.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
            }
        /**
         * Each key is a class name, and nested keys are the ancestor selector under which the
         * declarations apply. For example, title_2 gets grey 24rpx ellipsized text inside ".card_2
         * .card " but a different set inside ".card_1 ". Top-level classes such as card_1 and
         * banner go through padStyleMapOf instead.
         */
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return utsMapOf("card_4" to padStyleMapOf(utsMapOf("marginTop" to "40rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx")), "card" to utsMapOf(".card_4 " to utsMapOf("marginTop" to "20rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx", "height" to "250rpx", "alignItems" to "center", "flexDirection" to "row"), ".card_3 " to utsMapOf("height" to "350rpx", "width" to "210rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx", "marginTop" to "5rpx", "marginRight" to "8rpx", "marginBottom" to "5rpx", "marginLeft" to "8rpx", "alignItems" to "center"), ".card_2 " to utsMapOf("marginTop" to "32rpx", "width" to "330rpx", "height" to "450rpx", "borderRadius" to "20rpx", "backgroundColor" to "#ffffff")), "navi" to utsMapOf(".card_4 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between"), ".card_3 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between"), ".card_2 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between"), ".card_1 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between")), "text_1" to utsMapOf(".card_4 .navi " to utsMapOf("fontWeight" to "bold", "fontSize" to "36rpx"), ".card_3 .navi " to utsMapOf("fontWeight" to "bold", "fontSize" to "36rpx"), ".card_2 .navi " to utsMapOf("fontWeight" to "bold", "fontSize" to "36rpx"), ".card_1 .navi " to utsMapOf("fontWeight" to "bold", "fontSize" to "36rpx")), "card_3" to padStyleMapOf(utsMapOf("marginTop" to "40rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx")), "card_2" to padStyleMapOf(utsMapOf("marginTop" to "40rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx")), "btn" to utsMapOf(".card_2 .card " to utsMapOf("backgroundColor" to "#165DFF", "alignItems" to "center", "justifyContent" to "center", "height" to "62rpx", "marginLeft" to "48rpx", "marginRight" to "48rpx", "borderRadius" to "50rpx", "marginTop" to "16rpx")), "title_2" to utsMapOf(".card_2 .card " to utsMapOf("fontSize" to "24rpx", "color" to "#5f5f5f", "marginLeft" to "24rpx", "marginTop" to "14rpx", "marginRight" to "32rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap"), ".card_1 " to utsMapOf("marginTop" to "8rpx", "fontSize" to "24rpx", "color" to "#b0b0b0")), "title_1" to utsMapOf(".card_2 .card " to utsMapOf("marginTop" to "32rpx", "fontSize" to "32rpx", "fontWeight" to "bold", "marginLeft" to "24rpx", "overflow" to "hidden", "textOverflow" to "ellipsis", "whiteSpace" to "nowrap"), ".card_1 " to utsMapOf("marginTop" to "32rpx", "fontSize" to "34rpx", "fontWeight" to "bold")), "card_1" to padStyleMapOf(utsMapOf("marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx")), "s-card_4" to utsMapOf(".card_1 " to utsMapOf("height" to "190rpx", "borderRadius" to "20rpx", "width" to "330rpx", "backgroundColor" to "#ffffff", "marginTop" to "20rpx", "marginLeft" to "25rpx", "flexDirection" to "row", "alignItems" to "center")), "s-card_3" to utsMapOf(".card_1 " to utsMapOf("height" to "190rpx", "borderRadius" to "20rpx", "width" to "330rpx", "backgroundColor" to "#ffffff", "marginTop" to "20rpx", "marginLeft" to "25rpx", "flexDirection" to "row", "alignItems" to "center")), "s-card_2" to utsMapOf(".card_1 " to utsMapOf("height" to "190rpx", "borderRadius" to "20rpx", "width" to "330rpx", "backgroundColor" to "#ffffff", "marginTop" to "32rpx", "marginLeft" to "25rpx", "flexDirection" to "row", "alignItems" to "center")), "s-card_1" to utsMapOf(".card_1 " to utsMapOf("height" to "400rpx", "borderRadius" to "20rpx", "width" to "330rpx", "backgroundColor" to "#ffffff", "marginTop" to "32rpx", "alignItems" to "center")), "title_3" to utsMapOf(".card_1 " to utsMapOf("marginTop" to "8rpx", "fontSize" to "24rpx", "fontWeight" to "bold")), "naviBar" to padStyleMapOf(utsMapOf("height" to "310rpx")), "bx_1" to utsMapOf(".naviBar " to utsMapOf("flexWrap" to "wrap", "flexDirection" to "row", "justifyContent" to "center")), "bar" to utsMapOf(".naviBar .bx_1 " to utsMapOf("marginTop" to "14rpx", "marginRight" to "14rpx", "marginBottom" to "14rpx", "marginLeft" to "14rpx", "justifyContent" to "center", "alignItems" to "center")), "text" to utsMapOf(".naviBar .bx_1 .bar " to utsMapOf("marginTop" to "10rpx", "fontSize" to "24rpx")), "banner" to padStyleMapOf(utsMapOf("height" to "670rpx")));
            }
    }
}
