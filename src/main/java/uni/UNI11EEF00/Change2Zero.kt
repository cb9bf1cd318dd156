/*
 * Adapts a one-number callback into a no-argument function that passes 0.
 */
package uni.UNI11EEF00

class Change2Zero(val change2: (index: Number) -> Unit): () -> Unit {
    override fun invoke() {
        return change2(0)
    }
}
