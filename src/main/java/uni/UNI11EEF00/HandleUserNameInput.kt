package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal class HandleUserNameInput(
	private val show1: Ref<Boolean>,
	private val btnView: Ref<Boolean>,
	private val btnShow: Ref<Boolean>,
	private val btnFlag: Ref<Number>,
	private val username: Ref<String>,
	private val isRegister: Ref<Boolean>
) : (UniInputEvent) -> Unit {
	override fun invoke(evet: UniInputEvent) {
		// Non-empty input hides show1 and shows btnView; emptying the field shows show1 again but
		// leaves btnView set.
		if ((evet.detail.value).length >= 1) {
			show1.value = false
			btnView.value = true
		} else {
			show1.value = true
		}
		// From 11 characters on, every keystroke stores the name and queries again; a 12th
		// character starts a second lookup. Until the answer marks it registered, the name counts
		// as not registered.
		if ((evet.detail.value).length >= 11) {
			btnShow.value = true
			btnFlag.value = 1
			isRegister.value = false
			username.value = evet.detail.value
			showLoading(ShowLoadingOptions(
				title = "检测中"
			))
			queryUserInfoByUserName(evet.detail.value).then(HandleUserNameResult(evet, isRegister, btnFlag))
				.catch(fun(error: Any?) {
					hideLoading()
				})
		}
	}
}
