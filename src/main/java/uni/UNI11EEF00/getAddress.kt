/*
 * Fetches the district tree from the AMap district service, stores the first top-level entry's
 * child districts as the province list, then selects a fixed province through the callback given.
 * A network failure only shows a toast and leaves the list unchanged.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.request as uni_request
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class getAddress (
    private val provinceList: Ref<UTSArray<UTSJSONObject>>,
    private val handleProvinceChange: (idx: Number, activeName: String) -> Unit,
): Function0<Unit> {
    override operator fun invoke() {
        uni_request<Any>(RequestOptions(
            url = ("https://restapi.amap.com/v3/config/district?&subdistrict=3&key=$GAODE_KEY"),
            method = "GET",
            success = fun(res){
                // Requires data to be a JSON object with a non-empty districts array, because the
                // first entry's own districts become the list.
                val targetCity = (res.data as UTSJSONObject).get("districts") as UTSArray<UTSJSONObject>
                this.provinceList.value = (targetCity[0]).get("districts") as UTSArray<UTSJSONObject>
                this.handleProvinceChange(20,"浙江省")
            },
            fail = fun(err){
                showToast(
                    ShowToastOptions(
                        title = "网络请求失败！",
                    )
                )
            },
        ))
    }
}
