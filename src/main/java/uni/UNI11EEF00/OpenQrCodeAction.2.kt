/*
 * Builds a handler that opens the payment QR code page for the user in userInfo, but only when
 * realnameStatus equals 1; otherwise it shows a toast asking for real-name verification.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal val OpenQrCodeAction = fun (
    userInfo: Ref.ObjectRef<UTSJSONObject>
): () -> Unit {
    return fun () {
        // userInfo is read when the handler runs, not when it is built, so later changes to its
        // element are seen.
        val status = userInfo.element["realnameStatus"]
        if (!numberEquals(status as Number, 1)) {
            showToast(ShowToastOptions(
                title = "请先实名！"
            ))
        } else {
            navigateTo(NavigateToOptions(
                "/src/pages/wallte/pay/qrCode/qrCode?userId=" + userInfo.element["userId"]
            ))
        }
    }
}
