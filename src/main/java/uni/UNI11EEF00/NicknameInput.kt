/*
 * Input handler that writes each input event's current value into the desc ref through
 * trySetRefValue, replacing the earlier text.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.trySetRefValue

open class NicknameInput(desc: Ref<String>): Function1<UniInputEvent, Unit> {
  val desc: Ref<String>
  init {
    this.desc = desc
  }
  override fun invoke(event: UniInputEvent) {
    trySetRefValue(this.desc, event.detail.value)
  }
}
