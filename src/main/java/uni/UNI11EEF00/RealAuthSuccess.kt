/*
 * Turns a completed real-name authentication response into a boolean: code 200 shows a success
 * toast and resolves true, while any other code shows a storage-failure toast and resolves false,
 * never rejecting.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class RealAuthSuccess(private val resolve: (res: Boolean) -> Unit) : (RequestSuccess<Any>) -> Unit {
    override operator fun invoke(res: RequestSuccess<Any>) {
        // The body must be a JSON object with a numeric code, or the casts throw.
        val data = res.data as UTSJSONObject
        if (numberEquals(data.get("code") as Number, 200)) {
            uni_showToast(ShowToastOptions(title = "实名认证成功"))
            resolve(true)
        } else {
            uni_showToast(ShowToastOptions(title = "实名认证入库失败"))
            resolve(false)
        }
    }
}
