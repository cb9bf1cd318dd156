/*
 * Click callback that passes the fixed tag index 1 to handleCheckSecondTag.
 */
package uni.UNI11EEF00

class ShopSecondTagClick1(private val handleCheckSecondTag: (cur: Number) -> Unit) : () -> Unit {
   public override fun invoke() {
        this.handleCheckSecondTag(1)
    }
}
