package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class CodeSentHandler(
	private val showMsgCode: Ref<Boolean>,
	private val btnFlag: Ref<Number>,
	private val restCodeTimer: ObjectRef<Number>,
	private val restTime: Ref<Number>
) : (String) -> Unit {
	/**
	 * The countdown starts from restTime's current value, which is not reset here.
	 */
	override fun invoke(res: String) {
		hideLoading()
		showToast(ShowToastOptions(
			title = res
		))
		showMsgCode.value = true
		btnFlag.value = 2
		// The id goes into the shared holder so RestTimeTick, or the next send, can clear it. Ticks
		// every 1000 ms.
		clearInterval(restCodeTimer.element)
		restCodeTimer.element = setInterval(RestTimeTick(restTime, restCodeTimer), 1000)
	}
}
