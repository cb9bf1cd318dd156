/*
 * Builds the static order menu as two sibling views. The first is a bx_1 header with the 我的订单 (my
 * orders) title and a 全部 (all) label beside an icon. The second is a bx_2 row of five order-status
 * entries. Each entry is a tx view that pairs an icon view with an s_1 label, so the look comes
 * from those class names. The slot reads no input or state, so every call yields an equivalent
 * tree.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uniapp.vue.shared.normalizeStyle

/**
 * As a singleton with no fields, one instance serves every render that asks for this slot.
 */
object OrderMenuSlot: Function0<UTSArray<Any>> {
    /**
     * Calls utsArrayOf and createElementVNode anew on each invocation, so the renderer receives
     * new VNode objects every time instead of a cached tree.
     */
    override fun invoke(): UTSArray<Any> {
        // The bx_2 entries run in this order: 待付款 (awaiting payment), 待发货 (awaiting shipment), 待收货
        // (awaiting receipt), 已收货 (received), 评价 (review). Every image is sized 100% by 100%, so
        // the class of its icon container sets the visible size, and images get null children
        // because they hold no content. To add a status, copy one tx block and give it its own
        // image path and label.
        return utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "sa_1"), "我的订单"),
                createElementVNode("view", utsMapOf("class" to "tx_1"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "s_1"), "全部"),
                    createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(
                            utsMapOf(
                                "width" to "100%",
                                "height" to "100%"
                            )
                        )), null, 4)
                    ))
                ))
            )),
            createElementVNode("view", utsMapOf("class" to "bx_2"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "tx"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/mine/daifukuan.png", "style" to normalizeStyle(
                            utsMapOf(
                                "width" to "100%",
                                "height" to "100%"
                            )
                        )), null, 4)
                    )),
                    createElementVNode("text", utsMapOf("class" to "s_1"), "待付款")
                )),
                createElementVNode("view", utsMapOf("class" to "tx"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/mine/daifahuo.png", "style" to normalizeStyle(
                            utsMapOf(
                                "width" to "100%",
                                "height" to "100%"
                            )
                        )), null, 4)
                    )),
                    createElementVNode("text", utsMapOf("class" to "s_1"), "待发货")
                )),
                createElementVNode("view", utsMapOf("class" to "tx"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/mine/daishouhuo.png", "style" to normalizeStyle(
                            utsMapOf(
                                "width" to "100%",
                                "height" to "100%"
                            )
                        )), null, 4)
                    )),
                    createElementVNode("text", utsMapOf("class" to "s_1"), "待收货")
                )),
                createElementVNode("view", utsMapOf("class" to "tx"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/mine/yishouhuo.png", "style" to normalizeStyle(
                            utsMapOf(
                                "width" to "100%",
                                "height" to "100%"
                            )
                        )), null, 4)
                    )),
                    createElementVNode("text", utsMapOf("class" to "s_1"), "已收货")
                )),
                createElementVNode("view", utsMapOf("class" to "tx"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/mine/pinglun.png", "style" to normalizeStyle(
                            utsMapOf(
                                "width" to "100%",
                                "height" to "100%"
                            )
                        )), null, 4)
                    )),
                    createElementVNode("text", utsMapOf("class" to "s_1"), "评价")
                ))
            ))
        )
    }
}
