/*
 * No-argument click callback that always passes index 3 to naviProduct.
 */
package uni.UNI11EEF00

class NaviClick3(
    private val naviProduct: (index: Number) -> Unit
) : () -> Unit {
    override fun invoke() {
        naviProduct(3);
    }
}
