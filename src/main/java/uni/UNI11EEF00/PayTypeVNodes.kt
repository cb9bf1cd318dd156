/*
 * Builds the render nodes for a payment method picker with three rows of the same shape, for 易瓜支付,
 * 微信支付 and 支付宝支付. Each row pairs a left block with a radio component whose value is the string 1,
 * 2 or 3. The left block holds an icon image stretched to 100% of its box and a label. Only the
 * first row of data decides the selection: the radio whose value equals that row's payType is
 * rendered checked.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * componentRadio is the radio component handed to createVNode. data.element must yield a first
 * row, because the !! throws when get(0) returns null. payType is compared with == against
 * strings, so a numeric payType such as 2 matches no row and leaves every radio unchecked.
 */
fun payTypeVNodes(componentRadio: Any, data: ObjectRef<UTSArray<UTSJSONObject>>): UTSArray<Any> {
    // The numeric arguments are Vue patch flags. 4 marks each image's style as dynamic, and 8
    // together with the list holding checked tells the renderer to diff only that prop on each
    // radio when data changes.
    return utsArrayOf(
        createElementVNode("view", utsMapOf("class" to "jx"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to "/static/images/yigua.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                )),
                createElementVNode("text", utsMapOf("class" to "s_1"), "易瓜支付")
            )),
            createVNode(componentRadio, utsMapOf("class" to "ahz", "value" to "1", "checked" to (unref(data.element).get(0)!!["payType"] == "1")), null, 8, utsArrayOf(
                "checked"
            ))
        )),
        createElementVNode("view", utsMapOf("class" to "jx"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/wxpay.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                )),
                createElementVNode("text", utsMapOf("class" to "s_1"), "微信支付")
            )),
            createVNode(componentRadio, utsMapOf("class" to "ahz", "value" to "2", "checked" to (unref(data.element).get(0)!!["payType"] == "2")), null, 8, utsArrayOf(
                "checked"
            ))
        )),
        createElementVNode("view", utsMapOf("class" to "jx"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/alipay.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                )),
                createElementVNode("text", utsMapOf("class" to "s_1"), "支付宝支付")
            )),
            createVNode(componentRadio, utsMapOf("class" to "ahz", "value" to "3", "checked" to (unref(data.element).get(0)!!["payType"] == "3")), null, 8, utsArrayOf(
                "checked"
            ))
        ))
    )
}
