/*
 * Renders a payment-password dialog as a render function, and supplies two small event handlers
 * that the dialog wires in. When invoked, PayInputPassWordContent reads the component context and
 * the caller's Refs to build a VNode tree. The tree has an overlay holding a numeric input, a
 * password card whose wording depends on payType, and an error card. Typed text flows from the
 * input into payWord through PayWordInputHandler, and the six dot cells are redrawn from payWord's
 * length. Tapping the dot row sets fouc through FoucClickHandler, while closeDialog and
 * restPassWord are callbacks owned by the caller.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.parseInt
import io.dcloud.uts.times
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Keeps the caller's Ref objects rather than their values, so every render sees their current
 * state. Implementing () -> VNode lets an instance be passed wherever a render function is
 * expected.
 */
internal class PayInputPassWordContent(
    private val _ctx: GenSrcComponentsPayInputPassWordComp,
    private val closeDialog: () -> Unit,
    private val payWord: Ref<String>,
    private val inputHandler: (UniInputEvent) -> Unit,
    private val inputPassWord: Ref<Boolean>,
    private val openPassWordErroDlg: Ref<Boolean>,
    private val restPassWord: () -> Unit,
    private val fouc: Ref<Boolean>
) : () -> VNode {

    /**
     * Builds a fresh tree on every call and caches nothing, so changes to payWord, inputPassWord
     * or openPassWordErroDlg appear on the next render. Each of the six dot cells shows a dot once
     * payWord's length reaches that cell's position, so "123" fills the first three. For the 提现
     * type, the service fee is parseInt(amount) times 0.01, fixed to two places. An amount of
     * "250.75" parses to 250, so the card shows ￥ 2.50.
     */
    override fun invoke(): VNode {
        // When openDlg is falsy, the whole dialog renders as a v-if comment node. Otherwise, any
        // tap that reaches the overlay runs closeDialog. The two cards are keyed 0 and 1 so the
        // renderer can tell them apart when either one toggles. The flags 44 on the input and 12
        // on the dot row, with their name lists, tell the renderer to re-check style, modelValue
        // and onClick on update.
        return if (isTrue(_ctx.openDlg)) createElementVNode("view", utsMapOf("key" to 0, "class" to "openCard", "onClick" to closeDialog), utsArrayOf(
            // 输入框
            createElementVNode("input", utsMapOf("type" to "number", "style" to normalizeStyle(utsMapOf("position" to "absolute", "left" to "50%", "top" to "20%")), "auto-focus" to true, "modelValue" to unref(payWord), "onInput" to utsArrayOf(PayWordInputHandler(payWord), inputHandler), "maxlength" to 6, "adjust-position" to true), null, 44, utsArrayOf(
                "modelValue"
            )),
            if (isTrue(unref(inputPassWord))) createElementVNode("view", utsMapOf("key" to 0, "class" to "card", "style" to normalizeStyle(if (_ctx.payType == "提现") "height:660rpx" else ""), "onClick" to fun(event: UniEvent){
                // Stops the tap from bubbling up to the overlay, whose onClick would otherwise
                // close the dialog whenever the user taps inside the password card. The close icon
                // calls closeDialog directly instead.
                event.stopPropagation()
            }), utsArrayOf(
                createElementVNode("image", utsMapOf("src" to "/static/images/icons/colse.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx", "margin-top" to "32rpx", "margin-right" to "32rpx", "align-self" to "flex-end")), "onClick" to closeDialog), null, 4 /* STYLE */),
                createElementVNode("text", utsMapOf("class" to "passwordText"), "请输入支付密码"),
                if (_ctx.payType == "转账") createElementVNode("text", utsMapOf("key" to 0, "class" to "passwordText", "style" to normalizeStyle(utsMapOf("color" to "#4E5969", "font-size" to "32rpx", "margin-top" to "48rpx"))), "转账给 " + toDisplayString(_ctx.realName), 5 /* TEXT, STYLE */)
                else createCommentVNode("v-if", true),
                if (_ctx.payType == "充值") createElementVNode("text", utsMapOf("key" to 1, "class" to "passwordText", "style" to normalizeStyle(utsMapOf("color" to "#4E5969", "font-size" to "32rpx", "margin-top" to "48rpx"))), "充值到可用现金", 4 /* STYLE */)
                else createCommentVNode("v-if", true),
                if (_ctx.payType == "提现") createElementVNode("text", utsMapOf("key" to 2, "class" to "passwordText", "style" to normalizeStyle(utsMapOf("color" to "#4E5969", "font-size" to "32rpx", "margin-top" to "48rpx"))), "提现到:" + toDisplayString(_ctx.alipayAccount), 5 /* TEXT, STYLE */)
                else createCommentVNode("v-if", true),
                createElementVNode("text", utsMapOf("class" to "moneyText"), "￥" + toDisplayString(_ctx.amount), 1 /* TEXT */),
                if (_ctx.payType == "提现") createElementVNode("view", utsMapOf("key" to 3), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "line")),
                    createElementVNode("view", utsMapOf("class" to "msx"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), "服务费"),
                        createElementVNode("text", utsMapOf("class" to "text_2"), "￥ " + toDisplayString(parseInt(_ctx.amount).times(0.01).toFixed(2)), 1 /* TEXT */)
                    )),
                    createElementVNode("view", utsMapOf("class" to "msx"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text_1"), "费率"),
                        createElementVNode("text", utsMapOf("class" to "text_2"), "1%")
                    ))
                )) else createCommentVNode("v-if", true),
                createElementVNode("view", utsMapOf("class" to "bx", "style" to normalizeStyle(utsMapOf("margin-top" to "20rpx")), "onClick" to FoucClickHandler(fouc)), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "input"), utsArrayOf(
                        if (unref(payWord).length >= 1) createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("width" to "10rpx", "height" to "10rpx", "border-radius" to "5rpx", "background-color" to "#000"))), null, 4 /* STYLE */)
                        else createCommentVNode("v-if", true)
                    )),
                    createElementVNode("view", utsMapOf("class" to "input"), utsArrayOf(
                        if (unref(payWord).length >= 2) createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("width" to "10rpx", "height" to "10rpx", "border-radius" to "5rpx", "background-color" to "#000"))), null, 4 /* STYLE */)
                        else createCommentVNode("v-if", true)
                    )),
                    createElementVNode("view", utsMapOf("class" to "input"), utsArrayOf(
                        if (unref(payWord).length >= 3) createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("width" to "10rpx", "height" to "10rpx", "border-radius" to "5rpx", "background-color" to "#000"))), null, 4 /* STYLE */)
                        else createCommentVNode("v-if", true)
                    )),
                    createElementVNode("view", utsMapOf("class" to "input"), utsArrayOf(
                        if (unref(payWord).length >= 4) createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("width" to "10rpx", "height" to "10rpx", "border-radius" to "5rpx", "background-color" to "#000"))), null, 4 /* STYLE */)
                        else createCommentVNode("v-if", true)
                    )),
                    createElementVNode("view", utsMapOf("class" to "input"), utsArrayOf(
                        if (unref(payWord).length >= 5) createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("width" to "10rpx", "height" to "10rpx", "border-radius" to "5rpx", "background-color" to "#000"))), null, 4 /* STYLE */)
                        else createCommentVNode("v-if", true)
                    )),
                    createElementVNode("view", utsMapOf("class" to "input"), utsArrayOf(
                        if (unref(payWord).length >= 6) createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("width" to "10rpx", "height" to "10rpx", "border-radius" to "5rpx", "background-color" to "#000"))), null, 4 /* STYLE */)
                        else createCommentVNode("v-if", true)
                    ))
                ), 12, utsArrayOf(
                    "onClick"
                ))
            ), 4 /* STYLE */) else createCommentVNode("v-if", true),
            if (isTrue(unref(openPassWordErroDlg))) createElementVNode("view", utsMapOf("key" to 1, "class" to "card", "style" to normalizeStyle(utsMapOf("height" to "320rpx"))), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "passwordText", "style" to normalizeStyle(utsMapOf("margin-top" to "80rpx"))), "支付密码错误，请重试", 4 /* STYLE */),
                createElementVNode("view", utsMapOf("class" to "bx", "style" to normalizeStyle(utsMapOf("margin-top" to "80rpx"))), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "btn_1"), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text"), "忘记密码")
                    )),
                    createElementVNode("view", utsMapOf("class" to "btn_2", "onClick" to restPassWord), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "text"), "重试")
                    ))
                ), 4 /* STYLE */)
            ), 4 /* STYLE */) else createCommentVNode("v-if", true)
        )) else createCommentVNode("v-if", true)
    }
}

/**
 * Copies the input's current text into payWord. It is listed before inputHandler in the input's
 * onInput array, so both of them receive the same event.
 */
class PayWordInputHandler(private val payWord: Ref<String>) : (UniInputEvent) -> Unit {
    override fun invoke(event: UniInputEvent) {
        // Replaces the value rather than appending to it, so deleting a digit shortens payWord and
        // removes a dot. The input's maxlength of 6 keeps the text within the six cells.
        payWord.value = event.detail.value
    }
}

/**
 * Sets fouc to true each time the dot row is tapped. This handler never sets it back to false, so
 * a second tap changes nothing unless something else has cleared it.
 */
class FoucClickHandler(private val fouc: Ref<Boolean>) : () -> Unit {
    override fun invoke() {
        fouc.value = true
    }
}

// Empty callback used by checkPassword.
internal object CheckPasswordNoOp : () -> Unit {
    /**
     * Being a stateless object, one shared instance serves every use.
     */
    override fun invoke() {}
}
