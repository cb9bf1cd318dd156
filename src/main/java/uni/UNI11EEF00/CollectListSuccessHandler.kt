package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Settles the collect-list promise from the response. Code 200 resolves with the "data"
 * array; any other code shows a toast and rejects with the response body.
 */
internal class CollectListSuccessHandler(private val resolve: (UTSArray<UTSJSONObject>) -> Unit, private val reject: (Any) -> Unit): (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        console.log("获取收藏列表", res, " at src/api/apis.uts:1799");
        val data = res.data as UTSJSONObject
        val code = data.get("code");
        // The cast throws if "code" is missing or not a number.
        if (numberEquals(code as Number, 200)) {
            console.log(data.get("data"), " at src/api/apis.uts:1802");
            resolve(data.get("data") as UTSArray<UTSJSONObject>)
        } else {
            showToast(ShowToastOptions(title = "获取收藏列表异常"))
            reject(data)
        }
    }
};
