/*
 * Completion callback that receives an AsyncApiResult and ignores it entirely.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.AsyncApiResult

object OpenBenchResultIgnorer3 : (AsyncApiResult) -> Unit {
    override fun invoke(result: AsyncApiResult) {}
}
