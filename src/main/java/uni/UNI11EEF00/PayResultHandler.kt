/*
 * Finishes a payment by clearing the password, closing the dialog and toasting the returned
 * message, then goes back two pages after 1500 ms.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun handlePayResult(payWord: Ref<String>, openDlg: Ref<Boolean>, res: String): Unit {
    // 重置密码和对话框
    payWord.value = ""
    openDlg.value = false
    showToast(ShowToastOptions(res))
    // 延时返回两级页面
    setTimeout(::navigateBackTwo, 1500)
}
