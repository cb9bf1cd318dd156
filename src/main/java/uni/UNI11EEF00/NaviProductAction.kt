/*
 * Builds a tap handler over rmtj that turns a list position into the stored id and opens that
 * commodity's page.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray

internal val NaviProductAction = fun (
    rmtj: Ref<UTSArray<Number>>
): (Number) -> Unit {
    return fun (idx: Number) {
        // Read when the handler runs, so it sees whatever list RmtjLoader last stored.
        val id = rmtj.value[idx]
        navigateTo(NavigateToOptions(
            "/src/pages/commodity/index/index?id=" + id
        ))
    }
}
