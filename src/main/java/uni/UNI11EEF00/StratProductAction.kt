/*
 * Sends a product-collect request: builds the URL from baseUrl, loads StratProductHeader, and
 * returns a promise that settles when StratProductExecutor calls back.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

/**
 * 商品收藏
 */
object StratProductAction : (UTSJSONObject) -> UTSPromise<String> {
	override fun invoke(data: UTSJSONObject): UTSPromise<String> {
		console.log(data, " at src/api/apis.uts:1723")
		// 请求路由
		val url = "${baseUrl}/product/collect/addProductCollect";
		// 加载请求头
		val header = StratProductHeader();
		// 返回promise 对象 并请求 StratProductExecutor
		return UTSPromise(StratProductExecutor(url, data, header));
	}
}
