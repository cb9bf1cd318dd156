/*
 * Posts the user info and typed pay word to checkPayWordApi, then passes the reply, with the order
 * data, pay word and dialog flag, to CheckPasswordResultHandler.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef

// 事件处理函数 - 检查密码
class CheckOrderPasswordAction(
	private val userInfo: Ref<UTSJSONObject>,
	private val payWord: Ref<String>,
	private val data: ObjectRef<UTSArray<UTSJSONObject>>,
	private val openDlg: Ref<Boolean>
) : () -> Unit {
	override fun invoke() {
		checkPayWordApi(
			CheckPasswordRequest(userInfo, payWord)
		).then(
			CheckPasswordResultHandler(data, payWord, openDlg)
		)
	}
}
