/*
 * Stores a pay-list response in shared refs: the totals map, the bill list, and two amounts read
 * from the map, then hides the loading indicator.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class PayListResponseHandler (private val `$totalAmountMap`: Ref<UTSJSONObject>, private val `$billDtoList`: Ref<UTSArray<UTSJSONObject>>, private val `$zhichu`: Ref<Number>, private val `$shouru`: Ref<Number>) : (UTSJSONObject) -> Unit {
    override fun invoke(res: UTSJSONObject) {
        `$totalAmountMap`.value = res["totalAmountMap"] as UTSJSONObject
        `$billDtoList`.value = res["billDtoList"] as UTSArray<UTSJSONObject>
        // This reads the map back from the ref, so the assignment above must come first.
        `$zhichu`.value = `$totalAmountMap`.value["1"] as Number
        `$shouru`.value = `$totalAmountMap`.value["2"] as Number
        hideLoading()
    }
}
