/*
 * Posts a recharge request with the caller's JSON object as the body and a token header. It
 * resolves with the body's data string when the body's code field is 200. Unlike the user lookup,
 * success is judged on the code inside the body, not the HTTP status, and transport failures show
 * a toast before rejecting.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object RechargeAmountFn : (UTSJSONObject) -> UTSPromise<String> {
	override fun invoke(data: UTSJSONObject): UTSPromise<String> {
		var url: String = baseUrl + "/app/userBusiness/rechargeAmount";

		// The header is built, and the token read, when invoke runs, before the promise executor
		// starts.
		var header: UTSJSONObject = object : UTSJSONObject() {
			var Content_Type = "application/json";
			var Authorization = "${getToken()}";
		};

		console.log(url, " at src/api/apis.uts:1268");

		return UTSPromise<String>({ resolve: (data: String) -> Unit, reject: (reason: Any) -> Unit ->
			var options: RequestOptions<Any> = RequestOptions(url = url, data = data, header = header, method = "POST"
				, success = { res: RequestSuccess<Any> ->
					console.log("充值余额：", res, " at src/api/apis.uts:1276");
					if (numberEquals(((res.data) as UTSJSONObject).get("code") as Number, 200)) {
						resolve(((res.data) as UTSJSONObject).get("data") as String);
					} else {
						// Any other code shows a toast and rejects with the body.
						showToast(ShowToastOptions(title = "充值余额异常"));
						reject(res.data as UTSJSONObject);
					}

				}, fail = { err: RequestFail ->
					showToast(ShowToastOptions(title = "网络请求失败！"));
					reject(err);
				});
			// The request is typed as Any, so the body arrives unparsed and is cast to
			// UTSJSONObject in the success callback.
			NetworkManager.getInstance().request<Any>(options, RequestNetworkListener<Any>(options,object : TypeToken<Any>() {}.getType(), object : TypeToken<Any>() {}.rawType.getName()));
		});

	}

}
