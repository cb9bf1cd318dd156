/*
 * Pops two pages off the navigation stack in a single navigateBack call.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions

fun navigateBackTwo(): Unit {
    navigateBack(NavigateBackOptions(2))
}
