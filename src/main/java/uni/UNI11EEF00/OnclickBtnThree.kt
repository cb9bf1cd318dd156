/*
 * No-argument adapter that calls the supplied onclickBtn callback with 3.
 */
package uni.UNI11EEF00

internal class OnclickBtnThree(
	private val onclickBtn: (Number) -> Unit
) : () -> Unit {
	override fun invoke() {
			onclickBtn(3)
	}
}
