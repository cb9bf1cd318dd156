/*
 * Loads one page of stores for the current city, drops stale responses, and advances the page
 * counter after each non-empty page. The page ref sits inside an ObjectRef shared with the city
 * handler, which resets it to 1 so that the next load replaces the list rather than appending to
 * it.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class getList (
    private val cityName: Ref<String>,
    private val pageNumRef: ObjectRef<Ref<Number>>,
    private val pageSizeRef: ObjectRef<Number>,
    private val stores: Ref<UTSArray<UTSJSONObject>>,
): Function0<Unit> {
    override operator fun invoke() {
        showLoading(ShowLoadingOptions(
            title = "正在加载数据···"
        ))
        // City and page are captured before the request so the response can be checked against the
        // state it was made for.
        val requestCity = cityName.value
        val requestPage = pageNumRef.element.value
        getCityStoreList(object: UTSJSONObject() {
            var name = cityName.value
            var storeType: Number = 1
            var pageNum = pageNumRef.element.value
            var pageSize = pageSizeRef.element
        }).then(fun(res){
            // If the city or page changed while waiting, the response belongs to an older request
            // and is dropped.
            if (requestCity != cityName.value || !numberEquals(requestPage, pageNumRef.element.value)) {
                return
            }
            val list = (res.get("storeCashierList") as UTSJSONObject).get("list") as UTSArray<UTSJSONObject>
            if(numberEquals(list.length, 0)){
                showToast(
                    ShowToastOptions(
                        title = "没有更多数据了！",
                    )
                )
            } else {
                // Page 1 replaces the list and later pages append. For example, page 1 loads and
                // the counter becomes 2, so the next call appends page 2.
                if(pageNumRef.element.value > 1){
                    stores.value = stores.value.concat(list)
                } else {
                    stores.value = list
                }
                hideLoading()
                pageNumRef.element.value = pageNumRef.element.value + 1
            }
            console.log("----------->", " at src/components/index/components/mall/index.uvue:61")
        })
        console.log("<--------------------", " at src/components/index/components/mall/index.uvue:63")
    }
}
