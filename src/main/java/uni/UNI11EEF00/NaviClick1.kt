/*
 * No-argument click callback that always passes index 1 to naviProduct.
 */
package uni.UNI11EEF00

class NaviClick1(
    private val naviProduct: (index: Number) -> Unit
) : () -> Unit {
    override fun invoke() {
        naviProduct(1);
    }
}
