/*
 * Renders the safety-center entry: a bx_1 view, shifted right by an inline left margin, that holds
 * an icon and the 安全中心 (safety center) label.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uniapp.vue.shared.normalizeStyle

object SafetyCenterSlot: Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // The image fills only 70% of its icon container, not the 100% that the order and settings
        // icons use, which leaves space inside the icon view. The inline margin-left is applied on
        // top of whatever the bx_1 class already sets.
        return utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "bx_1", "style" to normalizeStyle(
                utsMapOf(
                    "margin-left" to "55rpx"
                )
            )), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/anquan.png", "style" to normalizeStyle(
                        utsMapOf(
                            "width" to "70%",
                            "height" to "70%"
                        )
                    )), null, 4)
                )),
                createElementVNode("text", utsMapOf("class" to "s_1"), "安全中心")
            ), 4)
        )
    }
}
