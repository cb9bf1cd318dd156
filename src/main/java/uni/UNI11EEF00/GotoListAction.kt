/*
 * Opens the market list page, passing name and idx as query parameters in that order.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions

internal val GotoListAction = fun(name: String, idx: Number) {
    navigateTo(NavigateToOptions(
        "/src/pages/market/list/index?name=" + name + "&idx=" + idx
    ))
}
