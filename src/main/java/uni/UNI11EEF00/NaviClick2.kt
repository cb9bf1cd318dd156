/*
 * No-argument click callback that always passes index 2 to naviProduct.
 */
package uni.UNI11EEF00

class NaviClick2(
    private val naviProduct: (index: Number) -> Unit
) : () -> Unit {
    override fun invoke() {
        naviProduct(2);
    }
}
