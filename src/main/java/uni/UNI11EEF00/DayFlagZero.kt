/*
 * Turns the change callback into a no-argument action that passes 0.
 */
package uni.UNI11EEF00

class DayFlagZero(val change: (index: Number) -> Unit): () -> Unit {
    override fun invoke() {
        return change(0)
    }
}
