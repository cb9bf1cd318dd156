/*
 * A no-argument callback whose invocation has no effect.
 */
package uni.UNI11EEF00

open class EmptyCallback: Function0<Unit> {
	override fun invoke() {}
}
