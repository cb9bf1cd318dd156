/*
 * Hides the loading indicator when used as a success callback, ignoring the result.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult
import io.dcloud.uniapp.extapi.hideLoading

internal object HideLoadingCallback : (AsyncApiSuccessResult) -> Unit {
    override fun invoke(result: AsyncApiSuccessResult) {
        hideLoading()
    }
}
