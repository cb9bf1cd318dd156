/*
 * Builds the cart-count badge: a follow_box view showing productCartCount, read from the shared
 * userInfo ref on each call, above a fixed cart label.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class FollowCartCountBox(// Shopping cart count
    private val userInfo: Ref<UTSJSONObject>) : () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // The flag 1 marks the first text node as having dynamic text only, so an update touches
        // just that content.
        return utsArrayOf<Any>(createElementVNode("view", utsMapOf("class" to "follow_box"), utsArrayOf<VNode>(createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(unref(userInfo).get("productCartCount")), 1 /* TEXT */), createElementVNode("text", utsMapOf("class" to "s_2"), "购物车"))))
    }
}
