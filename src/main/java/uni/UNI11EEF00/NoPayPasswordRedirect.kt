/*
 * Goes back with default navigation options, then toasts that a pay password must be set first.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.showToast
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun redirectWhenNoPayPassword(): Unit {
    navigateBack(null)
    showToast(ShowToastOptions("请先设置支付密码！"))
}
