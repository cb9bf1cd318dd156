/*
 * Opens the transfer page with the given object serialized as JSON and URL-encoded into the info
 * query parameter, then hides loading once navigation succeeds.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.encodeURIComponent

internal object NavigateToTransferCallback : (UTSJSONObject) -> Unit {
    override fun invoke(res: UTSJSONObject) {
        navigateTo(NavigateToOptions(url = "/src/pages/wallte/pay/transfer/transfer_2?info=" + encodeURIComponent(JSON.stringify(res)), success = HideLoadingCallback))
    }
}
