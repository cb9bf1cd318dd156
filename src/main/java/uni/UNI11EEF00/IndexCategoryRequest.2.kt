/*
 * Builds a paged product-category list URL from the type, pageNum and pageSize entries of data,
 * sets a form-encoded header, and wraps IndexCategoryRequestBody in a promise.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

val getIndexCategory = { data: UTSJSONObject ->
	var url = "${baseUrl}/web/productCategory/list/tg/${data["type"]}?pageNum=${data["pageNum"]}&pageSize=${data["pageSize"]}"
	var header: UTSJSONObject = object : UTSJSONObject() {
		var Content_Type = "application/x-www-form-urlencoded"
	}
	console.log(url, " at src/api/apis.uts:1025")

	UTSPromise(IndexCategoryRequestBody(url, header))
}
