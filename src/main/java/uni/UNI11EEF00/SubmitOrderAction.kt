/*
 * Submits an order by pairing the supplier order list with the current order info, then returns a
 * promise that SubmitOrderExecutor settles.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

/**
 * 提交订单
 */
object SubmitOrderAction : (UTSArray<UTSJSONObject>) -> UTSPromise<String> {
	@Suppress("USELESS_CAST")
	override fun invoke(data: UTSArray<UTSJSONObject>): UTSPromise<String> {
		// Read when the action runs.
		val type = getOrderInfo.invoke();
		return UTSPromise(SubmitOrderExecutor(data, type)) as UTSPromise<String>;
	}
}
