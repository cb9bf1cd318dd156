/*
 * Renders the follow counter as a follow_box view that holds the user's followCount value and a
 * fixed 关注 (follow) label.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * userInfo is read through unref on every invocation, so each render shows whatever followCount
 * the ref holds at that moment rather than a value captured when the slot was built.
 */
class FollowCountSlot(private val userInfo: Ref<UTSJSONObject>): Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "follow_box"), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(unref(userInfo).get("followCount")), 1),
                createElementVNode("text", utsMapOf("class" to "s_2"), "关注")
            ))
        )
    }
}
