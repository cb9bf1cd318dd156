package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Resolves with the "data" object only when the code is 200; any other code shows a toast and
 * rejects with the body.
 */
internal class IndexCategorySuccessHandler(private val resolve: (UTSJSONObject) -> Unit, private val reject: (Any) -> Unit): (RequestSuccess<Any>) -> Unit {
    override fun invoke(res: RequestSuccess<Any>) {
        console.log("获取收银分类信息", res, " at src/api/apis.uts:1032");
        val data = res.data as UTSJSONObject
        val code = data.get("code");
        // The casts throw if the body is not an object or "code" is not a number.
        if (numberEquals(code as Number, 200)) {
            resolve(data.get("data") as UTSJSONObject)
        } else {
            showToast(ShowToastOptions(title = "获取收银分类信息状态码异常"))
            reject(data)
        }
    }
};
