/*
 * Click callback that passes the fixed tag index 0 to handleCheckSecondTag.
 */
package uni.UNI11EEF00

class ShopSecondTagClick0(private val handleCheckSecondTag: (cur: Number) -> Unit) : () -> Unit {
   public override fun invoke() {
        this.handleCheckSecondTag(0)
    }
}
