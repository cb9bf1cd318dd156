/*
 * Triggers the star button animation with the value 3.
 */
package uni.UNI11EEF00

open class StarBtnAnimat3Callback(private val `$starBtnAnimat`: (xVal: Number) -> Unit): Function0<Unit> {
	override fun invoke() {
		`$starBtnAnimat`(3);
	}
}
