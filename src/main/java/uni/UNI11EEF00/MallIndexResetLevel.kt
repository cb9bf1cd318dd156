/*
 * Calls handleLevelChange with -1 in place of a category id.
 */
package uni.UNI11EEF00

open class MallIndexResetLevel(private var handleLevelChange: (Number) -> Unit): Function0<Unit> {
    override fun invoke() {
        handleLevelChange(-1);
    }
}
