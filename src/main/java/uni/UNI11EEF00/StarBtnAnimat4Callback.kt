/*
 * Triggers the star button animation with the value 4.
 */
package uni.UNI11EEF00

open class StarBtnAnimat4Callback(private val `$starBtnAnimat`: (xVal: Number) -> Unit): Function0<Unit> {
	override fun invoke() {
		`$starBtnAnimat`(4);
	}
}
