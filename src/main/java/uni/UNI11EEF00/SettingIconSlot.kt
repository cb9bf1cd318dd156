/*
 * Renders the settings icon: an icon view with an inline 44rpx right margin that wraps a single
 * image filling it.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uniapp.vue.shared.normalizeStyle

object SettingIconSlot: Function0<UTSArray<Any>> {
    override fun invoke(): UTSArray<Any> {
        // The image is 100% wide and high, so the icon class on the wrapper decides the icon's
        // size. The inline right margin sets the gap after the icon.
        return utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "icon", "style" to normalizeStyle(
                utsMapOf(
                    "margin-right" to "44rpx"
                )
            )), utsArrayOf(
                createElementVNode("image", utsMapOf("src" to "/static/images/icons/setting.png", "style" to normalizeStyle(
                    utsMapOf(
                        "width" to "100%",
                        "height" to "100%"
                    )
                )), null, 4)
            ), 4)
        )
    }
}
