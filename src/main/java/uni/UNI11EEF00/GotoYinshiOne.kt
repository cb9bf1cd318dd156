/*
 * No-argument adapter that calls the supplied gotoyinshi callback with 1.
 */
package uni.UNI11EEF00

internal class GotoYinshiOne(
	private val gotoyinshi: (Number) -> Unit
) : () -> Unit {
	override fun invoke() {
			gotoyinshi(1)
	}
}
