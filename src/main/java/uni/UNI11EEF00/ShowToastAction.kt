/*
 * Shows the passed string as a toast; the singleton keeps no state.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object ShowToastAction : (String) -> Unit {
    override operator fun invoke(res: String) {
        showToast(ShowToastOptions(title = res))
    }
}
