/*
 * Login failure callback: logs the error with its source location, then hides the loading
 * indicator.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.console

internal object LoginErrorHandler : (Any?) -> Unit {
	override fun invoke(o: Any?) {
		console.error("Error during login:", o, " at src/pages/login/index.uvue:94")
		hideLoading()
	}
}
