/*
 * Builds the product trace-info URL from the id with traceSource fixed at 1, logs it, and returns
 * a pending promise.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

val getProductTraceInfo = fun(id: Number): UTSPromise<UTSJSONObject> {
	val url = baseUrl + "/app/shop/getProductTraceInfo" + "?id=" + id + "&traceSource=" + "1"
	console.log(url, " at src/api/apis.uts:371")
	return UTSPromise(ProductTraceInfoExecutor(url))
}
