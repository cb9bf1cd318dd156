/*
 * Builds the bill page's node tree each time it is invoked: a list-view that fills the space, with
 * a sticky header showing the selected year, month and both totals, then one keyed fragment of day
 * rows per entry in billDtoList. When openDlg is true it also adds an overlay holding a two-column
 * picker-view. All state arrives as Refs that it shares with the handlers it wires up.
 * OpenDlgClick and CloseDlgClick flip openDlg, while bindChange receives picker changes and, as a
 * BindChangeHandler, writes year and month back. The refs are read through unref at render time,
 * so each call reflects their current values.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal open class BillContent : () -> VNode {
    private var year: Ref<Number>
    private var month: Ref<Number>
    private var zhichu: Ref<Number>
    private var shouru: Ref<Number>
    /**
     * Each element must carry a data array, which BillItemSlot expands into one navigator row per
     * entry.
     */
    private var billDtoList: Ref<UTSArray<UTSJSONObject>>
    private var openDlg: Ref<Boolean>
    private var indicatorStyle: String
    private var value: Ref<UTSArray<Number>>
    private var bindChange: (evt: UniPickerViewChangeEvent) -> Unit
    private var maskTopStyle: String
    private var maskBottomStyle: String
    /**
     * Amount formatter that is passed through unchanged to BillItemSlot for each day row's two
     * amounts.
     */
    private var getToFixed: (idx: Number) -> String
    private var years: Ref<UTSArray<Number>>
    private var months: Ref<UTSArray<Number>>
    constructor(year: Ref<Number>, month: Ref<Number>, zhichu: Ref<Number>, shouru: Ref<Number>, billDtoList: Ref<UTSArray<UTSJSONObject>>, openDlg: Ref<Boolean>, indicatorStyle: String, value: Ref<UTSArray<Number>>, bindChange: (evt: UniPickerViewChangeEvent) -> Unit, maskTopStyle: String, maskBottomStyle: String, getToFixed: (idx: Number) -> String, years: Ref<UTSArray<Number>>, months: Ref<UTSArray<Number>>) {
        this.year = year
        this.month = month
        this.zhichu = zhichu
        this.shouru = shouru
        this.billDtoList = billDtoList
        this.openDlg = openDlg
        this.indicatorStyle = indicatorStyle
        this.value = value
        this.bindChange = bindChange
        this.maskTopStyle = maskTopStyle
        this.maskBottomStyle = maskBottomStyle
        this.getToFixed = getToFixed
        this.years = years
        this.months = months
    }
    /**
     * The three components are resolved by name on every call, before the tree is built. The
     * header's click area carries patch flag 8 with only onClick listed as dynamic, and the totals
     * text carries flag 1, so only its text is diffed.
     */
    override operator fun invoke(): VNode {
        val _component_navigator = resolveComponent("navigator")
        val _component_picker_view_column = resolveComponent("picker-view-column")
        val _component_picker_view = resolveComponent("picker-view")
        // The root fragment is flagged 64, so it keeps two fixed child positions: the list-view
        // first, then either the dialog or a v-if comment placeholder.
        return createElementVNode(Fragment, null, utsArrayOf(
            createElementVNode("list-view", utsMapOf("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                createElementVNode("sticky-header", null, utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf<Any>(
                        createElementVNode("view", utsMapOf("class" to "bx_1", "onClick" to OpenDlgClick(this.openDlg)), utsArrayOf<Any>(
                            createElementVNode("text", utsMapOf("class" to "text"), toDisplayString(unref(this.year)) + "年" + toDisplayString(unref(this.month)) + "月", 1), 
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/xiangxia.png", "mode" to "", "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx", "margin-left" to "8rpx"))), null, 4)
                        ), 8, utsArrayOf(
                            "onClick"
                        )), 
                        createElementVNode("text", utsMapOf("class" to "text_1"), "支出 ¥" + toDisplayString(unref(this.zhichu).toFixed(2)) + " 收入 ¥" + toDisplayString(unref(this.shouru).toFixed(2)), 1)
                    ))
                )), 
                createElementVNode(Fragment, null, RenderHelpers.renderList(unref(this.billDtoList), BillItemSlot(_component_navigator, this.getToFixed)), 128), 
                createCommentVNode("v-if", true)
            ), 4), 
            if (isTrue(unref(this.openDlg))) {
                // Any click that reaches this overlay sets openDlg to false. The picker opens at
                // the indexes held in the value ref; for example, [1, 2] selects the second year
                // and the third month.
                createElementVNode("view", utsMapOf("key" to 0, "class" to "openDlg", "onClick" to CloseDlgClick(this.openDlg)), utsArrayOf(
                    createVNode(_component_picker_view, utsMapOf("class" to "picker-view", "indicator-style" to this.indicatorStyle, "value" to unref(this.value), "onChange" to this.bindChange, "mask-top-style" to this.maskTopStyle, "mask-bottom-style" to this.maskBottomStyle), utsMapOf("default" to withSlotCtx(PickerColumnsSlot(_component_picker_view_column, this.years, this.months)), "_" to 1), 8, utsArrayOf(
                        "value"
                    ))
                ), 8, utsArrayOf(
                    "onClick"
                ))
            } else {
                // The comment node fills the fragment's second position while the dialog is
                // closed, so the list-view keeps its place.
                createCommentVNode("v-if", true)
            }
        ), 64)
    }
}
