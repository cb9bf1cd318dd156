/*
 * Sets up the mall index component. It reads the screen width once to size the toolbar, keeps
 * reactive refs for the selected category, province and county, and returns a render function that
 * draws those choices plus a scrolling list of entries. Province and county taps update cityName
 * and regionId, empty the entry list, then call getList. getList's query offset is the list
 * length, so after such a tap it asks for offset 0, and reaching the bottom of the list asks for
 * the next page. onMounted stores the shop id and then selects the first province, if there is
 * one. The scan and QR buttons show their results in a modal.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getSystemInfoSync as uni_getSystemInfoSync
import io.dcloud.uniapp.extapi.showModal as uni_showModal
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.runtime.UniElement
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.minus
import io.dcloud.uts.slice
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowModalOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object MallIndexSetup : (GenSrcComponentsIndexComponentsMallIndex) -> Any? {
    override fun invoke(__props: GenSrcComponentsIndexComponentsMallIndex): Any? {
        // Keeps the text after the first space, cut to five characters, so "2023-09-24 10:09:30"
        // gives "10:09". Null or empty input gives "".
        fun genExtractTimeFromStringFn(dateStr: String?): String {
            if (dateStr == "" || dateStr == null) {
                return ""
            }
            val dateParts = dateStr.split(" ")
            val timePart = dateParts[1]
            return timePart.slice(0, 5)
        }
        val __ins = getCurrentInstance()!!
        val __ctx = __ins.proxy as GenSrcComponentsIndexComponentsMallIndex
        val __cache = __ins.renderCache
        val scrollTop = ref(0)
        val list = ref(UTSArray<UTSJSONObject>())
        val menuItemHeight = ref<Number>(0)
        val rpxRatio = ref<Number>(0)
        val screenWidth = ref<Number>(0)
        val systemInfo = uni_getSystemInfoSync()
        // -1 highlights no category, because indices from map start at 0. currentCounty uses the
        // same rule.
        val currentIndex = ref(-1)
        val currentCounty = ref(-1)
        val categoryList = ref(UTSArray<UTSJSONObject>())
        val provinceIndex = ref(20)
        val areaList = ref(UTSArray<UTSJSONObject>())
        val countyList = ref(UTSArray<UTSJSONObject>())
        val scrollView = ref<UniElement?>(null)
        var shopInfo = UTSJSONObject()
        val cityName = ref("金华市")
        var regionId = ref(1)
        var pageSize: Number = 10
        screenWidth.value = systemInfo.screenWidth
        // 750 / screen width converts px to rpx
        rpxRatio.value = 750 / screenWidth.value
        // Equals 750 - 25 = 725 on any non-zero width, because the width cancels out. For example,
        // a width of 375 gives a ratio of 2, and 375 * 2 - 25 = 725. The result is used as the
        // toolbar width in rpx.
        menuItemHeight.value = systemInfo.screenWidth * rpxRatio.value - 25
        // Builds a paging query from the selected city and region. The offset is the number of
        // entries already loaded, so calling it with an empty list starts from the first page.
        val getList = fun() {
            val query = UTSJSONObject()
            query["city_name"] = cityName.value
            query["region_id"] = regionId.value
            query["page_size"] = pageSize
            query["offset"] = list.value.length
            console.log("getList", JSON.stringify(query))
        }
        // Resets the category bar to empty; it is called once on mount.
        val getCategorys = fun() {
            categoryList.value = UTSArray()
        }
        // Tapping the highlighted category moves the highlight to index 0 instead of toggling it
        // off. For example, with 2 selected, tapping 2 gives 0 and tapping 3 gives 3.
        val handleLevelChange = fun(index: Number) {
            if (currentIndex.value == index.toInt()) {
                currentIndex.value = 0
                return
            }
            currentIndex.value = index.toInt()
        }
        // Looks up the region id in areaList[provinceIndex].children, the same array
        // handleProvinceChange copied into countyList, so the tapped county index points at the
        // same entry. If the index is out of range or the entry has no id, the previous regionId
        // is kept.
        val handleCityChange = fun(index: Number, name: String) {
            val cityIndex = index.toInt()
            currentCounty.value = cityIndex
            cityName.value = name
            val selected = provinceIndex.value
            if (selected >= 0 && selected < areaList.value.size) {
                @Suppress("UNCHECKED_CAST")
                val cities = areaList.value[selected]["children"] as? UTSArray<UTSJSONObject>
                if (cities != null && cityIndex >= 0 && cityIndex < cities.size) {
                    regionId.value = cities[cityIndex].getNumber("id")?.toInt() ?: regionId.value
                }
            }
            // The list is cleared before getList so the query offset is 0 for the new city.
            list.value = UTSArray()
            getList()
        }
        // Scrolls horizontally to the middle of the overflow; scrollWidth 1000 and offsetWidth 400
        // give scrollLeft 300. Nothing happens while scrollView is null.
        val checkOffsetCenter = fun() {
            val element = scrollView.value ?: return
            element.scrollLeft = (element.scrollWidth - element.offsetWidth) / 2
        }
        // Takes the region id and county list from the tapped province. If the index is out of
        // range, the county row is emptied and the regionId from the last valid choice stays in
        // place.
        val handleProvinceChange = fun(index: Number, name: String) {
            val selected = index.toInt()
            provinceIndex.value = selected
            cityName.value = name
            if (selected >= 0 && selected < areaList.value.size) {
                val selectedProvince = areaList.value[selected]
                regionId.value = selectedProvince.getNumber("id")?.toInt() ?: regionId.value
                @Suppress("UNCHECKED_CAST")
                val counties = selectedProvince["children"] as? UTSArray<UTSJSONObject>
                countyList.value = counties ?: UTSArray()
            } else {
                countyList.value = UTSArray()
            }
            list.value = UTSArray()
            checkOffsetCenter()
            getList()
        }
        // Selects the first province on load. If areaList is empty, it does nothing.
        val getAddress = fun() {
            if (areaList.value.size == 0) {
                return
            }
            val first = areaList.value[0]
            handleProvinceChange(0, first.getString("areaname") ?: "")
        }
        var shopId: Number = 1
        // The shop id is stored before the lists load, so openQrCode can read it later.
        onMounted(fun() {
            shopInfo["id"] = shopId
            getCategorys()
            getAddress()
        })
        val openScan = fun() {
            // Only QR codes are accepted. A successful scan stores its text in shopInfo and shows
            // it in a modal; a failed or cancelled scan shows an error toast.
            uni_scanCode(ScanCodeOptions(
                scanType = utsArrayOf(
                    "qrCode"
                ),
                success = fun(res: ScanCodeSuccess) {
                    shopInfo["scanResult"] = res.result
                    uni_showModal(ShowModalOptions(
                        title = "扫码结果",
                        content = res.result,
                        showCancel = false
                    ))
                },
                fail = fun(err: ScanCodeCancel) {
                    uni_showToast(ShowToastOptions(
                        title = "扫码取消",
                        icon = "error"
                    ))
                }
            ))
        }
        // Serialises fixed amount, order and time fields, together with the shop id saved on
        // mount, and shows the JSON as the modal text.
        val openQrCode = fun() {
            val qrData = UTSJSONObject()
            qrData["amount"] = 10
            qrData["orderId"] = "商家微信支付收钱码"
            qrData["time"] = 1695521370000
            qrData["shopId"] = shopInfo["id"]
            uni_showModal(ShowModalOptions(
                title = "收钱二维码",
                content = JSON.stringify(qrData),
                showCancel = false
            ))
        }
        val extractTimeFromString = ::genExtractTimeFromStringFn
        // The returned render function reads the refs each time it runs, so changing any of them
        // redraws the matching row.
        return fun(): Any? {
            return createElementVNode("view", utsMapOf("class" to "mall-index"), utsArrayOf(
                createElementVNode("view", utsMapOf(
                    "class" to "toolbar",
                    "style" to utsMapOf("width" to "${menuItemHeight.value}rpx")
                ), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "scan", "onClick" to openScan)),
                    createElementVNode("view", utsMapOf("class" to "qr-code", "onClick" to openQrCode))
                )),
                createElementVNode("view", utsMapOf("class" to "levels"), categoryList.value.map(fun(item: UTSJSONObject, index: Number): Any? {
                    return createElementVNode("text", utsMapOf(
                        "class" to (if (currentIndex.value == index.toInt()) "active" else ""),
                        "onClick" to fun() { handleLevelChange(index) }
                    ), toDisplayString(item["name"]))
                })),
                createElementVNode("view", utsMapOf("class" to "provinces"), areaList.value.map(fun(item: UTSJSONObject, index: Number): Any? {
                    // Reading the name here lets the click handler pass the same label that is
                    // displayed.
                    val name = item.getString("areaname") ?: ""
                    return createElementVNode("text", utsMapOf(
                        "class" to (if (provinceIndex.value == index.toInt()) "active" else ""),
                        "onClick" to fun() { handleProvinceChange(index, name) }
                    ), toDisplayString(name))
                })),
                createElementVNode("view", utsMapOf("class" to "counties"), countyList.value.map(fun(item: UTSJSONObject, index: Number): Any? {
                    val name = item.getString("areaname") ?: ""
                    return createElementVNode("text", utsMapOf(
                        "class" to (if (currentCounty.value == index.toInt()) "active" else ""),
                        "onClick" to fun() { handleCityChange(index, name) }
                    ), toDisplayString(name))
                })),
                createElementVNode("scroll-view", utsMapOf(
                    "scroll-y" to true,
                    "scroll-top" to scrollTop.value,
                    "onScrolltolower" to getList
                ), list.value.map(fun(item: UTSJSONObject, index: Number): Any? {
                    // Each entry shows only the hour and minute of its create_time.
                    return createElementVNode("text", null, extractTimeFromString(item.getString("create_time")))
                }))
            ))
        }
    }
}
