/*
 * Handles a decoded scan: the result is parsed as JSON and its qrCodeType picks the path. Type 1
 * checks the transfer status and, via ScanUserIdCallback, opens a transfer page; type 2 submits
 * the verifyCode and orderNum for the store owner and toasts the reply.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.limeScan.ScanCodeSuccessCallbackResult

internal class ScanResultHandler(private val userInfo: kotlin.jvm.internal.Ref.ObjectRef<UTSJSONObject>) : (ScanCodeSuccessCallbackResult) -> Unit {
    override fun invoke(res: ScanCodeSuccessCallbackResult) {
        showToast(ShowToastOptions(title = "成功"))
        console.log("扫码类型：", res.scanType, " at src/components/index/components/mall/index.uvue:167")
        // Results that are not a JSON object end here silently.
        val json = JSON.parse(res.result) as? UTSJSONObject ?: return
        console.log(json, " at src/components/index/components/mall/index.uvue:169")
        if (json["qrCodeType"] == 1) {
            showLoading(ShowLoadingOptions(title = "正在加载", mask = false))
            if (this.userInfo.element["hasPayPassword"] == 0) {
                showToast(ShowToastOptions(title = "请先设置支付密码"))
                return
            }
            getTransStauts().then(ScanUserIdCallback(json))
        } else if (json["qrCodeType"] == 2) {
            // Only the user whose userId matches the code's storeUserId may proceed.
            if (this.userInfo.element["userId"] != json["storeUserId"]) {
                showToast(ShowToastOptions(title = "您无权操作此订单！"))
                return
            }
            // Shared by the timer and the callbacks: a reply within 200 ms keeps the loading
            // indicator from ever appearing.
            var finished = false
            setTimeout({ if (!finished) ShowCancelLoading() }, 200)
            updateCommission(UpdateCommissionOptions(json)).then(fun(msg: String) {
                finished = true
                ShowScanResultToast(msg)
            }).`catch`(fun(_err: Any?) {
                finished = true
            })
        }
    }
}
