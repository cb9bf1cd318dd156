/*
 * Switches the area tab and reloads stores for the chosen name, and an index of -1 reuses the
 * active province's name from the province list. The page is reset to 1 and the city name set
 * before getList runs, so getList requests page 1 of the new name and drops any late response for
 * the old one.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref.ObjectRef

open class handleCityChange (
    private val provinceList: Ref<UTSArray<UTSJSONObject>>,
    private val provinceIdActive: Ref<Number>,
    private val activeAreaTab: Ref<Number>,
    private val pageNum: ObjectRef<Ref<Number>>,
    private val cityName: Ref<String>,
    private val getList: () -> Unit,
    private val stores: Ref<UTSArray<UTSJSONObject>>,
): Function2<Number, String, Unit> {
    override operator fun invoke(idx: Number, activeNameParam: String) {
        var activeName = activeNameParam
        // An empty name (unless idx is -1) loads the unfiltered store list in place of getList,
        // then carries on with the steps below.
        val loadUnfiltered = activeName == "" && !numberEquals(idx, -1)
        if(loadUnfiltered){
            getStoresList(
                UTSJSONObject()
            ).then(fun(res){
                stores.value = res.get("list") as UTSArray<UTSJSONObject>
            })
        }
        // Index -1 overrides the given name, so an empty name with -1 still takes the getList
        // path.
        if(numberEquals(idx, -1)){
            activeName = (provinceList.value[provinceIdActive.value]).get("name") as String
        }
        this.activeAreaTab.value = idx
        this.pageNum.element.value = 1
        this.cityName.value = activeName
        console.log("--------改变1-------->", " at src/components/index/components/mall/index.uvue:88")
        if(!loadUnfiltered){
            this.getList()
        }
    }
}
