/*
 * Handles a province pick: marks the index active, fills cityList with that province's districts,
 * then reloads the list for the given city or fetches all stores unfiltered.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

internal class ProvinceChangeHandler(private val checkOffsetCenter: () -> Unit, private val provinceIdActive: Ref<Number>, private val provinceList: Ref<UTSArray<UTSJSONObject>>, private val cityList: Ref<UTSArray<UTSJSONObject>>, private val pageNum: kotlin.jvm.internal.Ref.ObjectRef<Ref<Number>>, private val cityName: Ref<String>, private val getList: () -> Unit, private val stores: Ref<UTSArray<UTSJSONObject>>) : (Number, String) -> Unit {
    override fun invoke(index: Number, city: String) {
        this.checkOffsetCenter()
        this.provinceIdActive.value = index
        // Assumes index is within provinceList and its entry holds a districts array; otherwise
        // the lookup or cast fails.
        cityList.value = provinceList.value[index]["districts"] as UTSArray<UTSJSONObject>
        if (city != "") {
            // Resets paging to the first page before getList reads it.
            pageNum.element.value = 1
            cityName.value = city
            console.log("--------改变2-------->", " at src/components/index/components/mall/index.uvue:108")
            this.getList()
        } else {
            getStoresList(UTSJSONObject()).then(StoresLoadedCallback(this.stores))
        }
    }
}
