/*
 * Returns a promise that loads products from a fixed product URL, with a new TagListProductHeader
 * passed to a TagListProductRequest executor.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uni.UNI11EEF00.baseUrl

object TagListProductLambda : () -> UTSPromise<UTSJSONObject> {
	override operator fun invoke(): UTSPromise<UTSJSONObject> {
		val requestUrl = baseUrl + "/web/product/tg/6/product"

		console.log(requestUrl, " at src/api/apis.uts:1959")
		val requestHeader = TagListProductHeader()
		
		return UTSPromise<UTSJSONObject>(TagListProductRequest(
			requestUrl,
			requestHeader
		)
		)
	}
}
