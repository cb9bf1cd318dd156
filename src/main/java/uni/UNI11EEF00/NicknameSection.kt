/*
 * Builds the vnodes for a nickname row: a static label text, then a right-hand view holding the
 * user's nickname and a static icon image. The nickname is read from userInfo through unref on
 * every invoke and passed through toDisplayString, so the row follows the ref's current object.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

open class NicknameSection(userInfo: Ref<UTSJSONObject>): Function0<UTSArray<Any>> {
    val userInfo: Ref<UTSJSONObject>
    init {
        this.userInfo = userInfo
    }
    /**
     * Only the nickname text carries flag 1 (TEXT), which marks its content as the part that
     * changes. The label and the icon stay fixed.
     */
    override fun invoke(): UTSArray<Any> {
        return utsArrayOf(
            createElementVNode("text", utsMapOf("class" to "axz"), " 昵称 "),
            createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(unref(userInfo).get("nickname")), 1 /* TEXT */),
                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4 /* STYLE */)
                ))
            ))
        )
    }
}
