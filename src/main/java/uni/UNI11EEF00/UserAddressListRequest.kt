/*
 * A single executor object for the address list promise. Each invoke builds the URL and a new
 * header, then sends a GET with options typed to ResponseType<UTSArray<AddressInfo>>.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions

object UserAddressListRequest: Function2<Function1<UTSArray<AddressInfo>, Unit>,  Function1<Any, Unit>, Unit> {
	override fun invoke(resolve: Function1<UTSArray<AddressInfo>, Unit>, reject: Function1<Any, Unit>) {
		val url = baseUrl + "/app/shop/getUserDeliveryAddress";
		// The header is built per call, so it reads authority when the request is made.
		val header = UserAddressListHeader()
		val options: RequestOptions<ResponseType<UTSArray<AddressInfo>>> = RequestOptions<ResponseType<UTSArray<AddressInfo>>> (
			url = url,
			header = header,
			method = "GET",
			success = UserAddressListResolve(resolve, reject),
			fail = UserAddressListReject(reject)
    	)
    	// Both tokens capture ResponseType<UTSArray<AddressInfo>>, so the listener gets the
    	// generic type to parse into and its raw class name.
    	NetworkManager.`instance`.request<ResponseType<UTSArray<AddressInfo>>>(options, RequestNetworkListener<ResponseType<UTSArray<AddressInfo>>>(options, UserAddressListToken1().type, UserAddressListToken2().rawType.name))
	}
}
