/*
 * Logs the tap, then opens the pay QR code page with the current userId as a query parameter, but
 * only when realnameStatus equals 1. Any other value, including a missing one, shows a toast
 * asking the user to finish real-name verification instead.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

class GotoPayQrCodeAction(// Navigate to pay QR code page
    private val userInfo: Ref<UTSJSONObject>) : () -> Unit {
    override fun invoke() {
        console.log("点击", " at src/pages/personal/index.uvue:186")
        if (userInfo.value.get("realnameStatus") == 1) {
            navigateTo(NavigateToOptions(url = "/src/pages/wallte/pay/qrCode/qrCode?userId=" + userInfo.value.get("userId")))
        } else {
            showToast(ShowToastOptions(title = "请先完成实名认证！"))
        }
    }
}
