/*
 * Looks up a user by name through an unauthenticated GET to the agent user list, and resolves with
 * the first user in the response's data array. The request options carry the success and fail
 * callbacks. NetworkManager gets those options plus type tokens, so the body is parsed as
 * ResponseType<UTSArray<LiekUserInfo>>. Transport failures reject with the RequestFail.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.numberEquals
import java.net.URLEncoder
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object QueryUserInfoByUserNameFn : (String) -> UTSPromise<LiekUserInfo> {
	override fun invoke(username: String): UTSPromise<LiekUserInfo> {
		return UTSPromise<LiekUserInfo> { resolve: (data: LiekUserInfo) -> Unit, reject: (reason: Any) -> Unit ->
			// the user name is encoded so it cannot add further query parameters
			var url:String= baseUrl + "/web/agent/listUsers?username=" + URLEncoder.encode(username, "UTF-8");
			console.log("用户是否注册URl: ",url," at src/api/apis.uts:520");
			var header:UTSJSONObject = object : UTSJSONObject(){
	            var Content_Type = "application/x-www-form-urlencoded";
			};
			// The data field is null because the lookup goes entirely in the query string, and no
			// Authorization header is sent, unlike the token-based calls.
			var options:RequestOptions<ResponseType<UTSArray<LiekUserInfo>>> = RequestOptions(url = url,data = null,header = header,method = "GET",success = { res:RequestSuccess<ResponseType<UTSArray<LiekUserInfo>>> ->
				console.log("检查用户是否登录：",res," at src/api/apis.uts:529");
				if(numberEquals(res.statusCode, 200)){
					// Only the first matching user is returned. An empty list shows a toast and leaves
					// the promise unsettled; a non-200 status rejects with the response.
					if(!numberEquals(res.data!!.data.length, 0)){
						resolve(res.data!!.data[0]);
					}else{
						showToast(ShowToastOptions(title = "未注册"));
					}
				}else{
					reject(res);
				}
			},fail = { err:RequestFail ->
				reject(err);
			});
			// The same generic type is given twice, once as a full Type and once as the raw class
			// name, and both must match the options' type parameter.
			NetworkManager.getInstance().request(options, RequestNetworkListener(options,object : TypeToken<ResponseType<UTSArray<LiekUserInfo>>>() {}.getType(), object : TypeToken<ResponseType<UTSArray<LiekUserInfo>>>() {}.rawType.getName()));
		};
	}
}
