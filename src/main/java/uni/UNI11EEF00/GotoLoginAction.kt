/*
 * Navigates to the login page route; it takes no arguments and reads no state.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

object GotoLoginAction : () -> Unit {
    override fun invoke() {
        navigateTo(NavigateToOptions(url = "/src/pages/login/index"))
    }
}
