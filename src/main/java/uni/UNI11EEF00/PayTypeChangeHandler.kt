/*
 * Handles a change of payment radio option: clears pointFlag, which CheckPointAction sets, and
 * copies the chosen value into payType of the first order entry.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

// 事件处理函数 - 支付方式变化
class PayTypeChangeHandler(
	private val pointFlag: Ref<Boolean>,
	private val data: ObjectRef<UTSArray<UTSJSONObject>>
) : (UniRadioGroupChangeEvent) -> Unit {
	override fun invoke(event: UniRadioGroupChangeEvent) {
		pointFlag.value = false
		data.element[0].set("payType", event.detail.value)
		// Choice "2" is still saved as payType; the toast only warns that this channel is not yet
		// available.
		if (event.detail.value == "2") {
			showToast(ShowToastOptions(
				title = "微信支付暂未开通!"
			))
		}
	}
}
