/*
 * Opens the wallet page only when userInfo's realnameStatus equals 1, passing the whole userInfo
 * as URI-encoded JSON in the query. Any other status shows a toast instead.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class OpenWalletAction (
    private val userInfo: Ref<UTSJSONObject>,
): () -> Unit {
    /**
     * This lets an instance be handed over wherever a no-argument callback is expected.
     */
    override fun invoke() {
        open()
    }
    open fun open() {
        // The cast throws if realnameStatus is missing or not a number, so userInfo must hold it
        // before this runs.
        val realnameStatus = userInfo.value["realnameStatus"] as Number
        console.log(realnameStatus, " at src/pages/personal/index.uvue:108");
        if (numberEquals(realnameStatus, 1)) {
            navigateTo(NavigateToOptions(
                url = "/src/pages/wallte/index?userInfo=${encodeURIComponent(JSON.stringify(userInfo.value))}",
                success = fun(_) {},
                fail = fun(_) {},
                complete = fun(_) {},
            ));
        } else {
            showToast(ShowToastOptions(
                title = "请先前往实名！"
            ));
        }
    }
}
