/*
 * Adapts the gotoyinshi callback to a no-argument tap handler that forwards 1 on every tap.
 */
package uni.UNI11EEF00

internal class GotoYinshiTap2(private val gotoyinshi: (Number) -> Unit) : () -> Unit {
    override fun invoke() {
        gotoyinshi(1)
    }
}
