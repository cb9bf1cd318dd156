/*
 * Turns a numeric click callback into a no-argument handler that forwards 2 on each call.
 */
package uni.UNI11EEF00

internal class ClickBtnThird(private val onclickBtn: (Number) -> Unit) : () -> Unit {
    override fun invoke() {
        onclickBtn(2)
    }
}
