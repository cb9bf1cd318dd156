/*
 * Supplies the left navigation slot content as a one-element array: a left_navi view that wraps a
 * back icon image sized to fill it.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

object ShopLeftNaviSlot : () -> UTSArray<Any> {
   public override fun invoke(): UTSArray<Any> {
        // The image carries patch flag 4, so only its style is diffed on update. Its src is fixed.
        return utsArrayOf<Any>(
            createElementVNode("view", utsMapOf("class" to "left_navi"), utsArrayOf<VNode>(
                createElementVNode("image", utsMapOf("src" to "/static/images/icons/back.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
            ))
        )
    }
}
