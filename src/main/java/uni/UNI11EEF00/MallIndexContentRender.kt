/*
 * Turns the caller's reactive refs and callbacks into a virtual node tree each time it is invoked.
 * All state lives in refs owned by the caller: this class only reads them and wires the callbacks
 * into click and scroll handlers. Rendering of each slide, province, category, city and store goes
 * to separate MallIndex…0 callables, and each gets only the refs and handlers it needs. Because
 * the refs are read inside invoke, a change to them shows up in the next tree the caller asks for.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.reflect.KFunction

// Builds the mall page tree: banner, province scroller, rating/area filters and the store list.
class MallIndexContentRender : () -> Any? {
    /**
     * Only stores the references. Nothing is read or called here, so the refs may still hold their
     * initial values when this object is built.
     */
    constructor(
        openScan: () -> Unit,
        openQrCode: () -> Unit,
        scrollWidth: Ref<Number>,
        scrollLeft: Ref<Number>,
        provinceList: Ref<UTSArray<UTSJSONObject>>,
        activeClassifyTab: Ref<Number>,
        categoryList: Ref<UTSArray<UTSJSONObject>>,
        activeAreaTab: Ref<Number>,
        cityList: Ref<UTSArray<UTSJSONObject>>,
        getList: () -> Unit,
        stores: Ref<UTSArray<UTSJSONObject>>,
        provinceIdActive: Ref<Number>,
        handleProvinceChange: (Number, String) -> Unit,
        handleLevelChange: (Number) -> Unit,
        handleCityChange: (Number, String) -> Unit,
        extractTimeFromString: KFunction<String>
    ) {
        this.openScan = openScan
        this.openQrCode = openQrCode
        this.scrollWidth = scrollWidth
        this.scrollLeft = scrollLeft
        this.provinceList = provinceList
        this.activeClassifyTab = activeClassifyTab
        this.categoryList = categoryList
        this.activeAreaTab = activeAreaTab
        this.cityList = cityList
        this.getList = getList
        this.stores = stores
        this.provinceIdActive = provinceIdActive
        this.handleProvinceChange = handleProvinceChange
        this.handleLevelChange = handleLevelChange
        this.handleCityChange = handleCityChange
        this.extractTimeFromString = extractTimeFromString
    }
    /**
     * Attached as onClick handlers to the scan and QR icons in the row laid over the banner's
     * top-right corner.
     */
    private val openScan: () -> Unit
    private val openQrCode: () -> Unit
    /**
     * Width of the province scroller in rpx units; the number has "rpx" appended when the style is
     * built.
     */
    private val scrollWidth: Ref<Number>
    /**
     * Bound to the scroller's scroll-left prop, which is listed as a dynamic prop.
     */
    private val scrollLeft: Ref<Number>
    private val provinceList: Ref<UTSArray<UTSJSONObject>>
    /**
     * Selected rating. While it equals -1, the 不限 (no limit) entry gets its highlight classes.
     */
    private val activeClassifyTab: Ref<Number>
    private val categoryList: Ref<UTSArray<UTSJSONObject>>
    /**
     * Selected area, with the same -1 rule for its own 不限 entry.
     */
    private val activeAreaTab: Ref<Number>
    private val cityList: Ref<UTSArray<UTSJSONObject>>
    /**
     * Runs when the store list-view fires onScrolltolower, that is, when it is scrolled to its
     * bottom.
     */
    private val getList: () -> Unit
    private val stores: Ref<UTSArray<UTSJSONObject>>
    /**
     * Shared by the banner slides and the province items, so both read the same selected province.
     */
    private val provinceIdActive: Ref<Number>
    /**
     * Not called here; each handler is passed on to the item callables, and the two 不限 click
     * handlers wrap the level and city handlers.
     */
    private val handleProvinceChange: (Number, String) -> Unit
    private val handleLevelChange: (Number) -> Unit
    private val handleCityChange: (Number, String) -> Unit
    private val extractTimeFromString: KFunction<String>
    /**
     * Rebuilds the whole tree on each call, in four parts. First comes a banner swiper with three
     * slides from MallIndexProvinceSlot0 and the icon row laid over it. Then come the horizontal
     * province scroller, the left column with the rating (评级) and area (地区) filter groups, and the
     * right column with the store list.
     */
    override fun invoke(): Any? {
        // Resolved once per render and shared by every store item, not resolved again for each
        // item.
        val navigatorComponent = resolveComponent("navigator")
        // In each filter group, the 不限 entry comes first and its bar and text classes switch on
        // whether the tab ref equals -1; the category or city items follow it. The scroller's
        // width is the ref plus "rpx", so 1500 gives "1500rpx". The list-view is 1055rpx high and
        // ends with an empty 130rpx list-item after the stores. The trailing numbers are Vue patch
        // flags that tell the renderer which parts may change, and the string lists name the
        // dynamic props.
        return createElementVNode("view", utsMapOf("class" to "content"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "bacImgOne"), utsArrayOf(
                createElementVNode("swiper", utsMapOf("direction" to "horizontal", "autoplay" to "true", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), utsArrayOf(createElementVNode(Fragment, null, RenderHelpers.renderList(3, MallIndexProvinceSlot0(provinceIdActive)), 64)), 4),
                createElementVNode("view", utsMapOf("class" to "", "style" to normalizeStyle(utsMapOf("position" to "absolute", "z-index" to "999", "flex-direction" to "row", "justify-content" to "flex-end", "width" to "100%", "margin-top" to "64rpx"))), utsArrayOf(createElementVNode("image", utsMapOf("src" to "/static/images/icons/scanB.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "50rpx", "height" to "50rpx", "margin-right" to "30rpx")), "onClick" to openScan), null, 4), createElementVNode("image", utsMapOf("src" to "/static/images/icons/codeB.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "50rpx", "height" to "50rpx", "margin-right" to "35rpx")), "onClick" to openQrCode), null, 4)), 4)
            )),
            createElementVNode("view", utsMapOf("class" to "carouselBox", "style" to normalizeStyle(utsMapOf("overflow" to "hidden"))), utsArrayOf(createElementVNode("scroll-view", utsMapOf("direction" to "horizontal", "class" to "scrollItem", "bubbles" to false, "style" to normalizeStyle(utsMapOf("width" to unref(scrollWidth) + "rpx")), "show-scrollbar" to false, "scroll-left" to unref(scrollLeft), "id" to "provinceDom"), utsArrayOf(createElementVNode(Fragment, null, RenderHelpers.renderList(unref(provinceList), MallIndexProvinceItem0(provinceIdActive, handleProvinceChange)), 128)), 12, utsArrayOf(
                "scroll-left"
            ))), 4),
            createElementVNode("view", utsMapOf("class" to "boxOne"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "boxOneLeft"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "classification"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "classifyBox"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "classifyTitle"), "评级"))), createElementVNode("view", utsMapOf("class" to "classifyRecommendBox", "onClick" to MallIndexLevelClick0(handleLevelChange)), utsArrayOf(createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                        if (numberEquals(unref(activeClassifyTab), -1)) {
                            "classifyRecommendBar"
                        } else {
                            "activeClassifyBar"
                        }
                    ))), null, 2), createElementVNode("view", null, utsArrayOf(createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                        if (numberEquals(unref(activeClassifyTab), -1)) {
                            "classifyRecommend"
                        } else {
                            "allText"
                        }
                    ))), "不限", 2)))), 8, utsArrayOf(
                        "onClick"
                    )), createElementVNode(Fragment, null, RenderHelpers.renderList(unref(categoryList), MallIndexCategoryItem0(activeClassifyTab, handleLevelChange)), 128))),
                    createElementVNode("view", utsMapOf("class" to "area"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "areaBox"), utsArrayOf(createElementVNode("text", utsMapOf("class" to "areaTitle"), "地区"))), createElementVNode("view", utsMapOf("class" to "AreaRecommendBox", "onClick" to MallIndexAreaClick0(handleCityChange)), utsArrayOf(createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
                        if (numberEquals(unref(activeAreaTab), -1)) {
                            "AreaRecommendBar"
                        } else {
                            "activeAreaBar"
                        }
                    ))), null, 2), createElementVNode("view", null, utsArrayOf(createElementVNode("text", utsMapOf("class" to normalizeClass(utsArrayOf(
                        if (numberEquals(unref(activeAreaTab), -1)) {
                            "AreaRecommend"
                        } else {
                            "allText"
                        }
                    ))), "不限", 2)))), 8, utsArrayOf(
                        "onClick"
                    )), createElementVNode(Fragment, null, RenderHelpers.renderList(unref(cityList), MallIndexCityItem0(activeAreaTab, handleCityChange)), 128)))
                )),
                createElementVNode("view", utsMapOf("class" to "boxOneRight"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "distribution"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "addressBox"), utsArrayOf(createElementVNode("view", utsMapOf("class" to "distributionIcon"), utsArrayOf(createElementVNode("image"))), createElementVNode("view", null, utsArrayOf(createElementVNode("text", utsMapOf("class" to "distributionTitle"), "查看上榜超市分布"))))), createElementVNode("view", utsMapOf("class" to "nextCheck"), utsArrayOf(createElementVNode("image"))))),
                    createElementVNode("view", utsMapOf("class" to "showBox"), utsArrayOf(createElementVNode("list-view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "1055rpx")), "onScrolltolower" to getList), utsArrayOf(createElementVNode(Fragment, null, RenderHelpers.renderList(unref(stores), MallIndexStoreItem0(navigatorComponent, extractTimeFromString)), 128), createElementVNode("list-item", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "130rpx"))), null, 4)), 36)))
                ))
            ))
        ))
    }
}
