/*
 * Calls the injected openBench with the fixed store-merchant title.
 */
package uni.UNI11EEF00

class StoreMerchantOpener(// Open store merchant
    private val openBench: (title: String) -> Unit) : () -> Unit {
    override fun invoke() {
        openBench("门店商家")
    }
}
