/*
 * Checks the code in the response body: 200 resolves with the server message, and anything else
 * shows a toast and rejects with the whole body.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class SubmitWithRawlSuccess(private val resolve: (String?) -> Unit, private val reject: (Any) -> Unit) : ((RequestSuccess<Any>) -> Unit) {
	override fun invoke(res: RequestSuccess<Any>) {
		console.log("提交提现审核", res, " at src/api/apis.uts:1936");
		// res.data is the parsed body, so the code checked here is the server's own code, not the
		// HTTP status.
		val myRea = res.data as UTSJSONObject;
		// 返回状态为200状态码及返回正确的值
		if (numberEquals(myRea.get("code") as Number, 200)) {
			resolve(myRea.get("message") as String);
		} else {
			uni_showToast(ShowToastOptions(title = "提交提现审核异常"));
			reject(myRea);
		}
	}
}
