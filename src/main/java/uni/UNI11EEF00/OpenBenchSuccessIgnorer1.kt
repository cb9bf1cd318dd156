/*
 * Success callback that accepts an AsyncApiSuccessResult and does nothing with it.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult

object OpenBenchSuccessIgnorer1 : (AsyncApiSuccessResult) -> Unit {
    override fun invoke(result: AsyncApiSuccessResult) {}
}
