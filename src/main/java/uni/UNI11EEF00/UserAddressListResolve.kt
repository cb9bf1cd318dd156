package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class UserAddressListResolve(private val resolve: Function1<UTSArray<AddressInfo>, Unit>): (RequestSuccess<ResponseType<UTSArray<AddressInfo>>>) -> Unit {
	override fun invoke(res: RequestSuccess<ResponseType<UTSArray<AddressInfo>>>) {
		console.log(res, " at src/api/apis.uts:579")
		// Only the HTTP status is checked, not any code field in the body.
		if (numberEquals(res.statusCode, 200)) {
			// data!! throws if the body is null.
			resolve(res.data!!.data)
		} else {
			// Here only a toast appears; neither resolve nor reject is called.
			showToast(ShowToastOptions(
				title = res.data!!.message
			))
		}
	}
}
