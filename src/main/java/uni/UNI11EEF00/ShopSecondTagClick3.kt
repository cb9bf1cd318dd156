/*
 * Click callback that passes the fixed tag index 3 to handleCheckSecondTag.
 */
package uni.UNI11EEF00

class ShopSecondTagClick3(private val handleCheckSecondTag: (cur: Number) -> Unit) : () -> Unit {
    public override fun invoke() {
        this.handleCheckSecondTag(3)
    }
}
