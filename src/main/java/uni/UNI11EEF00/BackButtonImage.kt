/*
 * Produces one static image vnode that fills its parent's width and height; with no state, every
 * invoke builds an identical node.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class BackButtonImage: Function0<UTSArray<Any>> {
  override fun invoke(): UTSArray<Any> {
    return utsArrayOf(
      createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4 /* STYLE */)
    )
  }
}
