/*
 * Promise executor that sends a GET with no body to the given URL and header, then hands success
 * and failure to TagListProductSuccess and TagListProductFail, which settle the promise.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

class TagListProductRequest(public val url: String, public val header: TagListProductHeader): ((UTSJSONObject) -> Unit, (Any) -> Unit) -> Unit {
	override operator fun invoke(resolve: (res: UTSJSONObject) -> Unit, reject: (err: Any) -> Unit) {

		val requestOptions = RequestOptions(
				url = url,
				header = header,
 				method = "GET",
				success = TagListProductSuccess(resolve, reject), 
				fail = TagListProductFail(reject)
			)
		// TypeToken<Any> gives the listener the Object type and the class name java.lang.Object.
		val responseType = TagListProductType1().type
		val responseClassName = TagListProductType2().rawType.name
		NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, responseType, responseClassName))
	}
}
