/*
 * Renders the level badge: one view holding a full-size image whose path comes from resData's
 * chunkLevel, read afresh on every render.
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

class LevelImageRender(val resData: Ref<UTSJSONObject>): () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // Patch flag 12 combines STYLE and PROPS, and the trailing list names src as the prop to
        // re-check; a chunkLevel of 3 gives /static/images/vip/3.png.
        return utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "levelImg"), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to "/static/images/vip/" + unref(resData)["chunkLevel"] + ".png", "mode" to "", "style" to normalizeStyle(utsMapOf<String, Any>("height" to "100%", "width" to "100%"))), null, 12, utsArrayOf(
                        "src"
                    ))
                ))
        )
    }
}
