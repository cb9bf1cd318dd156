/*
 * Builds the virtual-node tree for an order confirmation screen. Each call reads the order fields
 * and the caller's reactive refs again and returns a fragment with four parts: a nav bar, a
 * scrolling body with shop, product, points and cash-payment cards, a bottom bar with the total
 * and the submit button, and a password dialog that appears only while openDlg is true. State
 * leaves this code only through the refs it writes (openDlg, payWord, fouc) and the callbacks it
 * attaches to events. pointFlag switches the amounts shown between points mode and cash mode, both
 * in the total and inside the dialog.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.runtime.UniEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeClass
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * Holds no state of its own. Every constructor argument is a ref, a plain value or a callback
 * supplied by the caller, so repeated invocations differ only through the current ref values and
 * the contents of data.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class OrderSubmitContent(
  private val orderInfo: OrderType,
  private val pointFlag: Ref<Boolean>,
  private val checkPoint: () -> Unit,
  private val onClikPayType: (UniRadioGroupChangeEvent) -> Unit,
  private val pointAmount: Ref<Number>,
  private val btnAnimatFlag: Ref<Number?>,
  private val openDlg: Ref<Boolean>,
  private val payWord: Ref<String>,
  private val inputHandler: (UniInputEvent) -> Unit,
  private val openPassWordErroDlg: Ref<Boolean>,
  private val restPassWord: () -> Unit,
  private val data: kotlin.jvm.internal.Ref.ObjectRef<UTSArray<UTSJSONObject>>,
  private val starBtnAnimat: (Number) -> Unit,
  private val fouc: Ref<Boolean>
) : Function0<Any> {
  /**
   * Called as a render function. It returns a fresh tree on each call, so it should stay free of
   * side effects; all writes happen inside the event lambdas.
   */
  override fun invoke(): Any {
    // Components are looked up by tag name on each render. The radio component is reused for the
    // points toggle and for every pay option in the list below.
    val _component_radio = resolveComponent("radio")
    val _component_radio_group = resolveComponent("radio-group")
    // The root fragment always has four children: the nav bar, the scroll view, the bottom bar,
    // and either the dialog or a comment placeholder. Keeping that count fixed lets the renderer
    // match the children in order.
    return createElementVNode(Fragment, null, utsArrayOf(
      createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
        createElementVNode("view", utsMapOf("class" to "bax"), utsArrayOf(
          createElementVNode("view", utsMapOf("class" to "back"), utsArrayOf(
            createElementVNode("image", utsMapOf("src" to "/static/images/icons/backB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
          )),
          createElementVNode("text", utsMapOf("class" to "tilte"), "确认订单")
        ))
      )),
      createElementVNode("scroll-view", utsMapOf("class" to "main"), utsArrayOf(
        createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
          createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
              createElementVNode("image", utsMapOf("src" to unref(orderInfo).storeAvatar), null, 8, utsArrayOf(
                "src"
              ))
            )),
            createElementVNode("text", utsMapOf("class" to "shopname"), toDisplayString(unref(orderInfo).storeName), 1)
          )),
          createElementVNode("view", utsMapOf("class" to "shop_info"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "pre"), utsArrayOf(
              createElementVNode("image", utsMapOf("src" to unref(orderInfo).mainIamge, "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
                "src"
              ))
            )),
            createElementVNode("view", utsMapOf("class" to "infox"), utsArrayOf(
              createElementVNode("text", utsMapOf("class" to "name"), toDisplayString(unref(orderInfo).productName), 1),
              createElementVNode("view", utsMapOf("class" to "asdr"), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "s_1"), "￥" + toDisplayString(unref(orderInfo).productPrice), 1),
                createElementVNode("text", utsMapOf("class" to "s_1"), "x" + toDisplayString(unref(orderInfo).productCount), 1)
              ))
            ))
          ))
        )),
        createElementVNode("view", utsMapOf("class" to "card_3"), utsArrayOf(
          createElementVNode("view", utsMapOf("class" to "bax_1"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
              createElementVNode("text", utsMapOf("class" to "s_1"), "积分兑换"),
              createElementVNode("text", utsMapOf("class" to "s_2"), "推荐")
            )),
            createVNode(_component_radio, utsMapOf("class" to "right", "checked" to unref(pointFlag), "onClick" to checkPoint), null, 8, utsArrayOf(
              "checked"
            ))
          )),
          createElementVNode("view", utsMapOf("class" to "bax_2"), utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "jx"), utsArrayOf(
              createElementVNode("text", utsMapOf("class" to "s_1"), "积分"),
              createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(unref(orderInfo).productPriceCount.toFixed(2)) + "积分", 1)
            )),
            createElementVNode("view", utsMapOf("class" to "jx"), utsArrayOf(
              createElementVNode("text", utsMapOf("class" to "s_1"), "商品总价"),
              createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(unref(orderInfo).productPriceCount.toFixed(2)), 1)
            )),
            createElementVNode("view", utsMapOf("class" to "jx"), utsArrayOf(
              createElementVNode("text", utsMapOf("class" to "s_1"), "手续费"),
              createElementVNode("text", utsMapOf("class" to "s_1"), "￥ " + toDisplayString(unref(orderInfo).orderPremium.toFixed(2)), 1)
            ))
          ))
        )),
        createElementVNode("view", utsMapOf("class" to "card_4"), utsArrayOf(
          createElementVNode("text", utsMapOf("class" to "bax_1"), " 现金支付 "),
          createVNode(_component_radio_group, utsMapOf("class" to "bax_2", "onChange" to onClikPayType), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
            // one radio per pay option
            return utsArrayOf(
              createElementVNode(Fragment, null, RenderHelpers.renderList(data.element, fun(item, index, __index, _cached): Any {
                // Renders one radio for each entry in data.element, keyed by its index and given
                // the entry's "value" field. data.element is read at render time, so replacing the
                // array held by the ObjectRef changes the options on the next render. The
                // selection is reported through the group's onChange, which calls onClikPayType,
                // and no radio binds checked.
                return createVNode(_component_radio, utsMapOf("key" to index, "value" to item["value"]), null, 8, utsArrayOf(
                  "value"
                ))
              }), 128)
            )
          }), "_" to 1))
        ))
      )),
      createElementVNode("view", utsMapOf("class" to "tabar"), utsArrayOf(
        createElementVNode("view", utsMapOf("class" to "left"), utsArrayOf(
          createElementVNode("text", utsMapOf("class" to "s_1"), "￥"),
          createElementVNode("text", utsMapOf("class" to "s_2"), toDisplayString(if (unref(pointFlag)) {
            // In points mode the total is pointAmount with two decimals. For example, 12.5
            // displays as "12.50".
            unref(pointAmount).toFixed(2)
          } else {
            // In cash mode the total is the product's price count with two decimals. For example,
            // 99 displays as "99.00", the same figure shown as the goods total in the points card.
            unref(orderInfo).productPriceCount.toFixed(2)
          }), 1)
        )),
        createElementVNode("view", utsMapOf("class" to normalizeClass(utsArrayOf(
          "btn_1",
          if (unref(btnAnimatFlag) == 4) {
            "btn_box_click"
          } else {
            ""
          }
        )), "onClick" to fun(){
          // Tapping the button does nothing here except call starBtnAnimat(4). The button gets
          // btn_box_click while btnAnimatFlag equals that same 4, so any submit behaviour happens
          // through that callback.
          starBtnAnimat(4)
        }), utsArrayOf(
          createElementVNode("text", utsMapOf("class" to "s_1"), "提交订单")
        ), 10, utsArrayOf(
          "onClick"
        ))
      )),
      if (isTrue(unref(openDlg))) {
        // The dialog is a full overlay, and tapping anywhere on it closes the dialog. Nothing in
        // this render sets openDlg to true. Key 0 separates this branch from the comment node in
        // the else branch.
        createElementVNode("view", utsMapOf("key" to 0, "class" to "openCard", "onClick" to fun(){
          openDlg.value = false
        }), utsArrayOf(
          createElementVNode("input", utsMapOf("type" to "number", "style" to normalizeStyle(utsMapOf("position" to "absolute", "left" to "50%", "top" to "20%")), "auto-focus" to true, "modelValue" to unref(payWord), "onInput" to utsArrayOf(fun(event: UniInputEvent){
            // The handlers in this array run in order. payWord is therefore updated before
            // inputHandler is called, so the ref already holds the new text when that callback
            // runs. maxlength 6 matches the six digit boxes below.
            payWord.value = event.detail.value
          }, inputHandler), "maxlength" to 6, "adjust-position" to true), null, 44, utsArrayOf(
            "modelValue"
          )),
          createElementVNode("view", utsMapOf("class" to "card", "onClick" to fun(event: UniEvent){
            // Stops taps inside the password card from bubbling to the overlay, whose click
            // handler would otherwise close the dialog.
            event.stopPropagation()
          }), utsArrayOf(
            createElementVNode("image", utsMapOf("src" to "/static/images/icons/colse.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx", "margin-top" to "32rpx", "margin-right" to "32rpx", "align-self" to "flex-end")), "onClick" to fun(){
              // The close icon sets openDlg to false directly. Its tap cannot reach the overlay
              // handler because the enclosing card stops propagation.
              openDlg.value = false
            }), null, 12, utsArrayOf(
              "onClick"
            )),
            createElementVNode("text", utsMapOf("class" to "passwordText"), "请输入支付密码"),
            if (isTrue(!unref(pointFlag))) {
              // This branch and the next apply only in cash mode. They show a balance-payment
              // label and the amount to pay.
              createElementVNode("text", utsMapOf("key" to 0, "class" to "passwordText", "style" to normalizeStyle(utsMapOf("color" to "#4E5969", "font-size" to "32rpx", "margin-top" to "48rpx"))), "余额支付", 4)
            } else {
              // The comment placeholder stands in for the missing text, so the following keyed
              // siblings (keys 1 and 2) keep their positions.
              createCommentVNode("v-if", true)
            },
            if (isTrue(!unref(pointFlag))) {
              // The amount is shown without toFixed, so 99 displays as "￥99", not "￥99.00" as in
              // the points breakdown.
              createElementVNode("text", utsMapOf("key" to 1, "class" to "moneyText"), "￥" + toDisplayString(unref(orderInfo).productPriceCount), 1)
            } else {
              createCommentVNode("v-if", true)
            },
            if (isTrue(unref(pointFlag))) {
              // In points mode the dialog shows a two-line breakdown instead. The points line
              // shows the product's price count, and the cash line shows orderPremium, the same
              // fee listed in the points card.
              createElementVNode("view", utsMapOf("key" to 2), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "line")),
                createElementVNode("view", utsMapOf("class" to "msx"), utsArrayOf(
                  createElementVNode("text", utsMapOf("class" to "text_1"), "积分"),
                  createElementVNode("text", utsMapOf("class" to "text_2"), "￥ " + toDisplayString(unref(orderInfo).productPriceCount.toFixed(2)), 1)
                )),
                createElementVNode("view", utsMapOf("class" to "msx"), utsArrayOf(
                  createElementVNode("text", utsMapOf("class" to "text_1"), "现金"),
                  createElementVNode("text", utsMapOf("class" to "text_2"), "￥" + toDisplayString(unref(orderInfo).orderPremium.toFixed(2)), 1)
                ))
              ))
            } else {
              createCommentVNode("v-if", true)
            },
            createElementVNode("view", utsMapOf("class" to "bx", "style" to normalizeStyle(utsMapOf("margin-top" to "20rpx")), "onClick" to fun(){
              // Tapping the row of digit boxes sets fouc to true. The input's auto-focus is bound
              // to a constant, not to this ref.
              fouc.value = true
            }), utsArrayOf(
              createElementVNode("view", utsMapOf("class" to "input"), utsArrayOf(
                if (unref(payWord).length >= 1) {
                  // Each of the six boxes shows a dot once payWord has at least that many
                  // characters. For example, "123" fills boxes one to three and leaves four to six
                  // empty. This masks the typed digits.
                  createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("width" to "10rpx", "height" to "10rpx", "border-radius" to "5rpx", "background-color" to "#000"))), null, 4)
                } else {
                  createCommentVNode("v-if", true)
                }
              )),
              createElementVNode("view", utsMapOf("class" to "input"), utsArrayOf(
                if (unref(payWord).length >= 2) {
                  createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("width" to "10rpx", "height" to "10rpx", "border-radius" to "5rpx", "background-color" to "#000"))), null, 4)
                } else {
                  createCommentVNode("v-if", true)
                }
              )),
              createElementVNode("view", utsMapOf("class" to "input"), utsArrayOf(
                if (unref(payWord).length >= 3) {
                  createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("width" to "10rpx", "height" to "10rpx", "border-radius" to "5rpx", "background-color" to "#000"))), null, 4)
                } else {
                  createCommentVNode("v-if", true)
                }
              )),
              createElementVNode("view", utsMapOf("class" to "input"), utsArrayOf(
                if (unref(payWord).length >= 4) {
                  createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("width" to "10rpx", "height" to "10rpx", "border-radius" to "5rpx", "background-color" to "#000"))), null, 4)
                } else {
                  createCommentVNode("v-if", true)
                }
              )),
              createElementVNode("view", utsMapOf("class" to "input"), utsArrayOf(
                if (unref(payWord).length >= 5) {
                  createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("width" to "10rpx", "height" to "10rpx", "border-radius" to "5rpx", "background-color" to "#000"))), null, 4)
                } else {
                  createCommentVNode("v-if", true)
                }
              )),
              createElementVNode("view", utsMapOf("class" to "input"), utsArrayOf(
                if (unref(payWord).length >= 6) {
                  // The last box fills only when payWord reaches six characters, the input's
                  // maxlength.
                  createElementVNode("view", utsMapOf("key" to 0, "style" to normalizeStyle(utsMapOf("width" to "10rpx", "height" to "10rpx", "border-radius" to "5rpx", "background-color" to "#000"))), null, 4)
                } else {
                  createCommentVNode("v-if", true)
                }
              ))
            ), 12, utsArrayOf(
              "onClick"
            ))
          )),
          if (isTrue(unref(openPassWordErroDlg))) {
            // The error card is shown inside the same overlay, next to the password card. Unlike
            // the password card, it has no stopPropagation handler. A tap on it, including on the
            // retry button, therefore also reaches the overlay and sets openDlg to false after
            // restPassWord runs.
            createElementVNode("view", utsMapOf("key" to 0, "class" to "card", "style" to normalizeStyle(utsMapOf("height" to "320rpx"))), utsArrayOf(
              createElementVNode("text", utsMapOf("class" to "passwordText", "style" to normalizeStyle(utsMapOf("margin-top" to "80rpx"))), "支付密码错误，请重试", 4),
              createElementVNode("view", utsMapOf("class" to "bx", "style" to normalizeStyle(utsMapOf("margin-top" to "80rpx"))), utsArrayOf(
                createElementVNode("view", utsMapOf("class" to "btn_1"), utsArrayOf(
                  createElementVNode("text", utsMapOf("class" to "text"), "忘记密码")
                )),
                createElementVNode("view", utsMapOf("class" to "btn_2", "onClick" to restPassWord), utsArrayOf(
                  createElementVNode("text", utsMapOf("class" to "text"), "重试")
                ))
              ), 4)
            ), 4)
          } else {
            // When there is no error, a comment node fills this position so the overlay keeps a
            // fixed child layout.
            createCommentVNode("v-if", true)
          }
        ), 8, utsArrayOf(
          "onClick"
        ))
      } else {
        // When openDlg is false, a comment node takes the dialog's place, keeping the root
        // fragment at four children.
        createCommentVNode("v-if", true)
      }
    ), 64)
  }
}
