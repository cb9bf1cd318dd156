package uni.UNI11EEF00

class CashierMerchantOpener(// Open cashier merchant page
    private val openBench: (title: String) -> Unit) : () -> Unit {
    /**
     * Same as the store opener; only the title passed differs.
     */
    override fun invoke() {
        openBench("收银商家")
    }
}
