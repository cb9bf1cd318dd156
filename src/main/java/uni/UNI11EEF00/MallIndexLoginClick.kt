/*
 * Handles the login-area click. It logs and advances a shared counter and requests categories and
 * the address. It then loads the stored user into the shared userInfo ref or shows a login toast.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.inc
import kotlin.jvm.internal.Ref
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class MallIndexLoginClick(private var ix: Ref.ObjectRef<Number>, private var getCategorys: () -> Unit, private var getAddress: () -> Unit, private var userInfo: Ref.ObjectRef<UTSJSONObject>): Function0<Unit> {
    override fun invoke() {
        // The postfix increment logs the old value, then stores that value plus one back in the
        // shared ref.
        console.log(ix.element++, " at src/components/index/components/mall/index.uvue:143");
        // Categories and address are requested before the stored-user check, so they run whether
        // or not a user is stored.
        getCategorys();
        getAddress();
        // Load the stored user, or ask the user to log in first
        val userInfoText = getStorageSync("userInfo") as String;
        if (userInfoText != "") {
            userInfo.element = JSON.parse(userInfoText) as UTSJSONObject
        } else {
            showToast(ShowToastOptions(title = "请先登录！"))
        }
    }
}
