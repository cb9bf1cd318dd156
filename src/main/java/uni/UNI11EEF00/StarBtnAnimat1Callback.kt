/*
 * Triggers the star button animation with the value 1.
 */
package uni.UNI11EEF00

open class StarBtnAnimat1Callback(private val `$starBtnAnimat`: (xVal: Number) -> Unit): Function0<Unit> {
	override fun invoke() {
		`$starBtnAnimat`(1);
	}
}
