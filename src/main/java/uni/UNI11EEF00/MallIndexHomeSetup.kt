/*
 * The mall section's setup keeps refs for provinces, cities, categories, stores, the active
 * province and the two active tabs. Paging and user data sit in ObjectRef boxes that getList,
 * ProvinceChangeHandler and handleCityChange share. On each page show, MallIndexLoginClick
 * receives the category loader, the address loader (which gets the province change handler) and
 * the userInfo box. MallIndexContentRender receives all of this by position.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The setup of the home tab's mall section (src/components/index/components/mall): its state, the
 * handlers that load provinces, categories and stores, and MallIndexContentRender as the render
 * function. GenSrcComponentsIndexComponentsMallIndex's own setup renders a static placeholder.
 */
internal val MallIndexHomeSetup = fun(__props: GenSrcComponentsIndexComponentsMallIndex): Any? {
    val provinceList = ref(UTSArray<UTSJSONObject>())
    val cityList = ref(UTSArray<UTSJSONObject>())
    val categoryList = ref(UTSArray<UTSJSONObject>())
    val stores = ref(UTSArray<UTSJSONObject>())
    val provinceIdActive = ref<Number>(20)
    // Both tab indices start at -1, which lies outside any list index.
    val activeClassifyTab = ref<Number>(-1)
    val activeAreaTab = ref<Number>(-1)
    val cityName = ref("")
    // The page number is a box around a ref shared by the loader and the change handlers; paging
    // starts at page 1 with 10 stores per page.
    val pageNum = ObjectRef<Ref<Number>>().apply { element = ref<Number>(1) }
    val pageSize = ObjectRef<Number>().apply { element = 10 }
    val userInfo = ObjectRef<UTSJSONObject>().apply { element = UTSJSONObject() }
    // A single loadList instance goes to the province handler, the city handler and the render, so
    // they all reset and extend the same store list.
    val loadList = getList(cityName, pageNum, pageSize, stores)
    val provinceChange = ProvinceChangeHandler(MallIndexCheckOffsetCenter(ref(null)), provinceIdActive, provinceList, cityList, pageNum, cityName, loadList, stores)
    // The counter box starting at 0 is created once per setup, so it lasts across page shows.
    onPageShow(MallIndexLoginClick(ObjectRef<Number>().apply { element = 0 }, getCategorys(categoryList), getAddress(provinceList, provinceChange), userInfo))
    // The scan action and the QR code action share the userInfo box that the page-show handler
    // receives, and genExtractTimeFromStringFn is passed as a function reference.
    return MallIndexContentRender(OpenScanAction(userInfo), OpenQrCodeAction(userInfo), ref<Number>(750), ref<Number>(0), provinceList, activeClassifyTab, categoryList, activeAreaTab, cityList, loadList, stores, provinceIdActive, provinceChange, handleLevelChange(activeClassifyTab), handleCityChange(provinceList, provinceIdActive, activeAreaTab, pageNum, cityName, loadList, stores), ::genExtractTimeFromStringFn)
}
