/*
 * Renders one group from billDtoList. For each object in the group's data array it emits a
 * navigator row that links to that day's bill list and shows the day, the month/week line and both
 * amounts. renderList calls it with the group and its index. That index, bIndex, is folded into
 * every row key, so group 1 item 3 gets the key bill_1_3 and rows from different groups get
 * distinct keys.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal open class BillItemSlot : (UTSJSONObject, Number, Number?, VNode?) -> VNode {
    private var _component_navigator: Any
    private var getToFixed: (idx: Number) -> String
    constructor(_component_navigator: Any, getToFixed: (idx: Number) -> String) {
        this._component_navigator = _component_navigator
        this.getToFixed = getToFixed
    }
    override operator fun invoke(bill: UTSJSONObject, bIndex: Number, number: Number?, node: VNode?): VNode {
        // bill["data"] is cast without a check, and the inner fragment is flagged 128 as a keyed
        // list.
        return createElementVNode(Fragment, null, RenderHelpers.renderList(bill["data"] as UTSArray<UTSJSONObject>, fun(item: UTSJSONObject, index: Number, itemNumber: Number?, itemNode: VNode?): VNode {
            // The url is built by concatenating the item's fields, so an item with year Y, month M
            // and day D links to ...bill-lits?year=Y&month=M&day=D. Flag 1032 is 1024 (dynamic
            // slots) plus 8, with url as the only dynamic prop.
            return createVNode(this._component_navigator, utsMapOf("class" to "navigator", "key" to "bill_" + bIndex + "_" + index, "url" to "/pages/wallte/bill/bill-lits?year=" + item["year"] + "&month=" + item["month"] + "&day=" + item["day"]), utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
                // shouruMoney and zhichuMoney are cast to Number, so a missing amount throws. The
                // second title line shows the entry's month before the week.
                return utsArrayOf<Any>(
                    createElementVNode("view", utsMapOf("class" to "navi_item"), utsArrayOf(
                        createElementVNode("view", utsMapOf("class" to "navi_item_title"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), toDisplayString(item["day"]), 1), 
                            createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(item["month"]) + "/" + toDisplayString(item["week"]), 1)
                        )), 
                        createElementVNode("view", utsMapOf("class" to "navi_item_price"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "text"), "+" + toDisplayString(this.getToFixed(item["shouruMoney"] as Number)), 1), 
                            createElementVNode("text", utsMapOf("class" to "text_1"), "-" + toDisplayString(this.getToFixed(item["zhichuMoney"] as Number)), 1)
                        ))
                    ))
                )
            }), "_" to 2), 1032, utsArrayOf(
                "url"
            ))
        }), 128)
    }
}
