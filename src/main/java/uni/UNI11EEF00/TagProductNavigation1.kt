/*
 * When invoked, passes the name and id of the productTg object at index 1 of tagProduct to
 * gotoList.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class TagProductNavigation1 (private val gotoList: (keywordsString: String, id: Number) -> Unit, private val tagProduct: Ref<UTSArray<UTSJSONObject>>): Function0<Unit> {
    override fun invoke(): Unit {
        // The ref is read at tap time. A missing productTg, or a name or id of the wrong type,
        // throws on the cast.
        return gotoList((unref(tagProduct).get(1).get("productTg") as UTSJSONObject).get("name") as String, (unref(tagProduct).get(1).get("productTg") as UTSJSONObject).get("id") as Number)

    }
   
    
 
}
