/*
 * Sends a POST to the URL held in the Ref, with the given JSON body and header, and settles a
 * promise-style executor with the result. It builds the options with both callbacks first, then
 * hands the same options object to the network manager and to its listener. A reply whose code is
 * 200 resolves with the reply's data string. Any other code shows the server's message as a toast
 * and rejects with the whole reply. A network failure shows a fixed toast and rejects with the
 * error.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.gson.reflect.TypeToken
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniNetwork.NetworkManager
import uts.sdk.modules.DCloudUniNetwork.RequestFail
import uts.sdk.modules.DCloudUniNetwork.RequestNetworkListener
import uts.sdk.modules.DCloudUniNetwork.RequestOptions
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/* 绑定创客 */
class BindRequest(private val url: Ref.ObjectRef<String>, private val data: UTSJSONObject, private val header: RequestHeader): ((String) -> Unit, (Any?) -> Unit) -> Unit {
    /**
     * Runs as a promise executor: resolve gets the response's data string, and reject gets the
     * network error or the response with a code other than 200.
     */
    override fun invoke(resolve: (String) -> Unit, reject: (Any?) -> Unit){
        // The URL is read from the Ref only when invoke runs, so a value set on the Ref after
        // construction is still used; the arguments are positional, with the success and fail
        // callbacks after the nulls.
        var options = RequestOptions<Any>(
            url.element,
            data,
            header,
            "POST",
            null,
            null,null,null,null,null,
            { res: RequestSuccess<Any> ->
                console.log("绑定创客", res, " at src/api/apis.uts:1098");
                val resp = res.data as UTSJSONObject;
                // numberEquals compares by numeric value, so a code parsed as 200.0 still counts
                // as 200.
                if (numberEquals(resp["code"] as Number, 200)) {
                    resolve(resp["data"] as String)
                } else {
                    // The toast runs before reject, so the user sees the server's message whatever
                    // the caller then does with the rejection.
                    showToast(
                        ShowToastOptions(
                            title = resp["message"] as String
                        )
                    );
                    reject(resp)
                }
            },
            { err: RequestFail ->
                //失败的回调，你可以在这里去处理错误提示等逻辑。
                showToast(
                    ShowToastOptions(
                        title = "网络请求失败！"
                    )
                )
                reject(err)
            }
        );
        // The listener gets the same options plus type info for Any, so the response is left
        // untyped for the casts in the success callback.
        NetworkManager.instance.request(
            options,
            RequestNetworkListener<Any>(
                options,
                object : TypeToken<Any>() {}.type,
                object : TypeToken<Any>() {}.rawType.name
            )
        )
    }
}
