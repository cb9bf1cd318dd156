/*
 * Failure callback for a payment request: logs the failure result and hides the loading indicator,
 * with no navigation or retry.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail

// 支付失败回调
object PaymentFailHandler : (IRequestPaymentFail) -> Unit {
	override fun invoke(res: IRequestPaymentFail) {
		console.log("失败", res, " at src/pages/order/submitOrder/index.uvue:139")
		hideLoading()
	}
}
