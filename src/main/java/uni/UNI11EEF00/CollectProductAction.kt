/*
 * Sends a collect or uncollect request for the current product with the stored user id, showing a
 * loading indicator first; either result callback toasts the reply and fetches the product again.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class CollectProductAction(private val `$product`: Ref<ProductType>, private val `$productId`: Ref<Number>, private val `$getProduct`: Function1<Number, Unit>): Function0<Unit> {
	override fun invoke() {
		// userInfo must be stored as a JSON string, or the String cast throws.
		val userInfo = JSON.parse(getStorageSync("userInfo") as String) as UTSJSONObject
		val params = CollectProductData(userInfo, `$productId`)
		uni_showLoading(ShowLoadingOptions(
			title = "正在操作"
		))
		
		// Toggles the collected state depending on the current one
		if (`$product`.value.productCollect) {
			unStratProduct(params).then(UnstarResultCallback(`$getProduct`, `$productId`))
		} else {
			stratProduct(params).then(StarResultCallback(`$getProduct`, `$productId`))
		}
	}
}
