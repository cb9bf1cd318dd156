/*
 * Handles the withdraw availability response. A status of 1 opens the withdraw page, and any other
 * value shows a service-suspended toast.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class WithdrawStatusHandler () : (UTSJSONObject) -> Unit {
	override operator fun invoke(res:UTSJSONObject) {
		// The status is cast to Number, so a missing status throws instead of reaching the toast.
		if (numberEquals(res["status"] as Number, 1)) {
			navigateTo(NavigateToOptions(url = "/src/pages/wallte/pay/withdraw"));
		} else {
			showToast(ShowToastOptions(title = "服务异常，暂停服务"));
		}
	}
}
