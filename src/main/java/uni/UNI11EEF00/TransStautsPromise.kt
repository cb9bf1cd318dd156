/*
 * Builds the trans status URL and a fresh header on each call, then wraps a TransStautsRequest in
 * a UTSPromise that runs it.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

val getTransStauts = fun (): UTSPromise<UTSJSONObject> {
	val url = baseUrl + "/web/app/status/trans";
	val header = TransStautsHeader()
	return UTSPromise(TransStautsRequest(url, header))
}
