/*
 * Builds the paged category-products URL from the id, pageNum and pageSize in data, and returns a
 * promise whose header holds the token read at call time.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

// 根据分类id获取商品
val getProductsByTgId = fun(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
	val url = baseUrl + "/web/product/product/get/" + data.get("id") + "?pageNum=" + data.get("pageNum") + "&pageSize=" + data.get("pageSize")
	console.log(url, " at src/api/apis.uts:1823")
	val header = ProductsByTgIdHeader()
	return UTSPromise(ProductsByTgIdExecutor(url,header))
}
