package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref

internal class HandleUserNameResult(
	private val evet: UniInputEvent,
	private val isRegister: Ref<Boolean>,
	private val btnFlag: Ref<Number>
) : (LiekUserInfo) -> Unit {
	override fun invoke(res: LiekUserInfo) {
		// A match with the returned username marks it registered and sets btnFlag to 3; otherwise
		// btnFlag is 2, and the name stays not registered, as HandleUserNameInput set it before
		// the lookup.
		if (evet.detail.value == res.username) {
			isRegister.value = true
			btnFlag.value = 3
		} else {
			btnFlag.value = 2
		}
		// Closes the loading shown before the query, on both branches.
		hideLoading()
	}
}
