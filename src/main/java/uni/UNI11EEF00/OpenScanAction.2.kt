/*
 * Builds a handler that shows a loading hint, starts the scanner, and acts on the scanned object
 * by its qrCodeType. For type 1 it requires a pay password and a transfer service status of 1,
 * then fetches the payee's info and opens the transfer page. For type 2 it requires the current
 * user to be the store user named in the code, then sends the order through updateCommission and
 * toasts the returned message. userInfo is read when a scan arrives, so it reflects the user at
 * that moment.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.limeScan.ScanCodeOption
import uts.sdk.modules.limeScan.ScanCodeSuccessCallbackResult
import uts.sdk.modules.limeScan.scanCode

internal val OpenScanAction = fun (
    userInfo: Ref.ObjectRef<UTSJSONObject>
): () -> Unit {
    return fun () {
        showLoading(ShowLoadingOptions(title = "正在唤醒相机", mask = false))
        // A scan result that is not JSON object text is ignored. Type 1 carries userId for a
        // transfer, and type 2 carries storeUserId, verifyCode and orderNum.
        scanCode(ScanCodeOption(
            success = { res: ScanCodeSuccessCallbackResult ->
                showToast(ShowToastOptions(title = "成功"))
                console.log("扫码类型：", res.scanType, " at src/pages/market/index.uvue:100")
                val scanData = JSON.parse(res.result) as? UTSJSONObject ?: return@ScanCodeOption
                console.log(scanData, " at src/pages/market/index.uvue:102")
                if (scanData["qrCodeType"] == 1) {
                    showLoading(ShowLoadingOptions(title = "正在加载", mask = false))
                    if (userInfo.element["hasPayPassword"] == 0) {
                        showToast(ShowToastOptions(
                            title = "请先设置支付密码"
                        ))
                    } else {
                        getTransStauts().then((
                            fun (transStatus: UTSJSONObject) {
                                if (numberEquals(transStatus["status"] as Number, 1)) {
                                    getUserInfo(scanData["userId"] as Number).then((
                                        fun (payeeInfo: UTSJSONObject) {
                                            // The payee info is stringified and URL-encoded so the
                                            // whole object fits in one query parameter; the
                                            // loading hint is hidden once navigation succeeds.
                                            navigateTo(NavigateToOptions(
                                                url = "/src/pages/wallte/pay/transfer/transfer_2?info=" + encodeURIComponent(JSON.stringify(payeeInfo)),
                                                success = { hideLoading() }
                                            ))
                                        }
                                    ))
                                } else {
                                    showToast(ShowToastOptions(
                                        title = "服务异常，暂停服务"
                                    ))
                                }
                            }
                        ))
                    }
                } else if (scanData["qrCodeType"] == 2) {
                    if (userInfo.element["userId"] != scanData["storeUserId"]) {
                        showToast(ShowToastOptions(
                            title = "您无权操作此订单！"
                        ))
                    } else {
                        // Shared by the timer and both request callbacks below, so whichever runs
                        // first decides whether the loading hint appears.
                        var finished = false
                        // Showing the hint only after 200 ms keeps it from flashing when the
                        // update settles quickly; once then or catch has run, the timer does
                        // nothing.
                        setTimeout((
                            fun () {
                                if (finished) return
                                showLoading(ShowLoadingOptions(
                                    title = "正在核销商品",
                                    mask = false
                                ))
                            }
                        ), 200)
                        // ScanOrderUpdateParams keeps only verifyCode and orderNum from the
                        // scanned object.
                        updateCommission(ScanOrderUpdateParams(scanData)).then((
                            fun (msg: String) {
                                finished = true
                                showToast(ShowToastOptions(
                                    title = msg
                                ))
                            }
                        )).`catch`((
                            fun (_err: Any?) {
                                // A failed update only stops a not-yet-shown loading hint from
                                // appearing; no message is shown.
                                finished = true
                            }
                        ))
                    }
                }
            }
        ))
        hideLoading()
    }
}
