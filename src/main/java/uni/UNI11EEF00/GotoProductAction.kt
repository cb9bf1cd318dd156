/*
 * Opens the commodity detail page, sending the given idx as its id query parameter.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

internal val GotoProductAction = fun (idx: Number) {
    navigateTo(NavigateToOptions(
        "/src/pages/commodity/index/index?id=" + idx
    ))
}
