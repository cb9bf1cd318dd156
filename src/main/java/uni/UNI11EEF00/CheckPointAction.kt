/*
 * Chooses point payment by setting pointFlag and writing payType "0" into the first order entry,
 * so data must hold at least one element.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef

// 事件处理函数 - 检查积分支付
class CheckPointAction(
	private val pointFlag: Ref<Boolean>,
	private val data: ObjectRef<UTSArray<UTSJSONObject>>
) : () -> Unit {
	override fun invoke() {
		pointFlag.value = true
		data.element[0].set("payType", "0")
	}
}
