package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.console

internal object CodeSendError : (Any?) -> Unit {
	override fun invoke(o: Any?) {
		// Logs and hides the loading; page state stays unchanged.
		console.error("Error sending phone message code:", o, " at src/pages/login/index.uvue:71")
		hideLoading()
	}
}
