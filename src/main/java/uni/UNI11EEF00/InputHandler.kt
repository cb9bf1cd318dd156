/*
 * Logs each input's length and calls checkPassword only when the entered value is exactly six
 * characters long.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uts.console

// 事件处理函数 - 密码输入
class InputHandler(
	private val checkPassword: () -> Unit
) : (UniInputEvent) -> Unit {
	override fun invoke(event: UniInputEvent) {
		console.log(event.detail.value.length, " at src/pages/order/submitOrder/index.uvue:206")
		if (event.detail.value.length == 6) {
			checkPassword()
		}
	}
}
