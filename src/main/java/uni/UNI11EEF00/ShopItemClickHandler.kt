/*
 * Click callback for one shop list item: it passes the item's one-based position and its id to the
 * total-change handler.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.plus

class ShopItemClickHandler(private val handleTotalChange: (productIndex: Number, productId: Number) -> Unit, private val index: Number, private val item: UTSJSONObject) : () -> Unit {
    public override fun invoke() {
        this.handleTotalChange(plus(index, 1), item["id"] as Number)
    }
}
