/*
 * Builds the cashier home screen as a tree of virtual nodes. The tree holds a store header, three
 * cards of counts and a revenue card with today, month and total tabs. CashierContent takes every
 * reactive value and both callbacks through its constructor and reads them only inside invoke, so
 * each call builds a tree from the refs' current contents. The order card sends taps to gotoOrder,
 * and each unselected revenue tab passes change to its own click helper. dayFlag decides which tab
 * is highlighted and whether the reward figures come from yinyee or from cashierShopMap.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Implementing Function0 means a holder runs it as content() with no arguments, and every input is
 * a constructor property. The class keeps no state of its own. Each ref is read by fixed keys.
 * hezuo and shangpin both read saleIdCount, mdCount, wdCount and coopidCount, and dingdan reads
 * four order-status keys, so the JSON objects behind these refs must carry those keys for the
 * figures to show. dayFlag is only ever compared against 0, 1 and 2.
 */
internal class CashierContent(val storeCashier: Ref<UTSJSONObject>, val allInfo: Ref<UTSJSONObject>, val hezuo: Ref<UTSJSONObject>, val shangpin: Ref<UTSJSONObject>, val gotoOrder: () -> Unit, val dingdan: Ref<UTSJSONObject>, val dayFlag: Ref<Number>, val cashierShopMap: Ref<UTSJSONObject>, val yinyee: Ref<UTSJSONObject>, val change: (num: Number) -> Unit): Function0<Any> {
    /**
     * Each ref is unwrapped with unref at the point of use rather than once at the start, so
     * nothing is cached between renders. The two header labels use Kotlin string concatenation, so
     * a missing storeName or agentNickname makes the label end in the text null instead of staying
     * blank. The counts, by contrast, go straight to toDisplayString.
     */
    override fun invoke(): Any {
        // The root Fragment holds an empty view and then a scroll-view with flex 1, which takes
        // the remaining height. The header and every card sit inside that scroll-view, so the
        // whole screen scrolls as one column.
        return createElementVNode(Fragment, null, utsArrayOf<VNode>(
            createElementVNode("view"),
            createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to unref(storeCashier).get("storeLogo"), "mode" to "", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), null, 12, utsArrayOf(
                            "src"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "info_1"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), toDisplayString("店铺名称：" + unref(storeCashier).get("storeName")), 1)
                        )),
                        createElementVNode("view", utsMapOf("class" to "info_3"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString("所属代理：" + unref(allInfo).get("agentNickname")), 1)
                        ))
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "card_1"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "axa_1"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text"), "合作"),
                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))), null, 4)
                    )),
                    createElementVNode("view", utsMapOf("class" to "axa_2"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(hezuo).get("saleIdCount")), 1),
                            createElementVNode("text", utsMapOf("class" to "text_2"), "创客")
                        )),
                        createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(hezuo).get("mdCount")), 1),
                            createElementVNode("text", utsMapOf("class" to "text_2"), "门店")
                        )),
                        createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(hezuo).get("wdCount")), 1),
                            createElementVNode("text", utsMapOf("class" to "text_2"), "网店")
                        )),
                        createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(hezuo).get("coopidCount")), 1),
                            createElementVNode("text", utsMapOf("class" to "text_2"), "供货商")
                        ))
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "card_1"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "axa_1"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text"), "商品"),
                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))), null, 4)
                    )),
                    createElementVNode("view", utsMapOf("class" to "axa_2"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(shangpin).get("saleIdCount")), 1),
                            createElementVNode("text", utsMapOf("class" to "text_2"), "创客")
                        )),
                        createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(shangpin).get("mdCount")), 1),
                            createElementVNode("text", utsMapOf("class" to "text_2"), "门店")
                        )),
                        createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(shangpin).get("wdCount")), 1),
                            createElementVNode("text", utsMapOf("class" to "text_2"), "网店")
                        )),
                        createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(shangpin).get("coopidCount")), 1),
                            createElementVNode("text", utsMapOf("class" to "text_2"), "供货商")
                        ))
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "card_1", "onClick" to gotoOrder), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "axa_1"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text"), "订单"),
                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))), null, 4)
                    )),
                    createElementVNode("view", utsMapOf("class" to "axa_2"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(dingdan).get("pendingPayment")), 1),
                            createElementVNode("text", utsMapOf("class" to "text_2"), "待付款")
                        )),
                        createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(dingdan).get("restocking")), 1),
                            createElementVNode("text", utsMapOf("class" to "text_2"), "备货中")
                        )),
                        createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(dingdan).get("pendingRefund")), 1),
                            createElementVNode("text", utsMapOf("class" to "text_2"), "待售后")
                        )),
                        createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(dingdan).get("pendingComment")), 1),
                            createElementVNode("text", utsMapOf("class" to "text_2"), "待评论")
                        ))
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "card_3", "style" to normalizeStyle(utsMapOf("height" to "280rpx"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("flex-direction" to "row", "justify-content" to "space-between", "margin-top" to "32rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("margin-left" to "32rpx", "font-weight" to "bold"))), "营业额", 4),
                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx", "margin-right" to "32rpx"))), null, 4)
                    ), 4),
                    createElementVNode("view", utsMapOf("class" to "xz", "style" to normalizeStyle(utsMapOf("margin-top" to "18rpx"))), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "btns"), utsArrayOf(
                            if (numberEquals(unref(dayFlag), 0)) {
                                // When dayFlag is 0, the today tab is drawn with btn_1 and no
                                // onClick, so tapping the active tab does nothing. The two
                                // branches use different keys, 0 and 1, so switching tabs swaps in
                                // a different element rather than patching the highlighted one
                                // into the clickable one.
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "btn_1"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "今日")
                                ))
                            } else {
                                // The inactive today tab gets btn_2 styling and a click handler
                                // built from change by CashierDayClick. A new helper instance is
                                // created on every render, and onClick is named in the trailing
                                // list so the handler is refreshed each time.
                                createElementVNode("view", utsMapOf("key" to 1, "class" to "btn_2", "onClick" to CashierDayClick(change)), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "今日")
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            },
                            if (numberEquals(unref(dayFlag), 1)) {
                                // The month tab follows the same pattern for dayFlag 1, but here
                                // the selected branch takes key 3 and the clickable one key 2. The
                                // key pairs for the three tabs (0/1, 3/2, 5/4) therefore never
                                // collide inside the btns row.
                                createElementVNode("view", utsMapOf("key" to 3, "class" to "btn_1"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "本月")
                                ))
                            } else {
                                // The month tab's handler comes from CashierMonthClick, built from
                                // the same change callback, so all three tabs report through one
                                // function.
                                createElementVNode("view", utsMapOf("key" to 2, "class" to "btn_2", "onClick" to CashierMonthClick(change)), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "本月")
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            },
                            if (numberEquals(unref(dayFlag), 2)) {
                                // dayFlag 2 highlights the total tab, and the same value later
                                // switches both reward rows to cashierShopMap.
                                createElementVNode("view", utsMapOf("key" to 5, "class" to "btn_1"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "总额")
                                ))
                            } else {
                                // The inactive total tab uses CashierTotalClick with change. As
                                // with the other tabs, only the two unselected tabs are clickable
                                // at any moment.
                                createElementVNode("view", utsMapOf("key" to 4, "class" to "btn_2", "onClick" to CashierTotalClick(change)), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "总额")
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            }
                        ))
                    ), 4),
                    createElementVNode("view", utsMapOf("class" to "aasd"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "nx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), "现金奖励"),
                            if (numberEquals(unref(dayFlag), 2)) {
                                // In the total view the cash reward comes from cashierShopMap
                                // rather than yinyee. This figure therefore stays empty until that
                                // separate ref holds a cashierShopReward entry, even if yinyee is
                                // loaded.
                                createElementVNode("text", utsMapOf("key" to 0, "class" to "text_2"), toDisplayString(unref(cashierShopMap).get("cashierShopReward")), 1)
                            } else {
                                // Outside the total view, dayFlag 0 shows the today cash
                                // commission and every other value shows the month figure. For
                                // example, dayFlag 1 reads monthCommissionCash, and an unexpected
                                // 3 reads the same month value.
                                createElementVNode("text", utsMapOf("key" to 1, "class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag), 0)) {
                                    // todayCommissionCash is read only while the today tab is
                                    // selected.
                                    unref(yinyee).get("todayCommissionCash")
                                } else {
                                    unref(yinyee).get("monthCommissionCash")
                                }), 1)
                            }
                        )),
                        createElementVNode("view", utsMapOf("class" to "nx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), "积分奖励"),
                            if (numberEquals(unref(dayFlag), 2)) {
                                // The integral row always has three children: the label, a slot
                                // for the total value and a slot for the today or month value.
                                // With dayFlag 2, the second slot holds cashierShopIntegralReward
                                // and the third collapses to a comment placeholder.
                                createElementVNode("text", utsMapOf("key" to 0, "class" to "text_2"), toDisplayString(unref(cashierShopMap).get("cashierShopIntegralReward")), 1)
                            } else {
                                // Outside the total view, this slot is an empty v-if placeholder.
                                // That keeps the yinyee text in the third position whatever
                                // dayFlag is, so children are not shifted when the tab changes.
                                createCommentVNode("v-if", true)
                            },
                            if (numberEquals(unref(dayFlag), 2)) createCommentVNode("v-if", true) else createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag), 0)) {
                                // With dayFlag 0, the third slot shows todayCommissionIntegral
                                // from yinyee, matching the cash row's choice of today figures.
                                unref(yinyee).get("todayCommissionIntegral")
                            } else {
                                // Any dayFlag other than 0 and 2 falls through to the month integral
                                // figure.
                                unref(yinyee).get("monthCommissionIntegral")
                            }), 1)
                        ))
                    )),
                    createCommentVNode("v-if", true)
                ), 4)
            ), 4)
        ), 64)
    }
}
