/*
 * Promise executor that sends the stores list GET request with the caller's data and a
 * StoresListHeader, then routes the outcome to StoresListSuccess or StoresListFail, which settle
 * the promise.
 */
package uni.app

import io.dcloud.uts.UTSJSONObject
import uni.UNI11EEF00.baseUrl
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

class StoresListRequest(public val data: UTSJSONObject): ((UTSJSONObject) -> Unit, (Any) -> Unit) -> Unit {
	override operator fun invoke(resolve: (res: UTSJSONObject) -> Unit, reject: (err: Any) -> Unit) {
		// The agent and store type are fixed in the URL, so only the data object changes from call
		// to call.
		val requestUrl = baseUrl + "/web/store/listStores?agentId=1&storeType=1"
		val requestHeader = StoresListHeader()
		
		val requestOptions = RequestOptions(
				url = requestUrl,
				data = data,
				header = requestHeader,
 				method = "GET",
				success = StoresListSuccess(resolve, reject), 
				fail = StoresListFail(reject)
			)
		// Both tokens are TypeToken<Any>, so the listener gets the Object type and the class name
		// java.lang.Object.
		val responseType = StoresListType1().type
		val responseClassName = StoresListType2().rawType.name
		NetworkManager.getInstance().request(requestOptions, RequestNetworkListener(requestOptions, responseType, responseClassName))
	}
}
