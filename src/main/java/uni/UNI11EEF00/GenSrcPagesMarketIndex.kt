package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Page component; its setup wires data refs and handler factories, then returns the render
 * closure.
 */
open class GenSrcPagesMarketIndex : BasePage {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    companion object {
        var setup: (__props: GenSrcPagesMarketIndex) -> Any? = fun(__props: GenSrcPagesMarketIndex): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesMarketIndex
            val _cache = __ins.renderCache
            var categoryList = ref<UTSArray<UTSJSONObject>>(UTSArray())
            // A plain object rather than a ref, so changes are not reactive; the ready, scan and
            // QR-code handlers all get this same instance.
            var extra = UTSJSONObject()
            val categoryListHandler = getCategoryList(categoryList)
            val categoryListError = getCategoryList2()
            var tagProduct = ref<UTSArray<UTSJSONObject>>(UTSArray())
            val tagList = fun(){
                getTagListProduct().then(fun(res: UTSJSONObject){
                    console.log("------------------->", res, " at src/pages/market/index.uvue:44")
                    // The cast needs "list" to be an array; if it is missing, the cast throws and
                    // hideLoading below is skipped.
                    tagProduct.value = res.get("list") as UTSArray<UTSJSONObject>
                    // The loading indicator is hidden only after the tag list resolves, never on
                    // rejection.
                    hideLoading()
                }
                )
            }
            
            var productList = ref<UTSArray<UTSJSONObject>>(UTSArray())
            // Both handlers receive the same productList ref, so whatever one writes the other
            // sees.
            val naviProductHandler = naviProduct(productList)
            val rmtjHandler = getRmtj(productList)
            onReady(onReadyHandler(extra, categoryListHandler, categoryListError, rmtjHandler, tagList))
            val gotoListHandler = gotoList()
            val scanHandler = openScan(extra)
            val qrCodeHandler = openQrCode(extra)
            val gotoProductHandler = gotoProduct()
            // Runs on every re-render, reading the refs captured above.
            return fun(): Any? {
                return render(scanHandler, qrCodeHandler, categoryList, tagProduct, gotoListHandler, naviProductHandler, gotoProductHandler)
            }
        }
        var inheritAttrs: Boolean = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props: Map<String, Map<String, Any?>> = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = UTSArray()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        val styles: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return normalizeCssStyles(UTSArray(), utsArrayOf(
                    GenApp.styles
                ))
            }
    }
}
