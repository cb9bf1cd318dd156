/*
 * A supplier workbench page. It reads a `userId` from the page options when the page loads, then
 * fetches one combined payload once the page is mounted and splits it into four reactive maps that
 * the render function reads. `userId` is a plain captured local rather than a ref, so changing it
 * never re-renders on its own; only writes to the refs do. A `dayFlag` ref holding 0, 1 or 2 picks
 * which reward figures the turnover card shows, and tapping an inactive tab sets it through
 * `change`. The order card opens the order page for the same `userId`, and the page's styles are
 * merged with the app-wide styles.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createCommentVNode as _createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.normalizeStyle as _normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString as _toDisplayString
import io.dcloud.uniapp.vue.unref as _unref
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * A `Page` subclass whose behaviour all comes from the companion object: the `setup` closure
 * builds state and returns the render function, and `styles` supplies the CSS maps.
 */
open class GenSrcPagesWorkbenchSupplierSupplier : Page {
    /**
     * Only hands the component instance to `Page`; no per-instance state is kept here, because all
     * state lives in the closure that `setup` creates.
     */
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    companion object {
        /**
         * The `setup` closure runs once per page instance. Every local and ref declared inside it
         * is captured by the lifecycle hooks and by the returned render function, so they share
         * one set of state for the page's lifetime.
         */
        @Suppress("UNCHECKED_CAST", "USELESS_CAST")
        var setup: (GenSrcPagesWorkbenchSupplierSupplier) -> Any? = fun(__props: GenSrcPagesWorkbenchSupplierSupplier): Any? {
            // The `!!` makes this throw if no component instance is current, so `setup` must run
            // inside component setup.
            val __ins = getCurrentInstance()!!
            val __ctx = __ins.proxy as GenSrcPagesWorkbenchSupplierSupplier
            val __localState = __ins.renderCache
            // Starts at 0 and is replaced only when the load options carry a non-empty `userId`.
            // If none is given, both the fetch and the order link use 0.
            var userId: Number = 0;
            // Holds the whole response object as received; the four refs below hold the
            // sub-objects that the render function reads.
            var resData = ref(UTSJSONObject());
            // Starts as an empty object, so the first render, before the fetch returns, looks up
            // `avatar`, `nickname` and `id` on an empty map.
            var userInfo = ref(UTSJSONObject());
            // Filled from `cooperationMap` in the response; its reward fields are shown only when
            // the total tab (`dayFlag` 2) is active.
            var cooperationMap = ref(UTSJSONObject());
            // Filled from `productCountDTO2`; it provides the three order counts `pendingPayment`,
            // `completed` and `restocking`.
            var dingdan = ref(UTSJSONObject());
            // Filled from `commissionDetailMap`; it provides the today and month commission cash
            // and integral figures used by tabs 0 and 1.
            var yinyee = ref(UTSJSONObject());
            // The `as String?` cast accepts null or a string and throws for any other value type.
            // An empty string is skipped, so `userId` stays 0.
            onLoad(fun(opt){
                val userid = opt.get("userId") as String?;
                if (userid != null && userid != "") {
                    userId = parseInt(userid);
                }
            }
            );
            // 0, 1 and 2 match the labels 今日 (today), 本月 (this month) and 总额 (total). The render
            // function compares against exactly these three values.
            var dayFlag = ref<Number>(0);
            // Builds the request body from the current `userId` with a null `storeId`, shows a
            // non-masking loading toast, and on success copies four named sub-objects of the
            // response into their refs before hiding the toast.
            val get = fun(){
                // Reads `userId` when `get` runs, not when `setup` runs, so the body carries
                // whatever `onLoad` has stored by then.
                val currentUserId = userId
                val data = object : UTSJSONObject() {
                    var storeId = null
                    var userId: Number = currentUserId
                }
                showLoading(ShowLoadingOptions(title = "正在加载", mask = false));
                // Each of the four keys read below must hold an object: a missing key yields null,
                // and the cast to the non-null `UTSJSONObject` type then throws.
                getAllInfoPoas(data).then(fun(res){
                    console.log("供应商", res, " at src/pages/workbench/supplier/supplier.uvue:33");
                    resData.value = res;
                    userInfo.value = res["sysUserDO"] as UTSJSONObject
                    cooperationMap.value = res["cooperationMap"] as UTSJSONObject
                    dingdan.value = res["productCountDTO2"] as UTSJSONObject
                    yinyee.value = res["commissionDetailMap"] as UTSJSONObject
                    hideLoading();
                }
                );
            }
            ;
            // Writing the ref is the only effect. The render function reads `dayFlag` through
            // `_unref`, so the tab buttons and reward figures are rebuilt on the next render.
            val change = fun(idx: Number){
                dayFlag.value = idx;
            }
            ;
            // The whole order card is the click target. It passes the same userId this page loaded
            // with, orderType 3 and an empty storeId (this page has none; the order page needs the key).
            val gotoOrder = fun(){
                navigateTo(NavigateToOptions(url = "/src/pages/workbench/order/order?userId=" + userId.toString() + "&orderType=3&storeId="));
            }
            ;
            // `get` is called once here and nowhere else in this page, so the data is not
            // refetched when the page is shown again.
            onMounted(fun(){
                get();
            }
            );
            // The render function is called again whenever a ref it reads changes. The trailing
            // numbers passed to `_createElementVNode` are Vue patch flags: 1 marks dynamic text, 4
            // dynamic style, 8 dynamic props named in the following array, and 12 is 4 and 8
            // combined.
            return fun(): Any? {
                // The root is a scroll view with `flex` 1. Its children, in order, are the user
                // header, the product card, the order card and the turnover card. The product card
                // reuses the `card_1` class but overrides the class height of 232rpx with an
                // inline 104rpx because it has no counts row.
                return _createElementVNode("scroll-view", utsMapOf("style" to _normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                    _createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                        _createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                            _createElementVNode("image", utsMapOf("src" to _unref(userInfo)["avatar"], "mode" to "", "style" to _normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), null, 12, utsArrayOf(
                                "src"
                            ))
                        )),
                        _createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                            _createElementVNode("view", utsMapOf("class" to "info_1"), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "text"), _toDisplayString(_unref(userInfo)["nickname"]), 1)
                            )),
                            _createElementVNode("view", utsMapOf("class" to "info_2"), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "text"), _toDisplayString(_unref(userInfo)["id"]), 1)
                            )),
                            _createElementVNode("view", utsMapOf("class" to "info_3"), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "text_1"), "供应商工作台")
                            ))
                        ))
                    )),
                    _createElementVNode("view", utsMapOf("class" to "card_1", "style" to _normalizeStyle(utsMapOf("height" to "104rpx"))), utsArrayOf(
                        _createElementVNode("view", utsMapOf("class" to "axa_1"), utsArrayOf(
                            _createElementVNode("text", utsMapOf("class" to "text"), "商品管理"),
                            _createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to _normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))), null, 4)
                        ))
                    ), 4),
                    _createElementVNode("view", utsMapOf("class" to "card_1", "onClick" to gotoOrder), utsArrayOf(
                        _createElementVNode("view", utsMapOf("class" to "axa_1"), utsArrayOf(
                            _createElementVNode("text", utsMapOf("class" to "text"), "订单")
                        )),
                        _createElementVNode("view", utsMapOf("class" to "axa_2", "style" to _normalizeStyle(utsMapOf("justify-content" to "space-between", "margin-left" to "80rpx", "margin-right" to "80rpx"))), utsArrayOf(
                            _createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "text_1"), _toDisplayString(_unref(dingdan)["pendingPayment"]), 1),
                                _createElementVNode("text", utsMapOf("class" to "text_2"), "待付款")
                            )),
                            _createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "text_1"), _toDisplayString(_unref(dingdan)["completed"]), 1),
                                _createElementVNode("text", utsMapOf("class" to "text_2"), "已完成")
                            )),
                            _createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "text_1"), _toDisplayString(_unref(dingdan)["restocking"]), 1),
                                _createElementVNode("text", utsMapOf("class" to "text_2"), "未完成")
                            ))
                        ), 4)
                    )),
                    _createElementVNode("view", utsMapOf("class" to "card_3"), utsArrayOf(
                        _createElementVNode("view", utsMapOf("class" to "xz"), utsArrayOf(
                            _createElementVNode("text", utsMapOf("style" to _normalizeStyle(utsMapOf("font-weight" to "bold"))), "营业额", 4),
                            _createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to _normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))), null, 4)
                        )),
                        _createElementVNode("view", utsMapOf("class" to "xz", "style" to _normalizeStyle(utsMapOf("margin-top" to "24rpx"))), utsArrayOf(
                            _createElementVNode("view", utsMapOf("class" to "btns"), utsArrayOf(
                                if (numberEquals(_unref(dayFlag), 0)) {
                                    // The active tab is drawn as `btn_1` with no click handler; an
                                    // inactive tab is drawn as `btn_2` with one. The two branches
                                    // carry different keys (0 and 1), so switching tabs replaces
                                    // the node instead of patching it in place.
                                    _createElementVNode("view", utsMapOf("key" to 0, "class" to "btn_1"), utsArrayOf(
                                        _createElementVNode("text", utsMapOf("class" to "text"), "今日")
                                    ))
                                } else {
                                    // Flag 8 with `["onClick"]` tells the patcher to compare only
                                    // the `onClick` prop, since the handler is a new lambda on
                                    // every render.
                                    _createElementVNode("view", utsMapOf("key" to 1, "class" to "btn_2", "onClick" to fun(){
                                        // Selects the today tab; the reward figures then read the
                                        // `today` fields of `yinyee`.
                                        change(0);
                                    }
                                    ), utsArrayOf(
                                        _createElementVNode("text", utsMapOf("class" to "text"), "今日")
                                    ), 8, utsArrayOf(
                                        "onClick"
                                    ))
                                }
                                ,
                                if (numberEquals(_unref(dayFlag), 1)) {
                                    // This pair uses keys 3 for the active branch and 2 for the
                                    // inactive one, so no key repeats among the three tab slots (0
                                    // to 5).
                                    _createElementVNode("view", utsMapOf("key" to 3, "class" to "btn_1"), utsArrayOf(
                                        _createElementVNode("text", utsMapOf("class" to "text"), "本月")
                                    ))
                                } else {
                                    // Shown only while another tab is active; tapping it sets
                                    // `dayFlag` to 1.
                                    _createElementVNode("view", utsMapOf("key" to 2, "class" to "btn_2", "onClick" to fun(){
                                        // Selects the month tab, for example moving the cash
                                        // figure from `todayCommissionCash` to
                                        // `monthCommissionCash`.
                                        change(1);
                                    }
                                    ), utsArrayOf(
                                        _createElementVNode("text", utsMapOf("class" to "text"), "本月")
                                    ), 8, utsArrayOf(
                                        "onClick"
                                    ))
                                }
                                ,
                                if (numberEquals(_unref(dayFlag), 2)) {
                                    // The total tab, keyed 5 when active and 4 when inactive. It
                                    // is the only tab whose figures come from `cooperationMap`
                                    // instead of `yinyee`.
                                    _createElementVNode("view", utsMapOf("key" to 5, "class" to "btn_1"), utsArrayOf(
                                        _createElementVNode("text", utsMapOf("class" to "text"), "总额")
                                    ))
                                } else {
                                    // Shown only while the today or month tab is active; tapping
                                    // it sets `dayFlag` to 2.
                                    _createElementVNode("view", utsMapOf("key" to 4, "class" to "btn_2", "onClick" to fun(){
                                        change(2);
                                    }
                                    ), utsArrayOf(
                                        _createElementVNode("text", utsMapOf("class" to "text"), "总额")
                                    ), 8, utsArrayOf(
                                        "onClick"
                                    ))
                                }
                            ))
                        ), 4),
                        _createElementVNode("view", utsMapOf("class" to "aasd", "style" to _normalizeStyle(utsMapOf("margin-top" to "32rpx"))), utsArrayOf(
                            _createElementVNode("view", utsMapOf("class" to "nx"), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "text_1"), "现金奖励"),
                                if (numberEquals(_unref(dayFlag), 2)) {
                                    // With `dayFlag` 2 the cash figure is
                                    // `cooperationMap.cooperationReward`.
                                    _createElementVNode("text", utsMapOf("key" to 0, "class" to "text_2"), _toDisplayString(_unref(cooperationMap)["cooperationReward"]), 1)
                                } else {
                                    // Outside the total tab the cash figure is chosen by a nested
                                    // test: `dayFlag` 0 gives `todayCommissionCash`, and any other
                                    // value, which in practice is 1, gives `monthCommissionCash`.
                                    _createElementVNode("text", utsMapOf("key" to 1, "class" to "text_2"), _toDisplayString(if (numberEquals(_unref(dayFlag), 0)) {
                                        _unref(yinyee)["todayCommissionCash"]
                                    } else {
                                        // Reached for `dayFlag` 1, because `dayFlag` 2 was already
                                        // handled by the outer branch.
                                        _unref(yinyee)["monthCommissionCash"]
                                    }
                                    ), 1)
                                }
                            )),
                            _createElementVNode("view", utsMapOf("class" to "nx"), utsArrayOf(
                                _createElementVNode("text", utsMapOf("class" to "text_1"), "积分奖励"),
                                if (numberEquals(_unref(dayFlag), 2)) {
                                    // On the total tab the cooperation integral figure takes the
                                    // place of the yinyee integral text below.
                                    _createElementVNode("text", utsMapOf("key" to 0, "class" to "text_2"), _toDisplayString(_unref(cooperationMap)["cooperationIntegralReward"]), 1)
                                } else {
                                    // A comment node fills the slot when the total figure is
                                    // hidden, so the `nx` view always has the same three child
                                    // positions and the patcher can line them up across tab
                                    // switches.
                                    _createCommentVNode("v-if", true)
                                }
                                ,
                                if (numberEquals(_unref(dayFlag), 2)) _createCommentVNode("v-if", true) else _createElementVNode("text", utsMapOf("class" to "text_2"), _toDisplayString(if (numberEquals(_unref(dayFlag), 0)) {
                                    // Outside the total tab this figure shows the today field for
                                    // 0 and the month field for 1.
                                    _unref(yinyee)["todayCommissionIntegral"]
                                } else {
                                    _unref(yinyee)["monthCommissionIntegral"]
                                }
                                ), 1)
                            ))
                        ), 4)
                    ))
                ), 4);
            }
            ;
        }
        ;
        /**
         * The component options: attributes fall through to the root element, and no inject
         * entries, emits, props or child components are declared, so the page takes its input only
         * from the load options.
         */
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys: UTSArray<String> = utsArrayOf()
        var components: Map<String, CreateVueComponent> = utsMapOf()
        /**
         * A getter, so the merged map is rebuilt on each access. The page's own `styles0` comes
         * first and `GenApp.styles` is passed as the second, shared list.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(
                    styles0
                ), utsArrayOf(
                    GenApp.styles
                ))
            }
        /**
         * Maps each class name to a map from an ancestor-selector prefix to the properties applied
         * there. For example, `text_1` under `.card_1 .axa_2 .sx ` is 40rpx bold dark text, so the
         * order counts render large. Under `.card_3 .aasd .nx ` the same class is 24rpx grey, so
         * the same class name looks different in each card.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Top-level cards go through `padStyleMapOf`, while nested classes are keyed by
                // their ancestor chain. The active tab style `btn_1` uses a blue background
                // (#165DFF) with white text, and the inactive `btn_2` uses a light grey background
                // (#F7F8FA) with grey text (#4E5969), which is the only visual difference between
                // selected and unselected tabs.
                return utsMapOf("card_3" to padStyleMapOf(utsMapOf("marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "330rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx")), "zxa" to utsMapOf(".card_3 " to utsMapOf("marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx", "flexDirection" to "row", "flexWrap" to "wrap")), "zxc" to utsMapOf(".card_3 .zxa " to utsMapOf("marginTop" to "1rpx", "marginRight" to "1rpx", "marginBottom" to "1rpx", "marginLeft" to "1rpx", "width" to "308rpx", "height" to "96rpx", "backgroundColor" to "#F2F3F5")), "bv" to utsMapOf(".card_3 .zxa .zxc " to utsMapOf("alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between", "marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "100%")), "text_2" to utsMapOf(".card_3 .zxa .zxc .bv " to utsMapOf("color" to "#1D2129", "textAlign" to "right", "fontSize" to "22rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "30rpx"), ".card_3 .aasd .nx " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontSize" to "40rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "56rpx"), ".card_1 .axa_2 .sx " to utsMapOf("color" to "#86909C", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx")), "text_1" to utsMapOf(".card_3 .zxa .zxc .bv " to utsMapOf("color" to "#4E5969", "fontFamily" to "RegularFont", "fontSize" to "22rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "30rpx"), ".card_3 .aasd .nx " to utsMapOf("color" to "#86909C", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".card_1 .axa_2 .sx " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontSize" to "40rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "56rpx"), ".info .bx_1 .info_3 " to utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx")), "aasd" to utsMapOf(".card_3 " to utsMapOf("marginTop" to "24rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "flexDirection" to "row", "justifyContent" to "space-between")), "nx" to utsMapOf(".card_3 .aasd " to utsMapOf("width" to "210rpx", "height" to "100rpx", "justifyContent" to "space-between", "alignItems" to "center")), "xz" to utsMapOf(".card_3 " to utsMapOf("marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "flexDirection" to "row", "justifyContent" to "space-between", "height" to "50rpx"), ".card_2 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx")), "btns" to utsMapOf(".card_3 .xz " to utsMapOf("flexDirection" to "row", "width" to "300rpx")), "btn_2" to utsMapOf(".card_3 .xz .btns " to utsMapOf("width" to "96rpx", "height" to "50rpx", "backgroundColor" to "#F7F8FA", "justifyContent" to "center", "alignItems" to "center", "borderRadius" to "30rpx")), "text" to utsMapOf(".card_3 .xz .btns .btn_2 " to utsMapOf("color" to "#4E5969", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".card_3 .xz .btns .btn_1 " to utsMapOf("color" to "#FFFFFF", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".card_2 .xsa " to utsMapOf("width" to "526rpx", "overflow" to "hidden", "whiteSpace" to "nowrap", "color" to "#4E5969", "textOverflow" to "ellipsis", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".card_2 .xz " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontWeight" to "bold", "lineHeight" to "40rpx"), ".card_1 .axa_1 " to utsMapOf("color" to "#1D2129", "fontSize" to "28rpx", "fontWeight" to "bold", "lineHeight" to "40rpx"), ".info .bx_1 .info_2 " to utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".info .bx_1 .info_1 " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "32rpx", "fontWeight" to "bold", "lineHeight" to "45rpx")), "btn_1" to utsMapOf(".card_3 .xz .btns " to utsMapOf("width" to "96rpx", "height" to "50rpx", "backgroundColor" to "#165DFF", "justifyContent" to "center", "alignItems" to "center", "borderRadius" to "30rpx")), "card_2" to padStyleMapOf(utsMapOf("marginTop" to "42rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "backgroundColor" to "#ffffff", "height" to "154rpx", "borderRadius" to "20rpx")), "xsa" to utsMapOf(".card_2 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx")), "card_1" to padStyleMapOf(utsMapOf("marginTop" to "42rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "backgroundColor" to "#ffffff", "height" to "232rpx", "borderRadius" to "20rpx")), "axa_2" to utsMapOf(".card_1 " to utsMapOf("flexDirection" to "row", "marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx")), "sx" to utsMapOf(".card_1 .axa_2 " to utsMapOf("width" to "152rpx", "height" to "104rpx", "justifyContent" to "space-between", "alignItems" to "center")), "axa_1" to utsMapOf(".card_1 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx")), "info" to padStyleMapOf(utsMapOf("marginTop" to "32rpx", "height" to "120rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "flexDirection" to "row")), "bx_1" to utsMapOf(".info " to utsMapOf("marginLeft" to "32rpx")), "info_3" to utsMapOf(".info .bx_1 " to utsMapOf("flexDirection" to "row", "marginTop" to "10rpx")), "info_2" to utsMapOf(".info .bx_1 " to utsMapOf("marginTop" to "8rpx")), "info_1" to utsMapOf(".info .bx_1 " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "height" to "44rpx")), "levelImg" to utsMapOf(".info .bx_1 .info_1 " to utsMapOf("marginLeft" to "16rpx", "width" to "60rpx", "height" to "34rpx")), "avatar" to utsMapOf(".info " to utsMapOf("width" to "120rpx", "height" to "120rpx", "borderRadius" to "60rpx")), "navi" to padStyleMapOf(utsMapOf("height" to "88rpx", "width" to "100%")));
            }
    }
}
