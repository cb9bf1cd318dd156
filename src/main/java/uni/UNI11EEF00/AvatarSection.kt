/*
 * Builds the vnodes for an avatar row: a view holding the user's avatar image, then a right-hand
 * view with a label and a static icon image. The avatar source is read from userInfo through unref
 * on every invoke, so each render shows the ref's current object. The avatar image flags both
 * style and its "src" prop as changing, while the icon flags only style.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class AvatarSection(userInfo: Ref<UTSJSONObject>): Function0<UTSArray<Any>> {
    /**
     * The ref itself is kept, not its value, so later changes to userInfo appear on the next
     * invoke.
     */
    val userInfo: Ref<UTSJSONObject>
    init {
        this.userInfo = userInfo
    }
    /**
     * Returns two sibling vnodes with no wrapping element.
     */
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                createElementVNode("image", utsMapOf("src" to unref(userInfo).get("avatar"), "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                    "src"
                ))
            )),
            createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "s_1"), "头像"),
                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4 /* STYLE */)
                ))
            ))
        )
    }
}
