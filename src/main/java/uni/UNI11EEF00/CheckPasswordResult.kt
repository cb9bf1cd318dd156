/*
 * Reacts to a password check result. When numberEquals(res, 1) holds, it shows a loading
 * indicator, calls submitOrder with the order rows and hands the resolved message to
 * handlePayResult, which resets the same payWord and openDlg refs. Any other value toasts a
 * wrong-password message and resets those refs directly.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref.ObjectRef
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

fun onCheckPasswordResult(data: ObjectRef<UTSArray<UTSJSONObject>>, payWord: Ref<String>, openDlg: Ref<Boolean>, res: Number): Unit {
    if (numberEquals(res, 1)) {
        // 密码正确，发起支付
        showLoading(ShowLoadingOptions("等待支付完成", false))
        // 调用支付接口
        submitOrder(data.element).then(fun(result: String) {
            handlePayResult(payWord, openDlg, result)
        })
    } else {
        // 密码错误
        showToast(ShowToastOptions("支付密码错误"))
        payWord.value = ""
        openDlg.value = false
    }
}
