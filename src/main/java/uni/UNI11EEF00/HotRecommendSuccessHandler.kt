/*
 * Settles the hot-recommendation promise from a successful HTTP response by checking the body's
 * code field and either resolving with the data array or toasting and rejecting.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.any
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class HotRecommendSuccessHandler(private val resolve: (value: UTSArray<Number>) -> Unit, private val reject: (reason: any) -> Unit) : (RequestSuccess<any?>) -> Unit {
    override fun invoke(res: RequestSuccess<any?>) {
        console.log("获取热门推荐", res, " at src/api/apis.uts:1867")
        // The cast throws if data is null or not a UTSJSONObject, before either resolve or reject
        // runs.
        val result = res.data as UTSJSONObject
        // Code 200 resolves with the data array; any other code shows a toast and rejects.
        if (numberEquals(result.get("code") as Number, 200)) {
            console.log(result.get("data"), " at src/api/apis.uts:1870")
            // For a body like {code: 200, data: [3, 7]} the promise resolves with [3, 7]; if data
            // is not an array the cast throws.
            resolve(result.get("data") as UTSArray<Number>)
        }else{
            showToast(
                ShowToastOptions(
                title = "获取热门推荐异常",
            )
            )
            // The whole parsed body, not just its code, becomes the rejection reason.
            reject(result)
        }
    }
}
