/*
 * Wraps a getInfo callback as a function that forwards each call.
 */
package uni.UNI11EEF00

open class InvokeGetInfoSecond (private val getInfo:()->Unit) : () -> Unit {
	override operator fun invoke() {
		getInfo();
	}
}
