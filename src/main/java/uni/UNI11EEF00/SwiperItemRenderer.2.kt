/*
 * Renders one swiper page from a group of category entries, the same shape as each naviData slice
 * built by CategoryListRequest. Every entry becomes a tappable view with an icon and its name.
 * Tapping an entry calls gotoList with that entry's name and id.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

class SwiperItemRenderer(
    private val gotoList: (name: String, id: Number) -> Unit
) : (UTSArray<UTSJSONObject>, Number, Number?, VNode?) -> VNode {
    /**
     * The outer index keys the swiper-item, and i and f are not read.
     */
    override fun invoke(item: UTSArray<UTSJSONObject>, index: Number, i: Number?, f: VNode?): VNode {
        return createElementVNode("swiper-item", utsMapOf("class" to "bx_1", "key" to index), utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(item, fun(item_1, index_1, i_1, f_1): VNode {
                return createElementVNode("view", utsMapOf("class" to "bar", "onClick" to fun(){
                    // The name and id are cast at tap time, so an entry missing either one renders
                    // but throws when tapped.
                    gotoList(item_1["name"] as String, item_1["id"] as Number)
                }
                , "style" to normalizeStyle(utsMapOf("width" to "120rpx", "height" to "100rpx"))), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to "https://assets.example/images/topCategory/${item_1["id"]}.png", "style" to normalizeStyle(utsMapOf("height" to "60rpx", "width" to "65rpx"))), null, 12, utsArrayOf(
                        "src"
                    )),
                    createElementVNode("text", utsMapOf("class" to "text"), toDisplayString(item_1["name"]), 1)
                ), 12, utsArrayOf(
                    "onClick"
                ))
            }
            ), 256)
        ))
    }
}
