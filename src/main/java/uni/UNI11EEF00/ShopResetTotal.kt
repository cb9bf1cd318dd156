/*
 * Click callback that calls the total-change handler with zero for both the position and the id.
 */
package uni.UNI11EEF00

class ShopResetTotal(private val handleTotalChange: (productIndex: Number, productId: Number) -> Unit) : () -> Unit {
   public override fun invoke() {
        this.handleTotalChange(0, 0)
    }
}
