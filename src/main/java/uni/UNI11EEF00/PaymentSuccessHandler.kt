/*
 * On payment success, hides the loading indicator, then runs NavigateBackAction after 1500 ms to
 * go back two pages.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess

// 支付成功回调
object PaymentSuccessHandler : (RequestPaymentSuccess) -> Unit {
	override fun invoke(res: RequestPaymentSuccess) {
		hideLoading()
		setTimeout(
			NavigateBackAction,
			1500
		)
	}
}
