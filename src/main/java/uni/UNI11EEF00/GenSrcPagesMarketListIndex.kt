/*
 * Shows a paged, scrollable list of products for one category, whose id and display name arrive as
 * page load options. onLoad sets the bar title from the name and fetches page 1; each
 * scroll-to-bottom event fetches the next page and appends it, and tapping a card opens that
 * product's page. The fetch functions and the render function share the closure variables pageNum
 * and idx, and the list ref re-renders the cards whenever a response replaces or extends it. When
 * the page is ready, a category list is also fetched into tgList. Card styling comes from the
 * companion's styles, merged with the app-wide styles.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.setNavigationBarTitle
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.SetNavigationBarTitleOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenSrcPagesMarketListIndex : Page {
    constructor(instance: ComponentInternalInstance) : super(instance) {}
    companion object {
        /**
         * Runs once per page instance; it builds the shared state and lifecycle hooks, then
         * returns the render function that reads them.
         */
        var setup: (__props: GenSrcPagesMarketListIndex) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesMarketListIndex
            val _cache = __ins.renderCache
            // Plain locals, not refs: changing them does not re-render, but the closures read
            // their current value each time they run.
            var pageNum: Number = 1
            var idx: Number = 0
            // Holds every product fetched so far, in page order; replacing list.value is what
            // refreshes the cards.
            val list = ref(utsArrayOf<UTSJSONObject>())
            // Starts a fresh first page for category idx, with 20 items per request, and resets
            // pageNum so later scroll loads continue from page 2.
            val getList = fun(idx: Number){
                showLoading(ShowLoadingOptions(
                    title = "正在加载",
                    mask = false
                ))
                pageNum = 1
                getProductsByTgId(object : UTSJSONObject() {
                    var id: Number = idx
                    var pageNum: Number = pageNum
                    var pageSize: Number = 20
                }).then(fun(res: UTSJSONObject){
                    // The products sit two levels deep, at productDOList.list; the cast fails if
                    // either level is missing.
                    list.value = (res.get("productDOList") as UTSJSONObject).get("list") as UTSArray<UTSJSONObject>
                })
                hideLoading()
            }
            // Loads the next page for category idx and appends it to what is already shown.
            val getListAdd = fun(idx: Number){
                // The counter advances before the request and is not rolled back, so after page 3
                // comes back empty, the next scroll asks for page 4.
                pageNum += 1
                showLoading(ShowLoadingOptions(
                    title = "正在加载",
                    mask = false
                ))
                getProductsByTgId(object : UTSJSONObject() {
                    var id: Number = idx
                    var pageNum: Number = pageNum
                    var pageSize: Number = 20
                }).then(fun(res: UTSJSONObject){
                    val listObj = (res.get("productDOList") as UTSJSONObject).get("list") as UTSArray<UTSJSONObject>;
                    // A non-empty page is concatenated onto the current list, and only this branch
                    // hides the loading indicator; an empty page shows a "no more data" toast
                    // instead.
                    if(!numberEquals(listObj.length, 0)){
                        list.value = list.value.concat(listObj)
                        hideLoading()
                    } else{
                        showToast(ShowToastOptions(
                            title = "没有更多数据了！"
                        ))
                    }

                })
                
            }
            // Opens the product detail page, passing the tapped item's id as the id query
            // parameter.
            val gotoProduct = fun(idx: Number){
                navigateTo(NavigateToOptions(
                    url = "/src/pages/commodity/index/index?id=" + idx
                ))
            }
            // Filled with the first 20 entries of the tgList.list field from getIndexCategory,
            // requested with type 1.
            val tgList = ref(utsArrayOf<UTSJSONObject>())
            onReady(fun(){
                getIndexCategory(object : UTSJSONObject() {
                    var type: Number = 1
                    var pageNum: Number = 1
                    var pageSize: Number = 20
                }).then(fun(res: UTSJSONObject){
                    tgList.value = (res.get("tgList") as UTSJSONObject).get("list") as UTSArray<UTSJSONObject>
                    
                })
            })
            // Options come from the URL query, so both values arrive as strings; idx is parsed
            // into a number before being used as the category id.
            onLoad(fun(options){
                val name = options.get("name") as String
                // Stored in the shared variable so later scroll events page through the same
                // category.
                idx = parseInt(options.get("idx") as String)
                setNavigationBarTitle(SetNavigationBarTitleOptions(
                    title = name
                ))
                // Loads page 1 as soon as the page is created, before onReady fires.
                getList(idx)
            }
            )
            // Re-runs whenever list changes; one card is built per fetched item.
            return fun(): Any? {
                return createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1")), "onScrolltolower" to fun(){
                    // Reads idx at scroll time, so it uses the category set in onLoad.
                    getListAdd(unref(idx))
                }
                ), utsArrayOf(
                    createElementVNode(Fragment, null, RenderHelpers.renderList(unref(list), fun(item, index, __index, _cached): Any {
                        // The card is keyed by its array position and looks up the item's id only
                        // when tapped; onClick is listed as a dynamic prop so the renderer
                        // re-binds it for each item.
                        return createElementVNode("view", utsMapOf("class" to "card", "key" to index, "onClick" to fun(){gotoProduct(item.get("id") as Number)}
                        ), utsArrayOf(
                            createElementVNode("image", utsMapOf("mode" to "", "style" to normalizeStyle(utsMapOf("width" to "40%", "height" to "100%", "background-color" to "pink")), "src" to item.get("mainImage")), null, 12, utsArrayOf(
                                "src"
                            )),
                            createElementVNode("view", utsMapOf("class" to "", "style" to normalizeStyle(utsMapOf("justify-content" to "space-between"))), utsArrayOf(
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf())), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "33rpx", "font-weight" to "bold", "margin-top" to "40rpx", "margin-left" to "20rpx"))), toDisplayString(item.get("productName")), 5),
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-size" to "22rpx", "color" to "#9a9a9c", "margin-left" to "20rpx", "margin-top" to "13rpx"))), toDisplayString(item.get("title")), 5)
                                ), 4),
                                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "margin-left" to "20rpx"))), utsArrayOf(
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FF5900", "font-size" to "22rpx", "margin-top" to "28rpx"))), "￥", 4),
                                    createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#FF5900", "font-size" to "32rpx", "margin-top" to "20rpx"))), toDisplayString(item.get("price")), 5),
                                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("width" to "220rpx", "height" to "60rpx", "background-color" to "#FF5900", "justify-content" to "center", "align-items" to "center", "border-radius" to "40rpx", "margin-left" to "50rpx", "margin-bottom" to "20rpx"))), utsArrayOf(
                                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("color" to "#fff"))), "立即购买", 4)
                                    ), 4)
                                ), 4)
                            ), 4)
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    }
                    ), 128),
                    createElementVNode("view", utsMapOf("class" to "", "style" to normalizeStyle(utsMapOf("height" to "80rpx"))), null, 4)
                ), 44, utsArrayOf(
                    "onScrolltolower"
                ))
            }
        }
        /**
         * Puts this page's own class rules ahead of the app-wide styles from GenApp.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(styles0), utsArrayOf(GenApp.styles))
            }
        /**
         * Defines the single card class: a white, rounded row 280rpx high with 28rpx margins on
         * the top and sides.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return utsMapOf("card" to padStyleMapOf(utsMapOf("marginTop" to "28rpx", "marginLeft" to "28rpx", "marginRight" to "28rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx", "height" to "280rpx", "flexDirection" to "row")))
            }
        /**
         * The page declares no props, emits, injections or child components, so these hold empty
         * defaults.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = utsArrayOf<String>()
        var components: Map<String, CreateVueComponent> = utsMapOf()
    }
}
