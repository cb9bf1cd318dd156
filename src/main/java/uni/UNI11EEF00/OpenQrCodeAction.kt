/*
 * Opens the user's QR code page, but only when the user's realnameStatus equals 1; otherwise it
 * shows a toast and stops.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal class OpenQrCodeAction(private val userInfo: kotlin.jvm.internal.Ref.ObjectRef<UTSJSONObject>) : () -> Unit {
    override fun invoke() {
        // A missing or non-numeric realnameStatus makes this cast throw instead of showing the
        // toast.
        if (!numberEquals(userInfo.element["realnameStatus"] as Number, 1)) {
            showToast(ShowToastOptions(title = "请先实名！"))
            return
        }
        navigateTo(NavigateToOptions(url = "/src/pages/wallte/pay/qrCode/qrCode?userId=" + userInfo.element["id"].toString()))
    }
}
