/*
 * Hides the source dialog by setting its shared flag to false.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

open class CloseSourceDialogCallback(private val `$dlg_soure_flag`: Ref<Boolean>): Function0<Unit> {
	override fun invoke() {
		`$dlg_soure_flag`.value = false
	}
}
