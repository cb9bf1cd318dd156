/*
 * Navigation failure callback that receives a NavigateToFail and ignores it.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.extapi.NavigateToFail

object OpenBenchFailIgnorer2 : (NavigateToFail) -> Unit {
    override fun invoke(fail: NavigateToFail) {}
}
