/*
 * Navigation failure callback that accepts a NavigateToFail and does nothing.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.extapi.NavigateToFail

object OpenBenchFailIgnorer11 : (NavigateToFail) -> Unit {
    override fun invoke(fail: NavigateToFail) {}
}
