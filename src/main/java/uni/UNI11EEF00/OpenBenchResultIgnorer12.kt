/*
 * Completion callback that accepts an AsyncApiResult and does nothing with it.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.AsyncApiResult

object OpenBenchResultIgnorer12 : (AsyncApiResult) -> Unit {
    override fun invoke(result: AsyncApiResult) {}
}
