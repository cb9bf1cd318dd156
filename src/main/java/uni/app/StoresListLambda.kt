/*
 * Entry point for the home page store list that logs the call, then returns a promise whose
 * executor is a StoresListRequest holding the caller's data.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

object StoresListLambda : (UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	override operator fun invoke(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
		console.log("请求", " at src/api/home.uts:63")
		return UTSPromise<UTSJSONObject>(StoresListRequest(
			data
		)
		)
	}
}
