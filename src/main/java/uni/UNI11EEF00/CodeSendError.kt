package uni.UNI11EEF00

import io.dcloud.uts.console

internal object CodeSendError : (Any?) -> Unit {
	override fun invoke(o: Any?) {
		// Logs only; page state and any loading indicator stay unchanged.
		console.error("Error sending phone message code:", o, " at src/pages/login/index.uvue:71")
	}
}
