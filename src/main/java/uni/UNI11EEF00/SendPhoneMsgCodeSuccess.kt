package uni.UNI11EEF00

import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

/**
 * Resolves with the body's data field only on HTTP 200. Other statuses never settle.
 */
class SendPhoneMsgCodeSuccess (
    private val resolve: Function1<String, Unit>
): (RequestSuccess<ResponseType<String>>) -> Unit {
    override fun invoke(res: RequestSuccess<ResponseType<String>>) {
        if (numberEquals(res.statusCode, 200)) {
            val code: String = res.data!!.data;
            resolve(code);
        }

    }
}
