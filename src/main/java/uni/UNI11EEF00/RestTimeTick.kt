/*
 * One countdown step run by an interval: each call lowers restTime by one until it is 0, then
 * stops the interval whose id restCodeTimer holds.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.clearInterval
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import kotlin.jvm.internal.Ref.ObjectRef

internal class RestTimeTick(
	private val restTime: Ref<Number>,
	private val restCodeTimer: ObjectRef<Number>
) : () -> Unit {
	override fun invoke() {
		// At 0 the interval is cleared and restTime stays at 0.
		if (numberEquals(restTime.value, 0)) {
			clearInterval(restCodeTimer.element)
			return
		}
		// From 3, three calls reach 0 and the fourth clears the interval.
		restTime.value = restTime.value - 1
	}
}
