/*
 * On tap, forwards this item's "id" to gotoProduct; a non-Number id throws.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

open class ProductCardClick2 (private val gotoProduct: (id: Number) -> Unit,private val item: UTSJSONObject): Function0<Unit> {
    override fun invoke(): Unit {
        return gotoProduct(item.get("id") as Number)

    }
   
}
