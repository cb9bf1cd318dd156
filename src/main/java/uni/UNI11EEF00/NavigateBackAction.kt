/*
 * Goes back two pages in the page stack; PaymentSuccessHandler schedules this after a successful
 * payment.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions

// 事件处理函数 - 返回
object NavigateBackAction : () -> Unit {
	override fun invoke() {
		navigateBack(NavigateBackOptions(
			delta = 2
		))
	}
}
