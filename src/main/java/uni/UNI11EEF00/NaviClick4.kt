/*
 * No-argument click callback that always passes index 4 to naviProduct.
 */
package uni.UNI11EEF00

class NaviClick4(
    private val naviProduct: (index: Number) -> Unit
) : () -> Unit {
    override fun invoke() {
        naviProduct(4);
    }
}
