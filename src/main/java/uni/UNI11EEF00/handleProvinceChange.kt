/*
 * Replaces the shared store list with the response's list array, which must be present as an
 * array.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class handleProvinceChange (
    private val stores: Ref<UTSArray<UTSJSONObject>>,
): Function1<UTSJSONObject, Unit> {
    override operator fun invoke(res: UTSJSONObject) {
        this.stores.value = res.get("list") as UTSArray<UTSJSONObject>
    }
}
