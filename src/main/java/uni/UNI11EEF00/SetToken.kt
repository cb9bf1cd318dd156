/*
 * Overwrites the token held in the shared state object.
 */
package uni.UNI11EEF00

object SetToken : (String) -> Unit {
    override operator fun invoke(newToken: String) {
       state.token = newToken
    }
}
