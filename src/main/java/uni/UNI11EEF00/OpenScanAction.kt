/*
 * Shows a loading indicator, starts the scanner with a ScanResultHandler sharing the same userInfo
 * reference, then hides loading.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.limeScan.ScanCodeOption
import uts.sdk.modules.limeScan.scanCode

internal class OpenScanAction(private val userInfo: kotlin.jvm.internal.Ref.ObjectRef<UTSJSONObject>) : () -> Unit {
    override fun invoke() {
        showLoading(ShowLoadingOptions(title = "正在唤醒相机", mask = false))
        scanCode(options = ScanCodeOption(success = ScanResultHandler(this.userInfo)))
        // Runs as soon as scanCode returns, not when the scan result arrives.
        hideLoading()
    }
}
