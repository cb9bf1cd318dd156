/*
 * Pushes the yinsi page onto the navigation stack, whatever index it is given.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

internal object NavigateToYinsi : (Number) -> Unit {
	override fun invoke(idx: Number) {
		navigateTo(NavigateToOptions(
			url = "/src/pages/yinsi/yinsi"
		))
	}
}
