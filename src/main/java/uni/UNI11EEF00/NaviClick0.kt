/*
 * No-argument click callback that always passes index 0 to naviProduct.
 */
package uni.UNI11EEF00

class NaviClick0(
    private val naviProduct: (index: Number) -> Unit
) : () -> Unit {
    override fun invoke() {
        naviProduct(0);
    }
}
