/*
 * Click handler for the tag slot at index 4. It reads the current tagProduct array, takes element
 * 4's productTg object and passes that object's name and id to gotoList.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class MarketIndexTagProductClick4 (
    private val gotoList: (name: String, id: Number) -> Unit,
    private val tagProduct: Ref<UTSArray<UTSJSONObject>>
) : () -> Unit {
    override fun invoke() {
        return gotoList((unref(tagProduct)[4]["productTg"] as UTSJSONObject)["name"] as String, (unref(tagProduct)[4]["productTg"] as UTSJSONObject)["id"] as Number)
    }
}
