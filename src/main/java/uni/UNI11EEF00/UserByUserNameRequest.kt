/*
 * Runs the user lookup as a promise executor. It sends a GET to the prebuilt URL with the given
 * header. Success is handled by UserByUserNameResolve and failure by UserByUserNameReject.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

class UserByUserNameRequest(private val url: String, private val header: UserByUserNameHeader): Function2<Function1<UTSJSONObject, Unit>, Function1<Any, Unit>, Unit> {
	override fun invoke(resolve: Function1<UTSJSONObject, Unit>, reject: Function1<Any, Unit>) {
		val options: RequestOptions<Any> = RequestOptions<Any> (
			url = url,
			header = header,
			method = "GET",
			success = UserByUserNameResolve(resolve, reject),
			fail = UserByUserNameReject(reject)
    	)
    	// Both tokens are TypeToken<Any>, so the body stays untyped and UserByUserNameResolve
    	// casts it to UTSJSONObject itself.
    	NetworkManager.`instance`.request<Any>(options, RequestNetworkListener<Any>(options, UserByUserNameToken1().type, UserByUserNameToken2().rawType.name))
	}
}
