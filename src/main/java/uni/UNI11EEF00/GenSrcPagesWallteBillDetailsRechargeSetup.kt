/*
 * Sets up the bill-detail page by parsing the "info" page option as JSON into a reactive ref when
 * the page loads. It sets a transfer flag from the order-number prefix, then returns a render
 * function. That function reads `info` on every render, drawing an avatar, a name line and a
 * signed amount, then a card of detail rows. Each row's presence depends on `operateType`,
 * `target`, `channel`, `reviewStatus` and the transfer flag. Until `onLoad` runs, `info` is an
 * empty object, so every field read returns null.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.substring
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal object GenSrcPagesWallteBillDetailsRechargeSetup : (GenSrcPagesWallteBillDetailsRecharge) -> Any? {
	override fun invoke(__props: GenSrcPagesWallteBillDetailsRecharge): Any? {
		// Must run during component setup, since `getCurrentInstance` is non-null only there.
		val ctx = getCurrentInstance()!!
		val page = ctx.proxy as GenSrcPagesWallteBillDetailsRecharge
		ctx.renderCache
		// Assigning a new object to `info.value` in `onLoad` triggers a re-render with the parsed
		// fields.
		val info = ref(UTSJSONObject())
		// Only ever set to true, and only from `onLoad`. It hides the product rows for transfers.
		val tran = ref(false)
		onLoad(fun(options: Map<String, String>){
			val info1 = options.get("info") as String
			// An empty "info" string leaves `info` empty and `tran` false.
			if (info1 != "") {
				info.value = JSON.parse(info1) as UTSJSONObject
				// order numbers starting with TRANSFER mark a transfer
				if ((info.value["orderNumber"] as String).substring(0, 8) == "TRANSFER") {
					tran.value = true
				}
			}
		}
		)
		// Formats an amount to two decimals, e.g. 12.5 gives "12.50" and 30 gives "30.00".
		val getToFixed = fun(idx: Number): String {
			return idx.toFixed(2)
		}
		
		// Each render rebuilds the whole tree. Distinct `key` values let the framework tell apart
		// the branches of each conditional. Patch flag 1 marks dynamic text and 4 marks a dynamic
		// style.
		val __returned__ = fun(): Any {
			return createElementVNode("scroll-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1")), "class" to "main"), utsArrayOf(
				if (isTrue(unref(info)["operateType"] == 1 || unref(info)["operateType"] == 2 && unref(info)["target"] == 0)) {
					createElementVNode("view", utsMapOf("key" to 0, "class" to "avatar"), utsArrayOf(
						if (unref(info)["channel"] == 3) {
							createElementVNode("image", utsMapOf("key" to 0, "src" to "/static/images/icons/alipay.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
						} else {
							createCommentVNode("v-if", true)
						},
						if (unref(info)["channel"] == 2) {
							createElementVNode("image", utsMapOf("key" to 1, "src" to "/static/images/icons/wxpay.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
						} else {
							createCommentVNode("v-if", true)
						}
					))
				} else {
					createElementVNode("view", utsMapOf("key" to 1, "class" to "avatar"), utsArrayOf(
						createElementVNode("image", utsMapOf("src" to unref(info)["avatar"], "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, utsArrayOf(
							"src"
						))
					))
				},
				if (unref(info)["storeName"] != null) {
					createElementVNode("text", utsMapOf("key" to 2, "class" to "text"), toDisplayString(unref(info)["storeName"]), 1)
				} else {
					createCommentVNode("v-if", true)
				},
				if (isTrue(unref(info)["channel"] == 2 || unref(info)["channel"] == 3)) {
					createElementVNode("text", utsMapOf("key" to 3, "class" to "text"), toDisplayString(if (unref(info)["channel"] == 2) {
						"微信支付"
					} else {
						"支付宝"
					}), 1)
				} else {
					// `amountType` 1 picks `recipientName` and also gives the amount below a "- "
					// sign. For example, `amountType` 1 with amount 30 shows "- 30.00", and any
					// other `amountType` shows "+ 30.00".
					createElementVNode("text", utsMapOf("key" to 4, "class" to "text"), toDisplayString(if (unref(info)["amountType"] == 1) {
						unref(info)["recipientName"]
					} else {
						unref(info)["initiateName"]
					}), 1)
				},
				createElementVNode("text", utsMapOf("class" to "moneyText"), toDisplayString((if (unref(info)["amountType"] == 1) {
					"- "
				} else {
					"+ "
				}) + getToFixed(unref(info)["amount"] as Number)), 1),
				createElementVNode("view", utsMapOf("class" to "card"), utsArrayOf(
					if (isTrue(unref(info)["operateType"] == 5 || unref(info)["operateType"] == 4 && unref(info)["target"] == 1 && !unref(tran))) {
						createElementVNode("view", utsMapOf("key" to 0, "class" to "span"), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "text_1"), "商品名称"),
							createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(unref(info)["productName"]), 1)
						))
					} else {
						createCommentVNode("v-if", true)
					},
					if (isTrue(unref(info)["operateType"] == 5 || unref(info)["operateType"] == 4 && unref(info)["target"] == 1 && !unref(tran))) {
						createElementVNode("view", utsMapOf("key" to 1, "class" to "span"), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "text_1"), "商品价格"),
							createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(unref(info)["productPrice"]), 1)
						))
					} else {
						createCommentVNode("v-if", true)
					},
					if (isTrue(unref(info)["operateType"] == 5 || unref(info)["operateType"] == 4 && unref(info)["target"] == 1 && !unref(tran))) {
						createElementVNode("view", utsMapOf("key" to 2, "class" to "span"), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "text_1"), "商品数量"),
							createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(unref(info)["productCount"]), 1)
						))
					} else {
						createCommentVNode("v-if", true)
					},
					if (isTrue(unref(info)["operateType"] == 5 || unref(info)["operateType"] == 4 && unref(info)["target"] == 1 && !unref(tran))) {
						createElementVNode("view", utsMapOf("key" to 3, "class" to "span"), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "text_1"), "实际支付"),
							createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(unref(info)["paymentPrice"]), 1)
						))
					} else {
						createCommentVNode("v-if", true)
					},
					if (isTrue(if (unref(info)["operateType"] == 2 && unref(info)["target"] == 0) {
							false
						} else {
							true
						})) {
						createElementVNode("view", utsMapOf("key" to 4, "class" to "span"), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "text_1"), "当前状态"),
							createElementVNode("text", utsMapOf("class" to "text_2"), "交易成功")
						))
					} else {
						createElementVNode("view", utsMapOf("key" to 5, "class" to "span"), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "text_1"), "当前状态"),
							if (unref(info)["reviewStatus"] == 0) {
								createElementVNode("text", utsMapOf("key" to 0, "class" to "text_2"), "待审批")
							} else {
								createCommentVNode("v-if", true)
							},
							if (unref(info)["reviewStatus"] == 1) {
								createElementVNode("text", utsMapOf("key" to 1, "class" to "text_2"), "已到账")
							} else {
								createCommentVNode("v-if", true)
							},
							if (unref(info)["reviewStatus"] == 2) {
								createElementVNode("text", utsMapOf("key" to 2, "class" to "text_2"), "驳回")
							} else {
								createCommentVNode("v-if", true)
							}
						))
					},
					createElementVNode("view", utsMapOf("class" to "span"), utsArrayOf(
						createElementVNode("text", utsMapOf("class" to "text_1"), "交易时间"),
						createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(unref(info)["createTime"]), 1)
					)),
					if (isTrue(unref(info)["operateType"] == 2 && unref(info)["target"] == 0)) {
						createCommentVNode("v-if", true)
					} else {
						createElementVNode("view", utsMapOf("key" to 6, "class" to "span"), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "text_1"), "支付方式"),
							if (isTrue(unref(info)["channel"] == 1 || unref(info)["channel"] == null)) {
								createElementVNode("text", utsMapOf("key" to 0, "class" to "text_2"), "示例支付")
							} else {
								createCommentVNode("v-if", true)
							},
							if (unref(info)["channel"] == 2) {
								createElementVNode("text", utsMapOf("key" to 1, "class" to "text_2"), "微信支付")
							} else {
								createCommentVNode("v-if", true)
							},
							if (unref(info)["channel"] == 3) {
								createElementVNode("text", utsMapOf("key" to 2, "class" to "text_2"), "支付宝")
							} else {
								createCommentVNode("v-if", true)
							}
						))
					},
					if (isTrue(unref(info)["operateType"] == 2 && unref(info)["target"] == 0)) {
						createCommentVNode("v-if", true)
					} else {
						createElementVNode("view", utsMapOf("key" to 7, "class" to "span"), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "text_1"), "交易单号"),
							createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(unref(info)["orderNumber"]), 1)
						))
					},
					if (isTrue(unref(info)["operateType"] == 2 && unref(info)["target"] == 0)) {
						createCommentVNode("v-if", true)
					} else {
						// `target` 0 is labelled cash, and every other `target` value is labelled
						// points.
						createElementVNode("view", utsMapOf("key" to 8, "class" to "span"), utsArrayOf(
							createElementVNode("text", utsMapOf("class" to "text_1"), "支付类型"),
							createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (unref(info)["target"] == 0) {
								"现金"
							} else {
								"积分"
							}), 1)
						))
					}
				))
			), 4)
		}
		return __returned__
	}

}
