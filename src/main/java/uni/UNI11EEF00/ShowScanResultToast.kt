/*
 * Displays the given string as a toast, used for the commission update reply.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object ShowScanResultToast : (String) -> Unit {
    override fun invoke(res: String) {
        showToast(ShowToastOptions(title = res))
    }
}
