/*
 * Renders the customer summary: a header row with the "my customers" label and an icon, then a row
 * of four counters taken from resData (myUsersCount, myOfflineStoresCount, myOnlineStoresCount,
 * mySuppliersCount), each above a fixed label for makers, stores, online shops or suppliers.
 * Values are read through unref on every call, so once resData is replaced the next render shows
 * the new counts.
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

/**
 * Keeps the ref itself rather than its value, so each invocation sees whatever object resData
 * holds at that moment.
 */
class StatsRender(val resData: Ref<UTSJSONObject>): () -> UTSArray<Any> {
    override fun invoke(): UTSArray<Any> {
        // Counter texts carry patch flag 1 (TEXT) so only their content is compared on update,
        // while the icon and the counter row carry 4 (STYLE) for their inline styles; for example,
        // a myUsersCount of 7 shows as the text 7 above the makers label.
        return utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "axa_1"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "text"), "我的客户"),
                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))), null, 4 /* STYLE */)
                )),
                createElementVNode("view", utsMapOf<String, Any>("class" to "axa_2", "style" to normalizeStyle(utsMapOf("justify-content" to "space-between"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(resData)["myUsersCount"]), 1 /* TEXT */),
                        createElementVNode("text", utsMapOf("class" to "text_2"), "创客")
                    )),
                    createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(resData)["myOfflineStoresCount"]), 1 /* TEXT */),
                        createElementVNode("text", utsMapOf("class" to "text_2"), "门店")
                    )),
                    createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(resData)["myOnlineStoresCount"]), 1 /* TEXT */),
                        createElementVNode("text", utsMapOf("class" to "text_2"), "网店")
                    )),
                    createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(resData)["mySuppliersCount"]), 1 /* TEXT */),
                        createElementVNode("text", utsMapOf("class" to "text_2"), "供货商")
                    ))
                ), 4 /* STYLE */)
        )
    }
}
