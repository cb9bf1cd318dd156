package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Success callback as a class. Only a code of 200 passes data to resolve; any other code rejects.
 */
class OrderDetails2Success (private val resolve:  (value: UTSJSONObject) -> Unit, private val reject: (err: Any) -> Unit) : Function1<RequestSuccess<Any>, Unit> {
	override fun invoke(res: RequestSuccess<Any>) {
		console.log("获取核销码：", res, " at src/api/apis.uts:1377")
		
		// The as casts throw if the body or code has an unexpected type.
		val result: UTSJSONObject = res.data as UTSJSONObject
		
		if (numberEquals(result["code"] as Number, 200)) {
			resolve(result["data"] as UTSJSONObject)
		} else {
			// 非正常接口返回，给出提示
			showToast(ShowToastOptions(
				title = "获取核销码异常"
			))
			reject(result)
		}
	}
}
