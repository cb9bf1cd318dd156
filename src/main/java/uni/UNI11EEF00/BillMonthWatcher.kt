/*
 * Refreshes the bill data when invoked with a Number. It shows a loading indicator, then calls
 * getPayList with the shared user id, year and month refs. PayListResponseHandler then fills the
 * totals map, bill list and two amount refs.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal class BillMonthWatcher (private val `$userId`: ObjectRef<Number>, private val `$year`: Ref<Number>, private val `$month`: Ref<Number>, private val `$totalAmountMap`: Ref<UTSJSONObject>, private val `$billDtoList`: Ref<UTSArray<UTSJSONObject>>, private val `$zhichu`: Ref<Number>, private val `$shouru`: Ref<Number>) : (Number) -> Unit {
    
    override fun invoke(kVal: Number) {
        showLoading(ShowLoadingOptions(title = "正在加载数据"))
        // The loading indicator is shown before this request because PayListResponseHandler calls
        // hideLoading only after it has stored the response.
        getPayList(BillTimeParamsRefresh(`$userId`, `$year`, `$month`)).then(PayListResponseHandler(`$totalAmountMap`, `$billDtoList`, `$zhichu`, `$shouru`))
    }
    
}
