/*
 * Builds the store order query URL, logs it, and returns a promise whose executor is a
 * GetStoreOrderRequest given that URL and a new GetStoreOrderHeader.
 */
package uni.app

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import uni.UNI11EEF00.baseUrl
import uni.UNI11EEF00.GetStoreOrderHeader
import uni.UNI11EEF00.GetStoreOrderRequest

object GetStoreOrderLambda : (UTSJSONObject) -> UTSPromise<UTSArray<UTSJSONObject>> {
	override operator fun invoke(data: UTSJSONObject): UTSPromise<UTSArray<UTSJSONObject>> {
		// The input's status key supplies the orderStatus parameter, and each value is appended as
		// its string form without encoding.
		val requestUrl = baseUrl + "/storeOrder/getStoreOrderInfo?userId=" + data["userId"] + "&orderType=" + data["orderType"] + "&orderStatus=" + data["status"]

		console.log(requestUrl, " at src/api/apis.uts:1891")

		val requestHeader = GetStoreOrderHeader()
		
		return UTSPromise<UTSArray<UTSJSONObject>>(GetStoreOrderRequest(
			requestUrl,
			requestHeader
		)
		)
	}
}
