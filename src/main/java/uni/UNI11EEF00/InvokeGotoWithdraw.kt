/*
 * Wraps a gotoWithdraw callback as a function that forwards each call.
 */
package uni.UNI11EEF00

open class InvokeGotoWithdraw (private val gotoWithdraw:()->Unit) : () -> Unit {
	override operator fun invoke() {
		gotoWithdraw();
	}
}
