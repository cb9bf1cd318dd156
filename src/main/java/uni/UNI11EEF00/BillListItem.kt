/*
 * Builds the virtual node for one bill record in a list: a list-item wrapping the navigator
 * component, which links to the recharge details page with the whole record attached. Inside the
 * navigator's default slot, an avatar is chosen from operateType, target, channel and avatar, and
 * a title label from operateType, target, amountType and the name fields, followed by createTime
 * and a signed amount. amountType 1 prints a minus sign and any other value a plus sign, ahead of
 * the amount cast to Number and formatted by the injected getToFixed; that cast throws if amount
 * is missing or not a Number. Nothing is cached or shared between calls, since each invocation
 * reads only its item and index.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Constructed with the navigator component to render and the amount formatter. Its invoke
 * signature fits a list-render callback taking item, index, a second index and a cached node, of
 * which only item and index are read.
 */
internal class BillListItem(private val navigator: Any, private val getToFixed: (money: Number) -> String): (UTSJSONObject, Number, Number, VNode?) -> VNode {
    override fun invoke(item: UTSJSONObject, index: Number, _i: Number, _cached: VNode?): VNode {
        // Index is used as both key and type. Only "type" is declared dynamic under flag 8, so it
        // is the only prop re-patched. The whole item goes to the details page as URI-encoded JSON
        // in the info query parameter.
        return createElementVNode("list-item", utsMapOf("key" to index, "type" to index), utsArrayOf(
            createVNode(navigator, utsMapOf("url" to "/src/pages/wallte/bill/details/recharge?info=" + encodeURIComponent(JSON.stringify(item)), "class" to "card"), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                // The slot yields two children in fixed order: the avatar view, then the info view
                // holding the title, time and amount.
                return utsArrayOf(
                    if (isTrue(item["operateType"] == 2 && item["target"] == 0)) {
                        createElementVNode("view", utsMapOf("key" to 0, "class" to "avatar"), utsArrayOf(
                            if (item["channel"] == 2) {
                                createElementVNode("image", utsMapOf("key" to 0, "src" to "/static/images/icons/wxpay.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4 /* STYLE */)
                            } else {
                                // A comment node fills the slot of a false condition, so sibling
                                // positions stay the same between renders.
                                createCommentVNode("v-if", true)
                            }
                            ,
                            if (item["channel"] == 3) {
                                createElementVNode("image", utsMapOf("key" to 1, "src" to "/static/images/icons/alipay.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4 /* STYLE */)
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                        ))
                    } else if (isTrue(item["operateType"] == 1 && item["target"] == 0)) {
                        // operateType 1 with target 0 shows the fixed logo whatever the channel
                        // is.
                        createElementVNode("view", utsMapOf("key" to 1, "class" to "avatar"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/logo.jpg", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4 /* STYLE */)
                        ))
                    } else {
                        // Every other combination, including records lacking operateType or
                        // target, falls to the avatar field, and a null avatar uses the bundled
                        // default image.
                        createElementVNode("view", utsMapOf("key" to 2, "class" to "avatar"), utsArrayOf(
                            if (item["avatar"] == null) {
                                createElementVNode("image", utsMapOf("key" to 0, "src" to "/static/images/yigua.png", "mode" to "", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), null, 4 /* STYLE */)
                            } else {
                                // Flag 12, with src listed, marks the source as dynamic because it
                                // comes from the record, unlike the fixed paths in the other
                                // branches.
                                createElementVNode("image", utsMapOf("key" to 1, "src" to item["avatar"], "mode" to "", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), null, 12 /* STYLE, PROPS */, utsArrayOf(
                                    "src"
                                ))
                            }
                            ,
                        ))
                    }
                    ,
                    createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "b_1"), utsArrayOf(
                            if (isTrue(item["operateType"] == 1 && item["target"] == 1)) {
                                // The title labels are separate v-if blocks keyed 0 to 10, not an
                                // else chain, but no two of their conditions can hold at once, so
                                // at most one label shows. A combination that is not listed, such
                                // as operateType 2 with target 2, shows no label and leaves only
                                // the time. This block and the ones keyed 3 and 10 are fixed text,
                                // so they carry no patch flag.
                                createElementVNode("text", utsMapOf("key" to 0, "class" to "tx_1"), toDisplayString("下发-来自官方"))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            if (isTrue(item["operateType"] == 1 && item["target"] == 0)) {
                                // Channel 2 gives one payment label, and any other channel value,
                                // including a missing one, gives the other.
                                createElementVNode("text", utsMapOf("key" to 1, "class" to "tx_1"), toDisplayString("充值-来自" + if (item["channel"] == 2) {
                                    "微信支付"
                                } else {
                                    "支付宝"
                                }), 1 /* TEXT */)
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            if (isTrue(item["operateType"] == 2 && item["target"] == 1)) {
                                // amountType 1 names the recipient and any other value names the
                                // initiator. The block keyed 5 repeats this rule for operateType 3
                                // with target 0.
                                createElementVNode("text", utsMapOf("key" to 2, "class" to "tx_1"), toDisplayString("转账-" + if (item["amountType"] == 1) {
                                    "转给：" + item["recipientName"]
                                } else {
                                    "来自：" + item["initiateName"]
                                }), 1 /* TEXT */)
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            if (isTrue(item["operateType"] == 2 && item["target"] == 0)) {
                                createElementVNode("text", utsMapOf("key" to 3, "class" to "tx_1"), toDisplayString("提现-到支付宝"))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            if (isTrue(item["operateType"] == 3 && item["target"] == 1)) {
                                // Keys 4 and 7 build the same label from storeName, for
                                // operateType 3 with target 1 and for operateType 4 with target 0.
                                createElementVNode("text", utsMapOf("key" to 4, "class" to "tx_1"), toDisplayString("支付-" + item["storeName"]), 1 /* TEXT */)
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            if (isTrue(item["operateType"] == 3 && item["target"] == 0)) {
                                createElementVNode("text", utsMapOf("key" to 5, "class" to "tx_1"), toDisplayString("转账-" + if (item["amountType"] == 1) {
                                    "转给：" + item["recipientName"]
                                } else {
                                    "来自：" + item["initiateName"]
                                }), 1 /* TEXT */)
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            if (isTrue(item["operateType"] == 4 && item["target"] == 1)) {
                                createElementVNode("text", utsMapOf("key" to 6, "class" to "tx_1"), toDisplayString("收益-来自" + item["storeName"]), 1 /* TEXT */)
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            if (isTrue(item["operateType"] == 4 && item["target"] == 0)) {
                                createElementVNode("text", utsMapOf("key" to 7, "class" to "tx_1"), toDisplayString("支付-" + item["storeName"]), 1 /* TEXT */)
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            if (isTrue(item["operateType"] == 5 && item["storeName"] != null)) {
                                // operateType 5 splits on whether storeName is null instead of on
                                // target, so the blocks keyed 8 and 9 together cover every
                                // operateType 5 record.
                                createElementVNode("text", utsMapOf("key" to 8, "class" to "tx_1"), toDisplayString("收益-来自" + item["storeName"]), 1 /* TEXT */)
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            if (isTrue(item["operateType"] == 5 && item["storeName"] == null)) {
                                createElementVNode("text", utsMapOf("key" to 9, "class" to "tx_1"), toDisplayString("收益-来自：" + if (item["amountType"] == 1) {
                                    // Here amountType 1 picks initiateName and any other value
                                    // picks recipientName, the reverse of the transfer labels
                                    // keyed 2 and 5.
                                    item["initiateName"]
                                } else {
                                    item["recipientName"]
                                }), 1 /* TEXT */)
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            if (item["operateType"] == 6) {
                                // operateType 6 shows this label whatever target is.
                                createElementVNode("text", utsMapOf("key" to 10, "class" to "tx_1"), toDisplayString("服务费"))
                            } else {
                                createCommentVNode("v-if", true)
                            }
                            ,
                            createElementVNode("text", utsMapOf("class" to "tx_2"), toDisplayString(item["createTime"]), 1 /* TEXT */),
                        )),
                        createElementVNode("text", utsMapOf("class" to "b_2", "style" to normalizeStyle(utsMapOf("margin-left" to "0"))), toDisplayString((if (item["amountType"] == 1) {
                            "- "
                        } else {
                            "+ "
                        }) + getToFixed(item["amount"] as Number)), 5 /* TEXT, STYLE */),
                    )),
                )
            }), "_" to 2), 1032 /* PROPS, DYNAMIC_SLOTS */, utsArrayOf(
                "url"
            )),
        ), 8 /* PROPS */, utsArrayOf(
            "type"
        ))
    }
}
