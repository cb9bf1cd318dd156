/*
 * Reloads the bill data whenever it is called with a Number. Like the month handler, it shows a
 * loading indicator, requests the pay list for the current user, year and month refs, and lets
 * PayListResponseHandler store the result.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal class BillYearWatcher (private val `$userId`: ObjectRef<Number>, private val `$year`: Ref<Number>, private val `$month`: Ref<Number>, private val `$totalAmountMap`: Ref<UTSJSONObject>, private val `$billDtoList`: Ref<UTSArray<UTSJSONObject>>, private val `$zhichu`: Ref<Number>, private val `$shouru`: Ref<Number>) : (Number) -> Unit {
    
    override fun invoke(kVal: Number) {
        showLoading(ShowLoadingOptions(title = "正在加载数据"))
        // Any previous result in the four target refs is replaced wholesale once this response
        // arrives.
        getPayList(BillTimeParamsRefresh(`$userId`, `$year`, `$month`)).then(PayListResponseHandler(`$totalAmountMap`, `$billDtoList`, `$zhichu`, `$shouru`))
    }
    
}
