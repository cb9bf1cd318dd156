/*
 * Runs the trans status call as a promise executor. It sends a GET to the given URL with the given
 * header. Success goes to TransStautsResolve and failure to TransStautsReject, and both hold the
 * promise's callbacks.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

class TransStautsRequest(private val url: String, private val header: TransStautsHeader): Function2<Function1<UTSJSONObject, Unit>, Function1<Any, Unit>, Unit> {
	override fun invoke(resolve: Function1<UTSJSONObject, Unit>, reject: Function1<Any, Unit>) {
		val options: RequestOptions<Any> = RequestOptions<Any> (
			url = url,
			header = header,
			method = "GET",
			success = TransStautsResolve(resolve, reject),
			fail = TransStautsReject(reject)
    	)
    	// The listener receives the same options, plus the type from TransStautsToken1 and the raw
    	// class name from TransStautsToken2, which it uses to handle the response body.
    	NetworkManager.`instance`.request<Any>(options, RequestNetworkListener<Any>(options, TransStautsToken1().type, TransStautsToken2().rawType.name))
	}
}
