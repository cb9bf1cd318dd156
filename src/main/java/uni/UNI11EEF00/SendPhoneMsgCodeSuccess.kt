package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Resolves with the body's data field only on HTTP 200. Other statuses show a toast and reject with the response.
 */
class SendPhoneMsgCodeSuccess (
    private val resolve: Function1<String, Unit>,
    private val reject: Function1<Any, Unit>
): (RequestSuccess<ResponseType<String>>) -> Unit {
    override fun invoke(res: RequestSuccess<ResponseType<String>>) {
        if (numberEquals(res.statusCode, 200)) {
            val code: String = res.data!!.data;
            resolve(code);
        } else {
            showToast(ShowToastOptions(title = "发送验证码异常"));
            reject(res);
        }

    }
}
