package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * This is a success callback for RequestOptions. It calls resolve with the raw data field only
 * when code equals 200; other codes show a toast and reject with the body.
 */
class UpdateCardProducetSuccessHandler(private val resolve: (value: Any) -> Unit, private val reject: (reason: Any?) -> Unit) : Function1<RequestSuccess<Any>, Unit> {
    open override fun invoke(res: RequestSuccess<Any>) {
        console.log("修改购物车商品数量", res, " at src/api/apis.uts:2004")
        val rawData = res.data as UTSJSONObject
        val code =  (rawData.get("code") as Number)
        if (numberEquals(code, 200)) {
            resolve(rawData.get("data") as Any)
        } else {
            showToast(ShowToastOptions(title = "修改购物车商品数量异常"))
            reject(rawData)
        }
    }
}
