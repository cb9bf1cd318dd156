/*
 * Settles the SMS-login promise: after logging the response twice, it casts the body to a
 * UTSJSONObject and branches on its code field.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.any
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.string
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class LoginForCodeSuccessHandler(private val resolve: (value: UTSJSONObject) -> Unit, private val reject: (reason: any) -> Unit) : (RequestSuccess<UTSJSONObject?>) -> Unit {
    override fun invoke(res: RequestSuccess<UTSJSONObject?>) {
        console.log(res, " at src/api/apis.uts:476")
        console.log("短信登录", res, " at src/api/apis.uts:477")
        // Throws if the body is null or not a UTSJSONObject, before either resolve or reject runs.
        val result = res.data as UTSJSONObject
        // Code 200 resolves with the data object; otherwise the server's message becomes the toast
        // title and the body is rejected.
        if (numberEquals(result.get("code") as Number, 200)) {
            // For a body like {code: 200, data: {...}}, callers receive the inner data object, not
            // the whole body.
            resolve(result.get("data") as UTSJSONObject)
        }else{
            showToast(
                ShowToastOptions(
                    title = result.get("message") as string,
                )
            )
            reject(result)
        }
    }
}
