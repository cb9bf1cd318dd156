/*
 * Builds the view tree for a workbench page as a function object that is called on every render,
 * reading reactive refs for the profile, the statistics and two period selectors. The tree is an
 * empty view followed by a scroll-view holding a profile header, a client link card, a message
 * card and two statistics cards. The first statistics card follows dayFlag and the second follows
 * dayFlag2. Each card shows its active period as a static label and the other period as a
 * clickable label whose handler object wraps change or change2. This class never writes any ref
 * itself, so any update to the flags or to resData must come from outside before the next call
 * redraws. Every figure is read from resData under a key chosen by the flag and shown with two
 * decimals.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.numberEquals
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Holds the refs and callbacks the tree reads. makerInfo supplies the avatar, nickname and member
 * id. resData supplies the header's enterprise and upChunk fields, both slot contents and every
 * statistic. userId is read through its element field at render time, so the client link uses
 * whatever value it holds when the tree is built. change and change2 are never called here; they
 * are only handed to the click handler objects.
 */
class WorkbenchMakerContent (
    private val makerInfo: Ref<UTSJSONObject>,
    private val resData: Ref<UTSJSONObject>,
    private val userId: ObjectRef<Number>,
    private val dayFlag: Ref<Number>,
    private val dayFlag2: Ref<Number>,
    private val change: (Number) -> Unit,
    private val change2: (Number) -> Unit
): (() -> Any?) {
    /**
     * Builds a new fragment on each call and caches nothing between calls. Every ref is read
     * through unref inside this call, so a render always reflects the refs' current values.
     */
    override fun invoke(): Any? {
        // Resolved once per call and reused for both navigator nodes: the level link in the header
        // and the client card.
        val _component_navigator = resolveComponent("navigator")
        // The fragment and the scroll-view have a fixed number and order of children. Conditional
        // spots are filled either by keyed nodes or by a comment placeholder, so the renderer can
        // match children by position between renders.
        return createElementVNode(Fragment, null, utsArrayOf(
            createElementVNode("view"),
            createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                        createElementVNode("image", utsMapOf(
                            "src" to unref(makerInfo).get("avatar"),
                            "mode" to "",
                            "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))
                        ), null, 12, utsArrayOf(
                            "src"
                        ))
                    ), 0),
                    createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "info_1"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), toDisplayString(unref(makerInfo).get("nickname")), 1),
                            createVNode(_component_navigator, utsMapOf("url" to "/src/pages/workbench/levelDesc/levelDesc"), utsMapOf("default" to withSlotCtx(WorkbenchSlotInfoLink(
                                resData
                            )), "_" to 1))
                        ), 0),
                        createElementVNode("view", utsMapOf("class" to "info_2"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), toDisplayString("\u521B\u5BA2Id：" + unref(makerInfo).get("memberId")), 1)
                        ), 0),
                        if (unref(resData).get("upChunk") != null) {
                            // This row appears only when resData's upChunk is non-null. It puts
                            // the enterprise name and the upChunk value on one line, split by a
                            // separator with 5rpx side margins. The enterprise name has no check
                            // of its own, so the row's presence depends on upChunk alone.
                            createElementVNode("view", utsMapOf("key" to 0, "class" to "info_3"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(resData).get("enterpriseName")), 1),
                                createElementVNode("text", utsMapOf("class" to "text_1", "style" to normalizeStyle(utsMapOf("margin" to "0 5rpx"))), "|", 4),
                                createElementVNode("text", utsMapOf("class" to "text_1"), "推荐人：" + toDisplayString(unref(resData).get("upChunk")), 1)
                            ), 0)
                        } else {
                            // The comment vnode holds the v-if slot when upChunk is null. The
                            // info_3 row can then appear or disappear without shifting the
                            // positions of its siblings.
                            createCommentVNode("v-if", true)
                        }
                    ), 0)
                ), 0),
                createVNode(_component_navigator, utsMapOf("class" to "card_1", "url" to ("/src/pages/workbench/client/client?id=" + unref(userId.element).toString())), utsMapOf("default" to withSlotCtx(WorkbenchSlotCardLink(
                    resData
                )), "_" to 1), 8, utsArrayOf(
                    "url"
                )),
                createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "xz"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text"), "消息"),
                        createElementVNode("image", utsMapOf(
                            "src" to "/static/images/icons/weidu.png",
                            "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))
                        ), null, 4)
                    ), 0),
                    createElementVNode("view", utsMapOf("class" to "xsa"), utsArrayOf(
                        createElementVNode("image", utsMapOf(
                            "key" to 0,
                            "src" to "/static/images/icons/weidu.png",
                            "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))
                        ), null, 4),
                        createElementVNode("text", utsMapOf("class" to "text", "style" to normalizeStyle(utsMapOf())), "测试数据您有一笔创客订单生成，你的现金奖励为98元，请...", 4),
                        createElementVNode("image", utsMapOf(
                            "src" to "/static/images/icons/inB.png",
                            "style" to normalizeStyle(utsMapOf("height" to "32rpx", "width" to "32rpx"))
                        ), null, 4)
                    ), 0)
                ), 0),
                createElementVNode("view", utsMapOf("class" to "card_3"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "xz"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "btns"), utsArrayOf(
                            if (numberEquals(unref(dayFlag), 0)) {
                                // When dayFlag is 0, the today label is static, styled with btn_1
                                // and given no handler. The two branches use different keys (0 and
                                // 1), so the renderer replaces the node rather than patching it,
                                // and the listener is added or dropped with it.
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "btn_1"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "今日")
                                ), 0)
                            } else {
                                // Any dayFlag other than 0 makes today clickable. A new
                                // DayClickFirst wrapping change is built on every render. onClick
                                // is named in the dynamic-prop list, so the renderer compares it
                                // on each update.
                                createElementVNode("view", utsMapOf(
                                    "key" to 1,
                                    "class" to "btn_2",
                                    "onClick" to DayClickFirst(change)
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "今日")
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            },
                            if (!numberEquals(unref(dayFlag), 1)) {
                                // This test is the reverse of the today test: dayFlag 1 makes the
                                // month label static, and any other value, 0 included, makes it
                                // clickable. Traced: flag 0 gives a static today label and a
                                // clickable month label. Flag 1 gives a clickable today label and
                                // a static month label. A value such as 2 would leave both labels
                                // clickable.
                                createElementVNode("view", utsMapOf(
                                    "key" to 2,
                                    "class" to "btn_2",
                                    "onClick" to MonthClickFirst(change)
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "本月")
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            } else {
                                // Keys 2 and 3 keep the month label's two forms apart from each
                                // other and from the today keys 0 and 1 inside the same btns
                                // parent.
                                createElementVNode("view", utsMapOf("key" to 3, "class" to "btn_1"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "本月")
                                ), 0)
                            }
                        ), 0),
                        createElementVNode("image", utsMapOf(
                            "src" to "/static/images/icons/inB.png",
                            "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))
                        ), null, 4)
                    ), 0),
                    createElementVNode("view", utsMapOf("class" to "aasd"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "nx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), "现金奖励"),
                            createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag), 0)) {
                                // Cash figure. dayFlag 0 reads todayCashierAmount, and any other
                                // value reads currentMonthAmount. The as Number cast throws if the
                                // key is missing or holds a non-number, which aborts this render.
                                // toFixed then gives two decimals, so 98 shows as 98.00.
                                toFixed(
                                    unref(resData).get("todayCashierAmount") as Number,
                                    2
                                )
                            } else {
                                // This branch serves every non-zero flag, so each figure in this
                                // card has only two possible sources whatever value the flag
                                // takes.
                                toFixed(
                                    unref(resData).get("currentMonthAmount") as Number,
                                    2
                                )
                            }), 1)
                        ), 0),
                        createElementVNode("view", utsMapOf("class" to "nx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), "积分奖励"),
                            createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag), 0)) {
                                // Points figure: todayIntegralAmount when dayFlag is 0, otherwise
                                // currentMonthIntegralAmount, cast and formatted like the cash
                                // figure.
                                toFixed(
                                    unref(resData).get("todayIntegralAmount") as Number,
                                    2
                                )
                            } else {
                                // Suppose resData holds only the today keys and the flag moves to
                                // 1. This cast then receives null and throws. Both key sets must
                                // therefore be present whenever the flag can change.
                                toFixed(
                                    unref(resData).get("currentMonthIntegralAmount") as Number,
                                    2
                                )
                            }), 1)
                        ), 0)
                    ), 0),
                    createElementVNode("view", utsMapOf("class" to "zxa"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "zxc", "style" to normalizeStyle(utsMapOf("border-top-left-radius" to "20rpx"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "bv"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text_1"), "创客总佣金"),
                                createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag), 0)) {
                                    // Today value, fixed to two decimals like the month branch.
                                    toFixed(
                                        unref(resData).get("todayChunkAmount") as Number,
                                        2
                                    )
                                } else {
                                    // In the four-cell zxc grid, each cell rounds one outer corner
                                    // by 20rpx; this cell rounds the top-left. This month branch
                                    // pairs with todayChunkAmount above.
                                    toFixed(
                                        unref(resData).get("currentMonthChunkAmount") as Number,
                                        2
                                    )
                                }), 1)
                            ), 0)
                        ), 4),
                        createElementVNode("view", utsMapOf("class" to "zxc", "style" to normalizeStyle(utsMapOf("border-top-right-radius" to "20rpx"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "bv"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text_1"), "网店总佣金"),
                                createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag), 0)) {
                                    // Online total: todayOnlineAmount when dayFlag is 0, otherwise
                                    // the month key below. This is the top-right cell.
                                    toFixed(
                                        unref(resData).get("todayOnlineAmount") as Number,
                                        2
                                    )
                                } else {
                                    // Every cell in both cards follows the pattern todayX /
                                    // currentMonthX. A new cell therefore needs both keys in
                                    // resData and the same flag test.
                                    toFixed(
                                        unref(resData).get("currentMonthOnlineAmount") as Number,
                                        2
                                    )
                                }), 1)
                            ), 0)
                        ), 4),
                        createElementVNode("view", utsMapOf("class" to "zxc", "style" to normalizeStyle(utsMapOf("border-bottom-left-radius" to "20rpx"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "bv"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text_1"), "门店总佣金"),
                                createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag), 0)) {
                                    // Like the maker commission above, this today value is
                                    // fixed to two decimals.
                                    toFixed(
                                        unref(resData).get("todayOfflineAmount") as Number,
                                        2
                                    )
                                } else {
                                    // Month store total, currentMonthOfflineAmount, shown for any
                                    // dayFlag other than 0. This is the bottom-left cell.
                                    toFixed(
                                        unref(resData).get("currentMonthOfflineAmount") as Number,
                                        2
                                    )
                                }), 1)
                            ), 0)
                        ), 4),
                        createElementVNode("view", utsMapOf("class" to "zxc", "style" to normalizeStyle(utsMapOf("border-bottom-right-radius" to "20rpx"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "bv"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text_1"), "供货商总佣金"),
                                createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag), 0)) {
                                    // Supplier total, in the bottom-right cell. It reads
                                    // todaySupplierAmount when dayFlag is 0.
                                    toFixed(
                                        unref(resData).get("todaySupplierAmount") as Number,
                                        2
                                    )
                                } else {
                                    // Last figure in the first card. Every value in this card
                                    // depends only on dayFlag, never on dayFlag2.
                                    toFixed(
                                        unref(resData).get("currentMonthSupplierAmount") as Number,
                                        2
                                    )
                                }), 1)
                            ), 0)
                        ), 4)
                    ), 0)
                ), 0),
                createElementVNode("view", utsMapOf("class" to "card_3"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "xz"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "btns"), utsArrayOf(
                            if (numberEquals(unref(dayFlag2), 0)) {
                                // The second card repeats the first card's button logic but reads
                                // dayFlag2, so its period is chosen independently. For example,
                                // dayFlag 0 with dayFlag2 1 shows today's money next to this
                                // month's orders.
                                createElementVNode("view", utsMapOf("key" to 0, "class" to "btn_1"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "今日")
                                ), 0)
                            } else {
                                // DayClickSecond receives change2, not change, which keeps the two
                                // cards' selectors separate.
                                createElementVNode("view", utsMapOf(
                                    "key" to 1,
                                    "class" to "btn_2",
                                    "onClick" to DayClickSecond(change2)
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "今日")
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            },
                            if (!numberEquals(unref(dayFlag2), 1)) {
                                // MonthClickSecond also receives change2. The month label is
                                // clickable whenever dayFlag2 is anything but 1.
                                createElementVNode("view", utsMapOf(
                                    "key" to 2,
                                    "class" to "btn_2",
                                    "onClick" to MonthClickSecond(change2)
                                ), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "本月")
                                ), 8, utsArrayOf(
                                    "onClick"
                                ))
                            } else {
                                // Static month label with btn_1, used only when dayFlag2 equals 1.
                                // It uses key 3, matching the first card's month label.
                                createElementVNode("view", utsMapOf("key" to 3, "class" to "btn_1"), utsArrayOf(
                                    createElementVNode("text", utsMapOf("class" to "text"), "本月")
                                ), 0)
                            }
                        ), 0),
                        createElementVNode("image", utsMapOf(
                            "src" to "/static/images/icons/inB.png",
                            "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))
                        ), null, 4)
                    ), 0),
                    createElementVNode("view", utsMapOf("class" to "aasd"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "nx"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text_1"), "订单数量"),
                            createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag2), 0)) {
                                // Counts go through the same toFixed(…, 2) as the money figures,
                                // so a count of 3 shows as 3.00. A missing key throws here just as
                                // it does in the first card.
                                toFixed(
                                    unref(resData).get("todayOfflineStoreOrderCount") as Number,
                                    2
                                )
                            } else {
                                // The month count is taken for any dayFlag2 other than 0.
                                toFixed(
                                    unref(resData).get("currentMonthOfflineStoreOrderCount") as Number,
                                    2
                                )
                            }), 1)
                        ), 0)
                    ), 0),
                    createElementVNode("view", utsMapOf("class" to "zxa"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "zxc", "style" to normalizeStyle(utsMapOf("border-top-left-radius" to "20rpx"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "bv"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text_1"), "创客总订单"),
                                createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag2), 0)) {
                                    // Maker order counts use todayChunkOrderCount and
                                    // currentMonthChunkOrderCount. This grid copies the first
                                    // card's four cells and corner radii.
                                    toFixed(
                                        unref(resData).get("todayChunkOrderCount") as Number,
                                        2
                                    )
                                } else {
                                    // Month branch of the top-left count cell, reached whenever
                                    // dayFlag2 is not 0.
                                    toFixed(
                                        unref(resData).get("currentMonthChunkOrderCount") as Number,
                                        2
                                    )
                                }), 1)
                            ), 0)
                        ), 4),
                        createElementVNode("view", utsMapOf("class" to "zxc", "style" to normalizeStyle(utsMapOf("border-top-right-radius" to "20rpx"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "bv"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text_1"), "网店总订单"),
                                createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag2), 0)) {
                                    // Online order counts come from todayOnlineStoreOrderCount or
                                    // currentMonthOnlineStoreOrderCount, depending on dayFlag2.
                                    toFixed(
                                        unref(resData).get("todayOnlineStoreOrderCount") as Number,
                                        2
                                    )
                                } else {
                                    // Top-right cell. Like its siblings, it casts the value before
                                    // formatting, so a null value throws.
                                    toFixed(
                                        unref(resData).get("currentMonthOnlineStoreOrderCount") as Number,
                                        2
                                    )
                                }), 1)
                            ), 0)
                        ), 4),
                        createElementVNode("view", utsMapOf("class" to "zxc", "style" to normalizeStyle(utsMapOf("border-bottom-left-radius" to "20rpx"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "bv"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text_1"), "门店总订单"),
                                createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag2), 0)) {
                                    // Store order counts read todayOfflineStoreOrderCount, or
                                    // currentMonthOfflineStoreOrderCount for any non-zero
                                    // dayFlag2.
                                    toFixed(
                                        unref(resData).get("todayOfflineStoreOrderCount") as Number,
                                        2
                                    )
                                } else {
                                    // Month branch of the bottom-left count cell.
                                    toFixed(
                                        unref(resData).get("currentMonthOfflineStoreOrderCount") as Number,
                                        2
                                    )
                                }), 1)
                            ), 0)
                        ), 4),
                        createElementVNode("view", utsMapOf("class" to "zxc", "style" to normalizeStyle(utsMapOf("border-bottom-right-radius" to "20rpx"))), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "bv"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "text_1"), "供货商总订单"),
                                createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag2), 0)) {
                                    // Supplier order counts, in the bottom-right cell:
                                    // todaySupplierOrderCount when dayFlag2 is 0.
                                    toFixed(
                                        unref(resData).get("todaySupplierOrderCount") as Number,
                                        2
                                    )
                                } else {
                                    // Last statistic in the tree. After it the scroll-view ends
                                    // with an empty view 80rpx high.
                                    toFixed(
                                        unref(resData).get("currentMonthSupplierOrderCount") as Number,
                                        2
                                    )
                                }), 1)
                            ), 0)
                        ), 4)
                    ), 0)
                ), 0),
                createElementVNode("view", utsMapOf("class" to "", "style" to normalizeStyle(utsMapOf("height" to "80rpx"))), null, 4)
            ), 4)
        ), 64)
    }
    
}
