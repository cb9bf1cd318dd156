package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class StratProductSuccess(private val resolve: (data: String) -> Unit, private val reject: (err: Any) -> Unit) : (RequestSuccess<Any>) -> Unit {
    override operator fun invoke(res: RequestSuccess<Any>) {
        console.log("收藏商品", res, " at src/api/apis.uts:1736")
        val data = res.data as UTSJSONObject     
        // Code 200 resolves with the data field, which must be a string; other codes show a
        // toast and reject with the body.
        if (numberEquals(data.get("code") as Number, 200)) {
            resolve(data.get("data") as String)
        } else {
            uni_showToast(ShowToastOptions(title = "收藏商品异常"))
            reject(data)
        }
    }
}
