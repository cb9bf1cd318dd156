/*
 * Turns the change callback into a no-argument action that passes 1.
 */
package uni.UNI11EEF00

class DayFlagOne(val change: (index: Number) -> Unit): () -> Unit {
    override fun invoke() {
        return change(1)
    }
}
