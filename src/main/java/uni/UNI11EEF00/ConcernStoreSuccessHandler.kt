package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Resolves with the response's "data.data" object when "data.code" is 200; otherwise toasts the
 * response message and rejects with the body.
 */
internal class ConcernStoreSuccessHandler(private val resolve: (UTSJSONObject) -> Unit, private val reject: (Any) -> Unit): (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        val data = res.get("data") as UTSJSONObject
        console.log("获取关注列表:", res, " at src/api/apis.uts:664");
        // Compares the boxed value directly, without the numberEquals used elsewhere.
        if (data.get("code") == 200) {
            resolve(data.get("data") as UTSJSONObject)
        } else {
            showToast(ShowToastOptions(title = data.get("message").toString()))
            reject(data)
        }
    }
};
