package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Success callback for the binding-list request: resolves with the data object only when code is
 * 200, otherwise shows a toast and rejects with the body.
 */
class CustomerChunkSuccess: (RequestSuccess<Any>) -> Unit {
    private val resolve: (UTSJSONObject) -> Unit
    private val reject: (Any) -> Unit
    constructor(resolve: (UTSJSONObject) -> Unit, reject: (Any) -> Unit) {
        this.resolve = resolve
        this.reject = reject
    }
    override fun invoke(res: RequestSuccess<Any>) {
        console.log("获取绑定列表", res, " at src/api/apis.uts:1171")
        val data = res.data as UTSJSONObject
        if (numberEquals(data["code"] as Number, 200)) {
            resolve(data["data"] as UTSJSONObject)
        } else {
            showToast(ShowToastOptions(title = "获取绑定列表异常"))
            reject(data)
        }
    }
}
