package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.compareTo
import io.dcloud.uts.div

open class CloseDialogIfTopHandler(private val `$dlg_buy_flag`: Ref<Boolean>): Function1<UniPointerEvent, Unit> {
	override fun invoke(event: UniPointerEvent) {
		// A tap in the top third of the screen closes the buy dialog
		if (event.screenY <= moblieWindowSize.height / 3) {
			`$dlg_buy_flag`.value = false
		}
	}
}
