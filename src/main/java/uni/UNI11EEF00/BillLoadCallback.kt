/*
 * Handles the options passed to a page on load. It parses userId, shows a loading indicator and
 * requests the bills for the chosen year and month. The response goes to BillTotalsCallback, which
 * fills the shared refs and hides the indicator.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.parseInt
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal class BillLoadCallback(private val userId: ObjectRef<Number>, private val year: Ref<Number>, private val month: Ref<Number>, private val totalAmountMap: Ref<UTSJSONObject>, private val billDtoList: Ref<UTSArray<UTSJSONObject>>, private val zhichu: Ref<Number>, private val shouru: Ref<Number>) : Function1<Map<String, String>, Unit> {
    override fun invoke(options: Map<String, String>) {
        // A missing userId key makes this cast fail instead of being treated as empty.
        val getUserId = options["userId"] as String;
        // When userId is empty, no request is made and the refs keep their current values.
        if(getUserId != "") {
            userId.element = parseInt(getUserId);
            showLoading(ShowLoadingOptions(title = "正在加载数据"));
            // Reads the current values of the year and month refs.
            val requestTime = BillTimeParams(userId, year, month);
            getPayList(requestTime).then(BillTotalsCallback(totalAmountMap, billDtoList, zhichu, shouru));
        }
    }
}
