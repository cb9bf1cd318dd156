/*
 * Click callback that passes the fixed tag index 2 to handleCheckSecondTag.
 */
package uni.UNI11EEF00

class ShopSecondTagClick2(private val handleCheckSecondTag: (cur: Number) -> Unit) : () -> Unit {
   public override fun invoke() {
        this.handleCheckSecondTag(2)
    }
}
