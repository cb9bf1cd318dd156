/*
 * Submits a withdrawal request: it builds the cash-out URL, logs it, loads a token header, and
 * returns a promise that SubmitWithRawlExecutor settles with the caller's data.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

/**
 * 提交提现申请
 */
object SubmitWithRawlAction : (UTSJSONObject) -> UTSPromise<String> {
	@Suppress("USELESS_CAST")
	override fun invoke(data: UTSJSONObject): UTSPromise<String> {
		// 请求路由
		val url = "${baseUrl}/app/cashOut/create/cashOut";
		console.log(url, " at src/api/apis.uts:1925")
		// 加载请求头
		val header = SubmitWithRawlHeader();
		// 返回promise 对象 并请求 SubmitWithRawlExecutor
		return UTSPromise(SubmitWithRawlExecutor(url, data, header)) as UTSPromise<String>;
	}
}
