/*
 * Flips the tongFlag boolean, reading its current value through unref.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.unref

internal class ToggleTongFlag(
	private val tongFlag: Ref<Boolean>
) : () -> Unit {
	override fun invoke() {
		tongFlag.value = !unref(tongFlag)
	}
}
