/*
 * Adapts getInfo into a no-argument action, and each invocation runs getInfo once.
 */
package uni.UNI11EEF00

class SetupGetInfoAction(private val getInfo: () -> Unit): Function0<Unit> {
    override fun invoke() {
        getInfo()
    }
}
