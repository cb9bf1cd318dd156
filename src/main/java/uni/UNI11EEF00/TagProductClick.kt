package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

class TagProductClick(
    private val gotoList: (name: String, id: Number) -> Unit,
    private val tagProduct: Ref<UTSArray<UTSJSONObject>>
) : () -> Unit {
    override fun invoke() {
        // Only the first tagProduct entry is used; an empty list or missing productTg makes this
        // throw.
        gotoList((unref(tagProduct)[0].get("productTg") as UTSJSONObject).get("name") as String, (unref(tagProduct)[0].get("productTg") as UTSJSONObject).get("id") as Number);
    }
}
