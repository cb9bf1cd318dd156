/*
 * A single stateless handler that returns true for every back-press event, never reading the
 * options it receives.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.OnBackPressOptions

internal object OnBackPressAllow : (OnBackPressOptions) -> Boolean {
    override fun invoke(it: OnBackPressOptions): Boolean {
        return true
    }
}
