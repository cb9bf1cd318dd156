/*
 * Renders a profile page as a tree of virtual nodes, which invoke builds from the reactive
 * references and handlers that the constructor stores. The page lists avatar, nickname, summary,
 * ID and bound-phone rows, and the avatar and nickname rows navigate to another page with the
 * whole userInfo object as URL-encoded JSON in the query. Each of the three overlay dialogs
 * (nickname, summary and birthday) depends on two flags: the first decides whether the overlay is
 * in the tree, and the second picks its show or hide class. Opening and closing go through
 * openEditNickName and colseEditNickName with a numeric type, keyboard height changes from the
 * inputs go to keyWordHandle, and editBottom sets the bottom margin of every dialog card. Each
 * call reads the references again, so a later invoke reflects values that have changed since.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniInputKeyboardHeightChangeEvent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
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
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * A render function object that holds no state of its own beyond the stored references and
 * callbacks; it only reads those references and wires the callbacks into event props.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "USELESS_CAST", "FUNCTION_NAME_INCORRECT_CASE", "INVISIBLE_MEMBER", "UNRESOLVED_REFERENCE_WRONG_RECEIVER", "UNCHECKED_CAST")
internal class GenSrcPagesPersonalMineMaterialIndexSetupContent : Function0<Any> {
    /**
     * The profile object is read by key: avatar, nickName, memberId and username are displayed,
     * and the whole object is serialized into both navigation URLs.
     */
    private var userInfo: Ref<UTSJSONObject>
    /**
     * The second flag of each overlay pair selects edit_nickname_show over edit_nickname_hide, and
     * it has an effect only while the matching first flag is true.
     */
    private var showEditNickName2: Ref<Boolean>
    /**
     * The first flag of the pair: while it is false, the nickname overlay is replaced by a comment
     * placeholder.
     */
    private var showEditNickName1: Ref<Boolean>
    /**
     * Bottom margin applied to the card of all three overlays; it is read again on every render.
     */
    private var editBottom: Ref<Number>
    private var nickNameFocus: Ref<Boolean>
    /**
     * Passed unchanged as the keyboard height change listener of both text inputs, which also set
     * adjust-position to false.
     */
    private var keyWordHandle: (event: UniInputKeyboardHeightChangeEvent) -> Unit
    private var showEditSummary2: Ref<Boolean>
    private var showEditSummary1: Ref<Boolean>
    private var summaryFocus: Ref<Boolean>
    /**
     * Summary text bound to the summary input: it is shown as modelValue and overwritten by every
     * input event.
     */
    private var desc: Ref<String>
    private var submitDesc: () -> Unit
    private var showEditBirthday2: Ref<Boolean>
    private var showEditBirthday1: Ref<Boolean>
    /**
     * Selected positions of the birthday picker's two columns, passed to the picker as its value.
     */
    private var pkValue: Ref<UTSArray<Number>>
    private var pickerHandle: (event: UniPickerViewChangeEvent) -> Unit
    private var openEditNickName: (type: Number) -> Unit
    private var colseEditNickName: (type: Number) -> Unit
    /**
     * Entries of the month column and, below, the day column; each element becomes one text item
     * in its column.
     */
    private var months: Ref<UTSArray<Number>>
    private var days: Ref<UTSArray<Number>>
    /**
     * Stores every reference and callback exactly as given; the Ref objects themselves are kept,
     * so later writes to them by their owner are seen by the next render.
     */
    constructor(userInfo: Ref<UTSJSONObject>, showEditNickName1: Ref<Boolean>, showEditNickName2: Ref<Boolean>, editBottom: Ref<Number>, nickNameFocus: Ref<Boolean>, keyWordHandle: (event: UniInputKeyboardHeightChangeEvent) -> Unit, showEditSummary1: Ref<Boolean>, showEditSummary2: Ref<Boolean>, summaryFocus: Ref<Boolean>, desc: Ref<String>, submitDesc: () -> Unit, showEditBirthday1: Ref<Boolean>, showEditBirthday2: Ref<Boolean>, pkValue: Ref<UTSArray<Number>>, pickerHandle: (event: UniPickerViewChangeEvent) -> Unit, openEditNickName: (type: Number) -> Unit, colseEditNickName: (type: Number) -> Unit, months: Ref<UTSArray<Number>>, days: Ref<UTSArray<Number>>) {
        this.userInfo = userInfo
        this.showEditNickName2 = showEditNickName2
        this.showEditNickName1 = showEditNickName1
        this.editBottom = editBottom
        this.nickNameFocus = nickNameFocus
        this.keyWordHandle = keyWordHandle
        this.showEditSummary2 = showEditSummary2
        this.showEditSummary1 = showEditSummary1
        this.summaryFocus = summaryFocus
        this.desc = desc
        this.submitDesc = submitDesc
        this.showEditBirthday2 = showEditBirthday2
        this.showEditBirthday1 = showEditBirthday1
        this.pkValue = pkValue
        this.pickerHandle = pickerHandle
        this.openEditNickName = openEditNickName
        this.colseEditNickName = colseEditNickName
        this.months = months
        this.days = days
    }
    /**
     * Builds a stable fragment (patch flag 64) of ten children in fixed order: the navigation bar,
     * six rows and a divider, then three overlay slots that always keep their positions.
     */
    override fun invoke(): Any {
        // Components are looked up by tag name on each call, not once at construction.
        val _component_navigator = resolveComponent("navigator")
        val _component_picker_view_column = resolveComponent("picker-view-column")
        val _component_picker_view = resolveComponent("picker-view")
        // The nested handler and slot lambdas use these locals; they hold the same Ref objects, so
        // a value unwrapped inside a slot is current when that slot runs.
        val userInfo = this.userInfo
        val desc = this.desc
        val openEditNickName = this.openEditNickName
        val colseEditNickName = this.colseEditNickName
        val months = this.months
        val days = this.days
        return createElementVNode(Fragment, null, utsArrayOf(
            createElementVNode("view", utsMapOf("class" to "navi"), utsArrayOf(
                createVNode(_component_navigator, utsMapOf("open-type" to "navigateBack", "animation-type" to "slide-out-right", "class" to "left"), utsMapOf("default" to withSlotCtx(fun(): Any {
                    // Slot content for the back arrow; a navigator with open-type navigateBack
                    // needs no url.
                    return utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/back.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                    )
                }), "_" to 1)),
                createElementVNode("text", utsMapOf("class" to "s_1"), "个人资料")
            )),
            createVNode(_component_navigator, utsMapOf("class" to "card_1", "url" to "/src/pages/personal/mine/edit/avatar/index?userInfo=" + encodeURIComponent(JSON.stringify(unref(this.userInfo))), "animation-type" to "slide-in-right"), utsMapOf("default" to withSlotCtx(fun(): Any {
                // Example: if userInfo is {"avatar":"a.png"}, the link ends in ?userInfo= followed
                // by the percent-encoded JSON text, so quotes and braces pass safely as query
                // characters. The image src is the only dynamic prop here, as the flag 8 with the
                // list "src" declares.
                return utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "axz"), " 头像 "),
                    createElementVNode("image", utsMapOf("src" to unref(userInfo).get("avatar")), null, 8, utsArrayOf(
                        "src"
                    ))
                )
            }), "_" to 1), 8, utsArrayOf(
                "url"
            )),
            createVNode(_component_navigator, utsMapOf("class" to "card_2", "url" to "/src/pages/personal/mine/edit/avatar/index?userInfo=" + encodeURIComponent(JSON.stringify(unref(this.userInfo))), "animation-type" to "slide-in-right"), utsMapOf("default" to withSlotCtx(fun(): Any {
                // The nickname row builds the same URL as the avatar row, and its label comes from
                // userInfo nickName, re-rendered as dynamic text (flag 1).
                return utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "axz"), " 昵称 "),
                    createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(unref(userInfo).get("nickName")), 1)
                )
            }), "_" to 1), 8, utsArrayOf(
                "url"
            )),
            createElementVNode("view", utsMapOf("class" to "card_2", "onClick" to fun() {
                // Type 1 is the same code that colseEditNickName receives from the summary
                // overlay's close icon.
                openEditNickName(1)
            }), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "axz"), " 我的简介 "),
                createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                    ))
                ))
            ), 8, utsArrayOf(
                "onClick"
            )),
            createElementVNode("view", utsMapOf("class" to "card_2"), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "axz"), " 星果ID "),
                createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(unref(this.userInfo).get("memberId")), 1),
                    createElementVNode("view", utsMapOf("class" to "icon"))
                ))
            )),
            createElementVNode("view", utsMapOf("class" to "line")),
            createElementVNode("view", utsMapOf("class" to "card_2", "style" to normalizeStyle(utsMapOf("border-bottom" to "none"))), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "axz"), " 绑定手机 "),
                createElementVNode("view", utsMapOf("class" to "right"), utsArrayOf(
                    createElementVNode("text", utsMapOf("class" to "s_1"), toDisplayString(unref(this.userInfo).get("username")), 1),
                    createElementVNode("view", utsMapOf("class" to "icon"), utsArrayOf(
                        createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                    ))
                ))
            ), 4),
            if (isTrue(unref(this.showEditNickName1))) {
                // Key 0 keeps this overlay distinct from the summary (1) and birthday (2) overlays
                // as siblings appear and vanish. Patch flag 10 marks the class and the onClick
                // prop as dynamic. Because the class depends on the second flag, the node can stay
                // mounted while it switches to the hide style.
                createElementVNode("view", utsMapOf("key" to 0, "class" to normalizeClass(if (unref(this.showEditNickName2)) {
                    "edit_nickname_show"
                } else {
                    "edit_nickname_hide"
                }), "onClick" to fun() {
                    // Clicking anywhere on the backdrop closes the nickname overlay with type 0.
                    // The birthday overlay uses type 2 and the close icon of the summary overlay
                    // uses type 1.
                    colseEditNickName(0)
                }), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "card", "style" to normalizeStyle(utsMapOf("margin-bottom" to unref(this.editBottom)))), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "s_1"), "设置昵称"),
                        createElementVNode("text", utsMapOf("class" to "s_2"), "有一个好听的昵称，更容易获得回复哦~"),
                        createElementVNode("input", utsMapOf("type" to "text", "class" to "inputs", "placeholder" to "大家怎么称呼您", "focus" to unref(this.nickNameFocus), "onKeyboardheightchange" to this.keyWordHandle, "adjust-position" to false), null, 40, utsArrayOf(
                            "focus"
                        )),
                        createElementVNode("view", utsMapOf("class" to "btn"), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "btx"), "确定")
                        )),
                        createElementVNode("view", utsMapOf("class" to "colse"), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/colse.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                        ))
                    ), 4)
                ), 10, utsArrayOf(
                    "onClick"
                ))
            } else {
                // The comment placeholder holds this slot while the overlay is closed, so the
                // fragment's children keep their order.
                createCommentVNode("v-if", true)
            },
            if (isTrue(unref(this.showEditSummary1))) {
                // The root of the summary overlay sets only a class (patch flag 2) and has no
                // click handler, so a tap on its backdrop calls nothing. Its card is 500rpx tall
                // to fit the 150rpx input.
                createElementVNode("view", utsMapOf("key" to 1, "class" to normalizeClass(if (unref(this.showEditSummary2)) {
                    "edit_nickname_show"
                } else {
                    "edit_nickname_hide"
                })), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "card", "style" to normalizeStyle(utsMapOf("margin-bottom" to unref(this.editBottom), "height" to "500rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "s_1"), "设置简介"),
                        createElementVNode("text", utsMapOf("class" to "s_2"), "添加简介让大家认识你吧~"),
                        createElementVNode("input", utsMapOf("type" to "text", "class" to "inputs", "placeholder" to "点击添加，限制20个字符。", "focus" to unref(this.summaryFocus), "onKeyboardheightchange" to this.keyWordHandle, "adjust-position" to false, "style" to normalizeStyle(utsMapOf("height" to "150rpx", "border-radius" to "20rpx", "font-size" to "26rpx")), "modelValue" to unref(this.desc), "onInput" to fun(event: UniInputEvent) {
                            // Together with modelValue, this makes a two-way binding: each
                            // keystroke writes the input text into desc, and the next render feeds
                            // it back. Flag 44 lists focus and modelValue as the dynamic props.
                            desc.value = event.detail.value
                        }), null, 44, utsArrayOf(
                            "focus",
                            "modelValue"
                        )),
                        createElementVNode("view", utsMapOf("class" to "btn", "onClick" to this.submitDesc), utsArrayOf(
                            createElementVNode("text", utsMapOf("class" to "btx"), "确定")
                        )),
                        createElementVNode("view", utsMapOf("class" to "colse", "onClick" to fun() {
                            // Close icon of the summary overlay; the confirm button above passes
                            // submitDesc as its click handler without wrapping it.
                            colseEditNickName(1)
                        }), utsArrayOf(
                            createElementVNode("image", utsMapOf("src" to "/static/images/icons/colse.png", "style" to normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                        ), 8, utsArrayOf(
                            "onClick"
                        ))
                    ), 4)
                ), 2)
            } else {
                // Same placeholder rule as for the nickname overlay, keeping the third slot in
                // place.
                createCommentVNode("v-if", true)
            },
            if (isTrue(unref(this.showEditBirthday1))) {
                // Birthday overlay: the picker shows a month column and a day column and reports
                // selection changes to pickerHandle. Its value is the only prop the renderer
                // re-diffs on the picker (flag 8).
                createElementVNode("view", utsMapOf("key" to 2, "class" to normalizeClass(if (unref(this.showEditBirthday2)) {
                    "edit_nickname_show"
                } else {
                    "edit_nickname_hide"
                }), "onClick" to fun() {
                    colseEditNickName(2)
                }), utsArrayOf(
                    createElementVNode("view", utsMapOf("class" to "card_dlg_1", "style" to normalizeStyle(utsMapOf("margin-bottom" to unref(this.editBottom), "height" to "500rpx"))), utsArrayOf(
                        createElementVNode("text", utsMapOf("class" to "s_1"), "生日"),
                        createVNode(_component_picker_view, utsMapOf("class" to "scroll", "value" to unref(this.pkValue), "onChange" to this.pickerHandle, "indicator-style" to "height:73rpx"), utsMapOf("default" to withSlotCtx(fun(): Any {
                            // one column for the months, one for the days
                            return utsArrayOf(
                                createVNode(_component_picker_view_column, null, utsMapOf("default" to withSlotCtx(fun(): Any {
                                    // uni-app's picker-view treats each number in pkValue as an
                                    // index into its column, so pkValue [0, 14] selects the first
                                    // month entry and the fifteenth day entry. An empty months
                                    // array leaves the column without items.
                                    return unref(months).map(fun(month: Number): Any {
                                        return createElementVNode("text", utsMapOf("class" to "item"), toDisplayString(month), 1)
                                    })
                                }), "_" to 1)),
                                createVNode(_component_picker_view_column, null, utsMapOf("default" to withSlotCtx(fun(): Any {
                                    // The day list does not depend on the selected month; it
                                    // renders whatever days holds when the slot runs.
                                    return unref(days).map(fun(day: Number): Any {
                                        return createElementVNode("text", utsMapOf("class" to "item"), toDisplayString(day), 1)
                                    })
                                }), "_" to 1))
                            )
                        }), "_" to 1), 8, utsArrayOf(
                            "value"
                        )),
                        createElementVNode("view", utsMapOf("class" to "btns"), utsArrayOf(
                            createElementVNode("view", utsMapOf("class" to "btn_1"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "btx"), "取消")
                            )),
                            createElementVNode("view", utsMapOf("class" to "btn_2"), utsArrayOf(
                                createElementVNode("text", utsMapOf("class" to "btx"), "确定")
                            ))
                        )),
                        createElementVNode("view", utsMapOf("class" to "colse"))
                    ), 4)
                ), 10, utsArrayOf(
                    "onClick"
                ))
            } else {
                // Placeholder for the closed birthday overlay, keeping the fragment's ten
                // positions stable.
                createCommentVNode("v-if", true)
            }
        ), 64)
    }
}
