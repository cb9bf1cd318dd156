/*
 * Fetches category data through getIndexCategory and, once it resolves, reads res.tgList.list and
 * appends it to the shared naviData ref as pages of up to 10 entries each.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.plus

class CategoryListRequest(
    private val naviData: Ref<UTSArray<UTSArray<UTSJSONObject>>>
) : (UTSJSONObject) -> Unit {
    override fun invoke(data: UTSJSONObject) {
        getIndexCategory(data).then(fun(res: UTSJSONObject){
            val tgList: UTSJSONObject = res.get("tgList") as UTSJSONObject
            val resList: UTSArray<UTSJSONObject> = tgList.get("list") as UTSArray<UTSJSONObject>
            console.log("--------------------->", resList, " at src/pages/market/index.uvue:26")
            // Split the categories into pages of 10 entries each
            var i: Number = 0
            // naviData is not cleared here, so each call adds more pages; for example, 23 entries
            // give pages of 10, 10 and 3.
            while(i < resList.length){
                naviData.value.push(resList.slice(i, i + 10))
                i += 10
            }
            console.log("大分类：", naviData.value, " at src/pages/market/index.uvue:31")
        })
    }
}
