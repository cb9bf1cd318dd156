/*
 * Shows a loading indicator without a mask, used while a scanned order is processed.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showLoading
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

internal object ShowCancelLoading : () -> Unit {
    override fun invoke() {
        showLoading(ShowLoadingOptions(title = "正在核销商品", mask = false))
    }
}
