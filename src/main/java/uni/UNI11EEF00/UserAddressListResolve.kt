/*
 * Handles a finished address list request. On HTTP status 200 it resolves with the list in the
 * body. Otherwise it shows the body's message and rejects.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class UserAddressListResolve(private val resolve: Function1<UTSArray<AddressInfo>, Unit>, private val reject: Function1<Any, Unit>): (RequestSuccess<ResponseType<UTSArray<AddressInfo>>>) -> Unit {
	override fun invoke(res: RequestSuccess<ResponseType<UTSArray<AddressInfo>>>) {
		console.log(res, " at src/api/apis.uts:579")
		// Only the HTTP status is tested here, not any field inside the body.
		if (numberEquals(res.statusCode, 200)) {
			// A null body resolves to an empty list.
			resolve(res.data?.data ?: UTSArray<AddressInfo>())
		} else {
			// A toast appears and the promise is rejected.
			showToast(ShowToastOptions(
				title = res.data?.message ?: ""
			))
			// Rejects with the whole RequestSuccess, not just its body.
			reject(res)
		}
	}
}
