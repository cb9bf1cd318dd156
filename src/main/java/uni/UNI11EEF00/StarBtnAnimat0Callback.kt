/*
 * Triggers the star button animation with the value 0.
 */
package uni.UNI11EEF00

open class StarBtnAnimat0Callback(private val `$starBtnAnimat`: (xVal: Number) -> Unit): Function0<Unit> {
	override fun invoke() {
		`$starBtnAnimat`(0);
	}
}
