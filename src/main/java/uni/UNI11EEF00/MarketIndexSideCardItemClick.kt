/*
 * Click handler that reads the item's "id" as a Number and hands it to gotoProduct.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

open class MarketIndexSideCardItemClick (
    private val gotoProduct: (productId: Number) -> Unit,
    private val item: UTSJSONObject
) : () -> Unit {
    override fun invoke() {
        return gotoProduct(item["id"] as Number)
    }
}
