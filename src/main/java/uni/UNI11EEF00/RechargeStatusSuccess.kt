package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.numberEquals
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class RechargeStatusSuccess(private val resolve: (res: UTSJSONObject) -> Unit, private val reject: (err: Any) -> Unit): (RequestSuccess<Any>) -> Unit {
	override fun invoke(res: RequestSuccess<Any>) {
		console.log("获取充值业务状态", res, " at src/api/apis.uts:1606")
		val data_ = res.data as UTSJSONObject
		// A code that isn't a Number makes the cast throw. Other codes show a toast and reject with
		// the body.
		if (numberEquals(data_["code"] as Number, 200)) {
			resolve(data_["data"] as UTSJSONObject)
		} else {
			showToast(ShowToastOptions(title = "获取充值业务异常"))
			reject(data_)
		}
	}
}
