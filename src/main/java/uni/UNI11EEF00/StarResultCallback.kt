/*
 * After a star request resolves, shows the returned string as a toast and calls getProduct with
 * the current product id.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.vue.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class StarResultCallback(private val `$getProduct`: Function1<Number, Unit>, private val `$productId`: Ref<Number>): Function1<String, Unit> {
	override fun invoke(res: String) {
		uni_showToast(ShowToastOptions(
			title = res
		))
		
		`$getProduct`(`$productId`.value)
	}
}
