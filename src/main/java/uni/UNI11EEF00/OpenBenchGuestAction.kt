/*
 * Action that calls openBench with the fixed title 创客 (maker) on each invocation.
 */
package uni.UNI11EEF00

class OpenBenchGuestAction(private val openBench: (title: String) -> Unit): Function0<Unit> {
    override fun invoke() {
        openBench("创客")
    }
}
