/*
 * Click handler that flips the showPassword ref between true and false.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

internal class ChangePasswordToggle(
	private val showPassword: Ref<Boolean>
) : () -> Unit {
	override fun invoke() {
		showPassword.value = !showPassword.value
	}
}
