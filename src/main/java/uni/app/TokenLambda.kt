/*
 * Returns the token held in the shared state, read fresh on each call.
 */
package uni.app

import uni.UNI11EEF00.state

object TokenLambda : () -> String {
	override operator fun invoke(): String {
		return state.token
	}
}
