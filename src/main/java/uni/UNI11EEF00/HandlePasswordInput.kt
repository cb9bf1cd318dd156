/*
 * Password input-event handler that reads nothing from its event and changes no state.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniInputEvent

internal object HandlePasswordInput : (UniInputEvent) -> Unit {
	override fun invoke(evet: UniInputEvent) {
	}
}
