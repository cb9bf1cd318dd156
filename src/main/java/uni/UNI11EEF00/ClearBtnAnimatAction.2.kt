/*
 * Clears the button animation state by setting btnAnimatFlag to null.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

// 事件处理函数 - 清除动画
class ClearBtnAnimatAction(
	private val btnAnimatFlag: Ref<Number?>
) : () -> Unit {
	override fun invoke() {
		btnAnimatFlag.value = null
	}
}
