/*
 * Turns a numeric click callback into a no-argument handler that always passes 1.
 */
package uni.UNI11EEF00

internal class ClickBtnFirst(private val onclickBtn: (Number) -> Unit) : () -> Unit {
    override fun invoke() {
        onclickBtn(1)
    }
}
