/*
 * Restarts password entry: closes the pay dialog and the error dialog, empties the typed pay word
 * and sets inputPassWord back to true.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

// 事件处理函数 - 重置密码
class ResetPassWordAction(
	private val openDlg: Ref<Boolean>,
	private val openPassWordErroDlg: Ref<Boolean>,
	private val payWord: Ref<String>,
	private val inputPassWord: Ref<Boolean>
) : () -> Unit {
	override fun invoke() {
		openDlg.value = false
		openPassWordErroDlg.value = false
		payWord.value = ""
		inputPassWord.value = true
	}
}
