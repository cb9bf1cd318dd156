/*
 * Success callback that receives an AsyncApiSuccessResult and ignores it entirely.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.AsyncApiSuccessResult

object OpenBenchSuccessIgnorer10 : (AsyncApiSuccessResult) -> Unit {
    override fun invoke(result: AsyncApiSuccessResult) {}
}
