/*
 * Builds the virtual-node tree for a wallet screen. The tree has a top bar, a navigation row with
 * a back navigator, and a scrolling body. The body holds a name header, a cash card, a horizontal
 * strip of actions and a points card. All data arrives through the constructor: two reactive refs
 * supply the name, balances and user id, and callbacks handle the taps. Each call of invoke reads
 * the refs afresh and returns a new tree, so the ref reads are tracked whenever it runs inside the
 * framework's render. Balances pass through getToFixed before they are shown, and absent values
 * become 0.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * The class is itself a function with no arguments that returns Any?, so an instance can stand
 * wherever a render callback is expected. wallteInfo must carry realName, totalCash, waitCash,
 * totalIntegral and waitIntegral, and userInfo supplies userId for the QR link. openBill is bound
 * to four tap targets: the bill-details row in the header, the whole cash card, the bill-details
 * row in card_3 and the whole points card. gotoRecharge and gotoTransfer sit on the inner icon
 * view only, so a tap on their text label does not reach them. gotoWithdraw covers its entire
 * tile.
 */
internal class WallteIndexContent(
    private val wallteInfo: Ref<UTSJSONObject>,
    private val openBill: () -> Unit,
    private val getToFixed: (Number) -> String,
    private val gotoRecharge: () -> Unit,
    private val gotoTransfer: () -> Unit,
    private val userInfo: Ref<UTSJSONObject>,
    private val gotoWithdraw: () -> Unit
) : () -> Any? {
    /**
     * Each balance field is read with as Number? and falls back to 0 when the key is missing or
     * null, so getToFixed is always handed a number. A value of another type, such as a String,
     * makes the cast throw while the tree is being built. For example, with totalCash absent and
     * waitCash 12.5, getToFixed is called with 0 and then with 12.5. The trailing integers are Vue
     * patch flags: 1 marks text that depends on state, 4 a dynamic style, and 8 dynamic props
     * named in the array that follows. The diff then rechecks only those parts.
     */
    override fun invoke(): Any? {
        // The navigator component is resolved once per render and reused for two entries: the back
        // button, which uses navigateBack with a slide-out-right animation, and the QR-code entry.
        // Both get their children from named slot functions wrapped by withSlotCtx, so the slot
        // content renders in this component's context. The "_" to 1 entry marks those slots as
        // stable, which tells the diff that their shape does not change between renders.
        val navigatorComponent = resolveComponent("navigator")
        // The root is a Fragment flagged 64, a stable fragment whose child order never changes, so
        // its three top-level siblings are diffed by position. The createCommentVNode("v-if",
        // true) calls leave a comment node where a conditional branch sits, which keeps the index
        // of the siblings after it fixed. The scroll-view gets flex 1 so it fills the space below
        // the fixed rows. It ends in a 90rpx spacer view, so the last card does not sit against
        // the bottom edge. The QR link is built by appending userInfo's userId to the path. It is
        // listed as dynamic prop "url", so a changed userId updates the link. The withdraw tile's
        // onClick is a fresh lambda on every render, which is why it is also declared as a dynamic
        // prop.
        return createElementVNode(Fragment, null, utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "topbar"), null),
            createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                createVNode(navigatorComponent, utsMapOf("class" to "left", "open-type" to "navigateBack", "animation-type" to "slide-out-right"), utsMapOf("default" to withSlotCtx(WallteIndexNavSlot), "_" to 1)),
                createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                    createElementVNode("image", utsMapOf("src" to "/static/images/icons/moreB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                ))
            )),
            createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "tx_1"), toDisplayString(wallteInfo.value["realName"]) + "的星橙钱包", 1),
                        createElementVNode("text", utsMapOf("class" to "tx_2"), "已实名 | 账户安全保障中"),
                        createElementVNode("view", utsMapOf("class" to "icon"))
                    )),
                    createElementVNode("view", utsMapOf("class" to "bx_2", "style" to normalizeStyle(utsMapOf("justify-content" to "flex-end")), "onClick" to openBill), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "s_1", "style" to normalizeStyle(utsMapOf("margin-right" to "17rpx"))), "账单详情", 4)
                    ), 4)
                )),
                createElementVNode("view", utsMapOf("class" to "card_1", "onClick" to openBill), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "bx_1"), "我的现金"),
                    createElementVNode("view", utsMapOf("class" to "bx_2"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "s_1"), "可用现金(元)"),
                            createElementVNode("text", utsMapOf("class" to "s_2"), toDisplayString(getToFixed(wallteInfo.value["totalCash"] as Number? ?: 0)), 1)
                        )),
                        createElementVNode("view", utsMapOf("class" to "line")),
                        createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "s_1"), "待有收益(元)"),
                            createElementVNode("text", utsMapOf("class" to "s_2"), toDisplayString(getToFixed(wallteInfo.value["waitCash"] as Number? ?: 0)), 1)
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "bx_3"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "tx_1"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/dui.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            )),
                            createElementVNode("text", utsMapOf("class" to "s_1"), "可提现")
                        )),
                        createElementVNode("view", utsMapOf("class" to "tx_1"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/dui.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            )),
                            createElementVNode("text", utsMapOf("class" to "s_1"), "可转账")
                        )),
                        createElementVNode("view", utsMapOf("class" to "tx_1"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/dui.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            )),
                            createElementVNode("text", utsMapOf("class" to "s_1"), "可支付")
                        ))
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                    createElementVNode("scroll-view", utsMapOf("direction" to "horizontal", "class" to "scroll", "show-scrollbar" to "false"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "bx_1", "url" to "/src/pages/wallte/pay/recharge"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "icon", "onClick" to gotoRecharge), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/recharge.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            )),
                            createElementVNode("text", utsMapOf("class" to "s_1"), "充值")
                        )),
                        createElementVNode("view", utsMapOf("class" to "bx_1", "onClick" to fun() { gotoWithdraw() }), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/tixian.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            )),
                            createElementVNode("text", utsMapOf("class" to "s_1"), "提现")
                        ), 8, utsArrayOf(
                            "onClick"
                        )),
                        createElementVNode("view", utsMapOf("class" to "bx_1", "url" to "/src/pages/wallte/pay/transfer/transfer_1"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "icon", "onClick" to gotoTransfer), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/zhuanzhang.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            )),
                            createElementVNode("text", utsMapOf("class" to "s_1"), "转账")
                        )),
                        createVNode(navigatorComponent, utsMapOf("url" to "/src/pages/wallte/pay/qrCode/qrCode?userId=" + userInfo.value["userId"]), utsMapOf("default" to withSlotCtx(WallteIndexQrSlot), "_" to 1), 8, utsArrayOf(
                            "url"
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "bar"), utsArrayOf(
                        createCommentVNode("v-if", true),
                        createElementVNode("view", utsMapOf("class" to "sed"))
                    ))
                )),
                createElementVNode("view", utsMapOf("class" to "card_3"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "bx_2", "style" to normalizeStyle(utsMapOf("justify-content" to "flex-end")), "onClick" to openBill), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "s_1", "style" to normalizeStyle(utsMapOf("margin-right" to "17rpx"))), "账单详情", 4)
                    ), 4)
                )),
                createElementVNode("view", utsMapOf("class" to "card_4", "onClick" to openBill), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "bx_1"), "我的积分"),
                    createElementVNode("view", utsMapOf("class" to "bx_2"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "s_1"), "积分余额(个)"),
                            createElementVNode("text", utsMapOf("class" to "s_2"), toDisplayString(getToFixed(wallteInfo.value["totalIntegral"] as Number? ?: 0)), 1)
                        )),
                        createElementVNode("view", utsMapOf("class" to "line")),
                        createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "s_1"), "待有收益(个)"),
                            createElementVNode("text", utsMapOf("class" to "s_2"), toDisplayString(getToFixed(wallteInfo.value["waitIntegral"] as Number? ?: 0)), 1)
                        ))
                    )),
                    createElementVNode("view", utsMapOf("class" to "bx_3"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "tx_1"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/dui.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            )),
                            createElementVNode("text", utsMapOf("class" to "s_1"), "可消费")
                        )),
                        createElementVNode("view", utsMapOf("class" to "tx_1"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/dui.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            )),
                            createElementVNode("text", utsMapOf("class" to "s_1"), "可转账")
                        )),
                        createElementVNode("view", utsMapOf("class" to "tx_1"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                                createElementVNode("image", utsMapOf("src" to "/static/images/icons/dui.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                            )),
                            createElementVNode("text", utsMapOf("class" to "s_1"), "可兑换")
                        ))
                    ))
                )),
                createCommentVNode("v-if", true),
                createElementVNode("view", utsMapOf("style" to normalizeStyle(utsMapOf("height" to "90rpx"))), null, 4)
            ), 4)
        ), 64)
    }
}
