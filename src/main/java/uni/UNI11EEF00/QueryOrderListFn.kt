/*
 * Builds a buyer order URL from the userId field and an authorized form header, then wraps a
 * QueryOrderListRequest's invoke in a promise.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

object QueryOrderListFn : (UTSJSONObject) -> UTSPromise<UTSJSONObject> {
	override fun invoke(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
		// A missing userId is concatenated as the text null.
		var url: String = baseUrl + "/app/order2/buyer/" + data.get("userId");
		var header: UTSJSONObject = object : UTSJSONObject() {
			var Content_Type = "application/x-www-form-urlencoded";
			var Authorization = "${getToken()}";
		};

		console.log(url, " at src/api/apis.uts:1199");

		return UTSPromise(QueryOrderListRequest(url = url, header = header).invoke);
	}
}
