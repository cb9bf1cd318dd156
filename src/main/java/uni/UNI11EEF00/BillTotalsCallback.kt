/*
 * Applies a bill query response to the page's refs. It stores the totals map and the bill list,
 * then reads zhichu and shouru from the totals under keys "1" and "2", and finally hides the
 * loading indicator.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

internal class BillTotalsCallback(private val totalAmountMap: Ref<UTSJSONObject>, private val billDtoList: Ref<UTSArray<UTSJSONObject>>, private val zhichu: Ref<Number>, private val shouru: Ref<Number>) : Function1<UTSJSONObject, Unit> {
    override fun invoke(res: UTSJSONObject) {
        totalAmountMap.value = res["totalAmountMap"] as UTSJSONObject;
        billDtoList.value = res["billDtoList"] as UTSArray<UTSJSONObject>;
        // Reads from the map assigned two lines above, so it must stay after that assignment.
        zhichu.value = totalAmountMap.value["1"] as Number;
        shouru.value = totalAmountMap.value["2"] as Number;
        // Runs only when every cast above succeeds.
        hideLoading();
    }
}
