/*
 * Builds the virtual-node tree for a personal profile screen from reactive refs and callbacks that
 * the page hands to the constructor. Each invoke call reads userInfo, idesArray, totalIntegral and
 * totalCash afresh, so the tree follows their current values. The nickname decides which of two
 * header variants is built. Small nested function objects act as click handlers, as list-item
 * renderers or as navigator slot bodies, and they reach the page only through the callbacks
 * captured here. Navigator URLs are built by joining userInfo fields onto fixed paths.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.encodeURIComponent
import io.dcloud.uts.utsMapOf
import io.dcloud.uts.utsArrayOf as _uA
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.createVNode as _createVNode
import io.dcloud.uniapp.vue.resolveComponent
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uniapp.vue.toDisplayString as _toDisplayString
import io.dcloud.uniapp.vue.Fragment as _Fragment
import io.dcloud.uniapp.vue.shared.normalizeStyle as _normalizeStyle

// Render function of the personal page; builds the whole scroll-view tree on each call.
class PersonalIndexContent : (() -> Any?) {
    /**
     * Set directly as the onClick of the first navi icon, so every render passes the same function
     * reference.
     */
    val scan: () -> Unit;
    /**
     * Read through .value during render, so a render sees whichever object the ref holds now. The
     * keys read are avatar, nickname, username, userDescribe, userId, followingCount,
     * collectCount, supplyCount, demandCount, likeCount and storeViewCount.
     */
    val userInfo: Ref<UTSJSONObject>;
    /**
     * Attached to the avatar container, so tapping the picture calls it in both the logged-in and
     * the logged-out header.
     */
    val gotoInfo: () -> Unit;
    /**
     * Both header variants run renderList over this array, but the item renderers ignore the
     * element text. Only the element count affects the output, and an empty array yields no
     * badges.
     */
    val idesArray: Ref<UTSArray<String>>;
    /**
     * Only the logged-out header uses it, as the tap handler of its whole infos view.
     */
    val gotologin: () -> Unit;
    /**
     * Bound to both rows of card_1, so tapping the wallet title row or the points-and-cash row
     * calls the same callback.
     */
    val openWallte: () -> Unit;
    /**
     * Turns each balance into the string shown in card_1; its output is displayed as given.
     */
    val getToFixed: (number: Number) -> String;
    /**
     * Unwrapped with unref before it is passed to getToFixed, so the formatter receives a plain
     * Number and not the ref.
     */
    val totalIntegral: Ref<Number>;
    val totalCash: Ref<Number>;
    /**
     * Never bound directly; each render wraps it in a new PayQrCodeClick. This is why the code
     * icon lists onClick as a dynamic prop.
     */
    val gotoPayQrCode: () -> Unit;
    /**
     * Captured by the four card_2 entry handlers, each built anew on every render from this same
     * callback.
     */
    val openBench: (url: String?) -> Unit;
    /**
     * Stores every argument as given, with no checks. All parameters are non-null, so a page must
     * supply each callback and ref before rendering.
     */
    constructor(scan: () -> Unit, userInfo: Ref<UTSJSONObject>, gotoInfo: () -> Unit, idesArray: Ref<UTSArray<String>>, gotologin: () -> Unit, openWallte: () -> Unit, getToFixed: (number: Number) -> String, totalIntegral: Ref<Number>, totalCash: Ref<Number>, gotoPayQrCode: () -> Unit, openBench: (url: String?) -> Unit) {
        this.scan = scan;
        this.userInfo = userInfo;
        this.gotoInfo = gotoInfo;
        this.idesArray = idesArray;
        this.gotologin = gotologin;
        this.openWallte = openWallte;
        this.getToFixed = getToFixed;
        this.totalIntegral = totalIntegral;
        this.totalCash = totalCash;
        this.gotoPayQrCode = gotoPayQrCode;
        this.openBench = openBench;
    }
    /**
     * Returns a vertical scroll-view whose children run top to bottom: banner, wallet card_1,
     * tools card_2, order navigator card_3, counters card_4, seller applications card_5, service
     * card_6 and a 78rpx bottom spacer. Nothing is cached between calls.
     */
    override operator fun invoke(): Any? {
        // Looks up the registered navigator component by name once per render. The same handle
        // serves all six navigator nodes: settings, follow, collect, shop car, orders and safety.
        var _component_navigator = resolveComponent("navigator")
        // The settings link carries the whole userInfo as JSON passed through encodeURIComponent,
        // so characters such as & or = inside values cannot break the query. For example, {"a":1}
        // becomes %7B%22a%22%3A1%7D. The follow, collect and order links instead join raw values
        // with string +. A userId of 7 gives follow/index?userId=7, while a null value is written
        // as the text null.
        return _createElementVNode("scroll-view", utsMapOf("style" to _normalizeStyle(utsMapOf("flex" to "1", "background-color" to "#F2F5F9")), "direction" to "vertical"), _uA(
            _createElementVNode("view", utsMapOf("class" to "banner"), _uA(
                _createElementVNode("view", utsMapOf("class" to "navi"), _uA(
                    _createElementVNode("view", utsMapOf("class" to "icon", "onClick" to this.scan), _uA(
                        _createElementVNode("image", utsMapOf("src" to "/static/images/icons/scan.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                    )),
                    _createElementVNode("view", utsMapOf("class" to "icon"), _uA(
                        _createElementVNode("image", utsMapOf("src" to "/static/images/icons/code.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%")), "onClick" to PayQrCodeClick(this.gotoPayQrCode)), null, 12, _uA(
                            "onClick"
                        ))
                    )),
                    _createVNode(_component_navigator, utsMapOf("url" to "/src/pages/personal/setting/index?userInfo=" + encodeURIComponent(JSON.stringify(this.userInfo.value))), utsMapOf("default" to withSlotCtx(EmptySlot), "_" to 1), 8, _uA(
                        "url"
                    ))
                )),
                _createElementVNode("view", utsMapOf("class" to "info"), _uA(
                    _createElementVNode("view", utsMapOf("class" to "info_1"), _uA(
                        _createElementVNode("view", utsMapOf("class" to "avatar", "onClick" to this.gotoInfo), _uA(
                            _createElementVNode("image", utsMapOf("src" to this.userInfo.value.get("avatar"), "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 12, _uA(
                                "src"
                            ))
                        )),
                        if (this.userInfo.value.get("nickname") !== null) {
                            // Chosen when the nickname is not null, checked by identity. Keys 0
                            // and 1 mark the two branches as different nodes, so switching login
                            // state replaces the header instead of patching it. The name is
                            // clipped to one 400rpx line by nowrap and hidden overflow. Every
                            // idesArray element becomes a green badge, so ["a","b"] shows two
                            // identical badges.
                            _createElementVNode("view", utsMapOf("key" to 0, "class" to "infos"), _uA(
                                _createElementVNode("text", utsMapOf("class" to "name", "style" to _normalizeStyle(utsMapOf("white-space" to "nowrap", "overflow" to "hidden", "width" to "400rpx"))), _toDisplayString(this.userInfo.value.get("nickname")), 5),
                                _createElementVNode("text", utsMapOf("class" to "s_1"), _toDisplayString(this.userInfo.value.get("username")), 1),
                                _createElementVNode("view", utsMapOf("style" to _normalizeStyle(utsMapOf("flex-direction" to "row"))), _uA(
                                    _createElementVNode(_Fragment, null, RenderHelpers.renderList(this.idesArray.value, LoggedInIdeItem), 128)
                                ), 4)
                            ))
                        } else {
                            // Built when the nickname is null: fixed texts saying "log in now" and
                            // "ID: none", with the whole block tapping through to gotologin. It
                            // still iterates idesArray, so a non-empty array shows grey badges
                            // even while logged out.
                            _createElementVNode("view", utsMapOf("key" to 1, "class" to "infos", "onClick" to this.gotologin), _uA(
                                _createElementVNode("text", utsMapOf("class" to "name"), "立即登录"),
                                _createElementVNode("text", utsMapOf("class" to "s_1"), "ID：无"),
                                _createElementVNode("view", utsMapOf("style" to _normalizeStyle(utsMapOf("flex-direction" to "row"))), _uA(
                                    _createElementVNode(_Fragment, null, RenderHelpers.renderList(this.idesArray.value, LoggedOutIdeItem), 128)
                                ), 4)
                            ))
                        }
                    )),
                    _createElementVNode("text", utsMapOf("class" to "info_2"), _toDisplayString(this.userInfo.value.get("userDescribe")), 1)
                )),
                _createElementVNode("view", utsMapOf("class" to "anv"), _uA(
                    _createVNode(_component_navigator, utsMapOf("url" to "/src/pages/personal/follow/index?userId=" + this.userInfo.value.get("userId")), utsMapOf("default" to withSlotCtx(FollowLink(this.userInfo)), "_" to 1), 8, _uA(
                        "url"
                    )),
                    _createElementVNode("view", utsMapOf("class" to "line")),
                    _createElementVNode("view", utsMapOf("class" to "follow_box"), _uA(
                        _createElementVNode("text", utsMapOf("class" to "s_1"), _toDisplayString(this.userInfo.value.get("followingCount")), 1),
                        _createElementVNode("text", utsMapOf("class" to "s_2"), "粉丝")
                    )),
                    _createElementVNode("view", utsMapOf("class" to "line")),
                    _createVNode(_component_navigator, utsMapOf("url" to "/src/pages/personal/collect/index?userId=" + this.userInfo.value.get("userId") + "&count=" + this.userInfo.value.get("collectCount")), utsMapOf("default" to withSlotCtx(CollectLink(this.userInfo)), "_" to 1), 8, _uA(
                        "url"
                    )),
                    _createElementVNode("view", utsMapOf("class" to "line")),
                    _createVNode(_component_navigator, utsMapOf("url" to "/src/pages/shopCar/index"), utsMapOf("default" to withSlotCtx(ShopCarLink(this.userInfo)), "_" to 1))
                ))
            )),
            _createElementVNode("view", utsMapOf("class" to "card_1"), _uA(
                _createElementVNode("view", utsMapOf("class" to "bx_1", "onClick" to this.openWallte), _uA(
                    _createElementVNode("text", utsMapOf("class" to "sa_1"), "我的钱包"),
                    _createElementVNode("view", utsMapOf("class" to "tx_1"), _uA(
                        _createElementVNode("text", utsMapOf("class" to "s_1"), "进入钱包"),
                        _createElementVNode("view", utsMapOf("class" to "icon"), _uA(
                            _createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                        ))
                    ))
                )),
                _createElementVNode("view", utsMapOf("class" to "bx_2", "onClick" to this.openWallte), _uA(
                    _createElementVNode("view", utsMapOf("class" to "tx_1"), _uA(
                        _createElementVNode("view", utsMapOf("class" to "s_1"), _uA(
                            _createElementVNode("text", utsMapOf("class" to "zx_1"), _toDisplayString(this.getToFixed(unref(this.totalIntegral))), 1)
                        )),
                        _createElementVNode("text", utsMapOf("class" to "s_2"), "积分")
                    )),
                    _createElementVNode("view", utsMapOf("class" to "line")),
                    _createElementVNode("view", utsMapOf("class" to "tx_1"), _uA(
                        _createElementVNode("view", utsMapOf("class" to "s_1"), _uA(
                            _createElementVNode("text", utsMapOf("class" to "zx_1"), _toDisplayString(this.getToFixed(unref(this.totalCash))), 1)
                        )),
                        _createElementVNode("text", utsMapOf("class" to "s_2"), "现金")
                    ))
                ))
            )),
            _createElementVNode("view", utsMapOf("class" to "card_2"), _uA(
                _createElementVNode("view", utsMapOf("class" to "bx_1"), _uA(
                    _createElementVNode("text", utsMapOf("class" to "s_1"), "创作中心")
                )),
                _createElementVNode("view", utsMapOf("class" to "bx_2", "style" to _normalizeStyle(utsMapOf("margin-left" to "104rpx")), "onClick" to StoreMerchantOpener(this.openBench)), _uA(
                    _createElementVNode("view", utsMapOf("class" to "icon"), _uA(
                        _createElementVNode("image", utsMapOf("src" to "/static/images/mine/mendian.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                    )),
                    _createElementVNode("text", utsMapOf("class" to "s_1"), "门店")
                ), 12, _uA(
                    "onClick"
                )),
                _createElementVNode("view", utsMapOf("class" to "bx_2", "onClick" to CashierMerchantOpener(this.openBench)), _uA(
                    _createElementVNode("view", utsMapOf("class" to "icon"), _uA(
                        _createElementVNode("image", utsMapOf("src" to "/static/images/mine/shouyin.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                    )),
                    _createElementVNode("text", utsMapOf("class" to "s_1"), "收银")
                ), 8, _uA(
                    "onClick"
                )),
                _createElementVNode("view", utsMapOf("class" to "bx_2", "onClick" to OpenBenchSupplierAction(this.openBench)), _uA(
                    _createElementVNode("view", utsMapOf("class" to "icon"), _uA(
                        _createElementVNode("image", utsMapOf("src" to "/static/images/mine/gongyingshang.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                    )),
                    _createElementVNode("text", utsMapOf("class" to "s_1"), "供应商")
                ), 8, _uA(
                    "onClick"
                )),
                _createElementVNode("view", utsMapOf("class" to "bx_2", "onClick" to OpenBenchGuestAction(this.openBench)), _uA(
                    _createElementVNode("view", utsMapOf("class" to "icon"), _uA(
                        _createElementVNode("image", utsMapOf("src" to "/static/images/mine/chuangke.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                    )),
                    _createElementVNode("text", utsMapOf("class" to "s_1"), "创客")
                ), 8, _uA(
                    "onClick"
                ))
            )),
            _createVNode(_component_navigator, utsMapOf("class" to "card_3", "url" to "/src/pages/order/index?userId=" + this.userInfo.value.get("userId")), utsMapOf("default" to withSlotCtx(OrderSlot), "_" to 1), 8, _uA(
                "url"
            )),
            _createElementVNode("view", utsMapOf("class" to "card_4"), _uA(
                _createElementVNode("view", utsMapOf("class" to "bx_1"), _uA(
                    _createElementVNode("view", utsMapOf("class" to "tx_1"), _uA(
                        _createElementVNode("view", utsMapOf("class" to "icon"), _uA(
                            _createElementVNode("image", utsMapOf("src" to "/static/images/mine/gongji.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                        )),
                        _createElementVNode("text", utsMapOf("class" to "s_1"), "供给"),
                        _createElementVNode("text", utsMapOf("class" to "s_2"), _toDisplayString(this.userInfo.value.get("supplyCount")), 1),
                        _createElementVNode("view", utsMapOf("class" to "icon_2"), _uA(
                            _createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                        ))
                    )),
                    _createElementVNode("view", utsMapOf("class" to "tx_2"), _uA(
                        _createElementVNode("view", utsMapOf("class" to "icon"), _uA(
                            _createElementVNode("image", utsMapOf("src" to "/static/images/mine/xuqiu.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                        )),
                        _createElementVNode("text", utsMapOf("class" to "s_1"), "需求"),
                        _createElementVNode("text", utsMapOf("class" to "s_2"), _toDisplayString(this.userInfo.value.get("demandCount")), 1),
                        _createElementVNode("view", utsMapOf("class" to "icon_2"), _uA(
                            _createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                        ))
                    )),
                    _createElementVNode("view", utsMapOf("class" to "tx_3"), _uA(
                        _createElementVNode("view", utsMapOf("class" to "icon"), _uA(
                            _createElementVNode("image", utsMapOf("src" to "/static/images/mine/dianzan.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                        )),
                        _createElementVNode("text", utsMapOf("class" to "s_1"), "点赞"),
                        _createElementVNode("text", utsMapOf("class" to "s_2"), _toDisplayString(this.userInfo.value.get("likeCount")), 1),
                        _createElementVNode("view", utsMapOf("class" to "icon_2"), _uA(
                            _createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                        ))
                    )),
                    _createElementVNode("view", utsMapOf("class" to "tx_4"), _uA(
                        _createElementVNode("view", utsMapOf("class" to "icon"), _uA(
                            _createElementVNode("image", utsMapOf("src" to "/static/images/mine/zuji.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                        )),
                        _createElementVNode("text", utsMapOf("class" to "s_1"), "足迹"),
                        _createElementVNode("text", utsMapOf("class" to "s_2"), _toDisplayString(this.userInfo.value.get("storeViewCount")), 1),
                        _createElementVNode("view", utsMapOf("class" to "icon_2"), _uA(
                            _createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                        ))
                    ))
                ))
            )),
            _createElementVNode("view", utsMapOf("class" to "card_5"), _uA(
                _createElementVNode("view", utsMapOf("class" to "bx_1"), _uA(
                    _createElementVNode("view", utsMapOf("class" to "tx_1"), _uA(
                        _createElementVNode("text", utsMapOf("class" to "s_1"), "申请成为网店卖家"),
                        _createElementVNode("text", utsMapOf("class" to "s_2"), "出售闲置 快速回血")
                    )),
                    _createElementVNode("view", utsMapOf("class" to "icon"), _uA(
                        _createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                    ))
                )),
                _createElementVNode("view", utsMapOf("class" to "bx_1", "style" to _normalizeStyle(utsMapOf("border-right" to "none"))), _uA(
                    _createElementVNode("view", utsMapOf("class" to "tx_1"), _uA(
                        _createElementVNode("text", utsMapOf("class" to "s_1"), "申请成为门店卖家"),
                        _createElementVNode("text", utsMapOf("class" to "s_2"), "诚邀优质商家")
                    )),
                    _createElementVNode("view", utsMapOf("class" to "icon"), _uA(
                        _createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to _normalizeStyle(utsMapOf("width" to "100%", "height" to "100%"))), null, 4)
                    ))
                ), 4)
            )),
            _createElementVNode("view", utsMapOf("class" to "card_6"), _uA(
                _createElementVNode("view", utsMapOf("class" to "bx_1"), _uA(
                    _createElementVNode("view", utsMapOf("class" to "icon"), _uA(
                        _createElementVNode("image", utsMapOf("src" to "/static/images/icons/kefu.png", "style" to _normalizeStyle(utsMapOf("width" to "70%", "height" to "70%"))), null, 4)
                    )),
                    _createElementVNode("text", utsMapOf("class" to "s_1"), "客服中心")
                )),
                _createVNode(_component_navigator, utsMapOf("url" to "/src/pages/personal/safety/index?userInfo=" + encodeURIComponent(JSON.stringify(this.userInfo.value)), "animation-type" to "slide-in-right"), utsMapOf("default" to withSlotCtx(SafetySlot), "_" to 1), 8, _uA(
                    "url"
                ))
            )),
            _createElementVNode("view", utsMapOf("style" to _normalizeStyle(utsMapOf("height" to "78rpx"))), null, 4)
        ), 4)
    }
    /**
     * Adapts the zero-argument callback into a Function0 object that can sit in the props map as
     * onClick. A fresh instance per render means the prop differs each time, which the node's flag
     * 12 and its "onClick" entry declare to the patcher.
     */
    open class PayQrCodeClick : Function0<Unit> {
        /**
         * Forwards the tap with no arguments and returns whatever the callback returns, which is
         * Unit.
         */
        override operator fun invoke() = this.gotoPayQrCode()
        /**
         * Mutable, so assigning a new callback after construction changes what later taps on this
         * instance call.
         */
        var gotoPayQrCode: () -> Unit;
        constructor(gotoPayQrCode: () -> Unit) {
            this.gotoPayQrCode = gotoPayQrCode;
        }
    }
    /**
     * Serves as the default slot of the settings navigator. It returns null, so that navigator
     * renders no child content. Being an object, one instance is shared by every render.
     */
    object EmptySlot : Function0<Any?> {
        /**
         * Returning null rather than an empty view gives the slot no node at all.
         */
        override operator fun invoke(): Any? {
            return null
        }
    }
    /**
     * Matches the renderList callback shape of item, index, second index and cache. It ignores all
     * four arguments and returns the same green "student" badge with a static inline style, hence
     * flag 4.
     */
    object LoggedInIdeItem : Function4<String, Number, Number, Any?, Any?> {
        override operator fun invoke(item: String, index: Number, __index: Number, _cached: Any?): Any? {
            return _createElementVNode("text", utsMapOf("class" to "ides", "style" to _normalizeStyle(utsMapOf("background-color" to "rgba(0, 228, 110,1)"))), "学生", 4)
        }
    }
    /**
     * Same shape and behaviour as LoggedInIdeItem, but the badge is grey and reads "not verified".
     * One badge is drawn per idesArray element.
     */
    object LoggedOutIdeItem : Function4<String, Number, Number, Any?, Any?> {
        override operator fun invoke(item: String, index: Number, __index: Number, _cached: Any?): Any? {
            return _createElementVNode("text", utsMapOf("class" to "ides", "style" to _normalizeStyle(utsMapOf("background-color" to "#DDDDDD"))), "未认证", 4)
        }
    }
    /**
     * Slot body for the follow navigator. It keeps the userInfo ref it is given, but invoke
     * returns a bare view with no children and no props, whatever the ref holds.
     */
    open class FollowLink : Function0<Any?> {
        var userInfo: Ref<UTSJSONObject>;
        override operator fun invoke(): Any? {
            return _createElementVNode("view", null, null)
        }
        /**
         * Takes the ref itself rather than its value, so any later read through this field would
         * see the current object.
         */
        constructor(userInfo: Ref<UTSJSONObject>) {
            this.userInfo = userInfo;
        }
    }
    /**
     * Slot body for the collect navigator, whose URL carries both userId and collectCount. A
     * userId of 7 and a collectCount of 3 give collect/index?userId=7&count=3. The slot itself
     * draws an empty view.
     */
    open class CollectLink : Function0<Any?> {
        var userInfo: Ref<UTSJSONObject>;
        override operator fun invoke(): Any? {
            return _createElementVNode("view", null, null)
        }
        /**
         * Stores the same shared ref that the outer class holds, not a copy of its value.
         */
        constructor(userInfo: Ref<UTSJSONObject>) {
            this.userInfo = userInfo;
        }
    }
    /**
     * Slot body for the shop-car navigator. Unlike the other navigators, that navigator's URL is a
     * fixed path, and its vnode call passes no flag or dynamic-prop list.
     */
    open class ShopCarLink : Function0<Any?> {
        var userInfo: Ref<UTSJSONObject>;
        override operator fun invoke(): Any? {
            return _createElementVNode("view", null, null)
        }
        /**
         * Keeps the ref in the same way as FollowLink and CollectLink.
         */
        constructor(userInfo: Ref<UTSJSONObject>) {
            this.userInfo = userInfo;
        }
    }
    /**
     * BenchClick, CashierClick, SupplierClick and CreatorClick all call openBench with the same
     * argument; the four entries use the title openers (StoreMerchantOpener, ...) instead.
     * The BenchClick node carries flag 12 (style plus props) because it also has an inline margin
     * style. The other three carry 8.
     */
    open class BenchClick : Function0<Unit> {
        /**
         * Always passes the empty string as url. The parameter type allows null, but this handler
         * never passes null.
         */
        override operator fun invoke() = this.openBench("")
        /**
         * Replacing this field after construction redirects every later invoke on this instance.
         */
        var openBench: (url: String?) -> Unit;
        constructor(openBench: (url: String?) -> Unit) {
            this.openBench = openBench;
        }
    }
    open class CashierClick : Function0<Unit> {
        /**
         * Sends the same fixed argument as BenchClick, so openBench cannot tell which of these
         * handlers called it.
         */
        override operator fun invoke() = this.openBench("")
        /**
         * Mutable, like the other handlers' callback fields.
         */
        var openBench: (url: String?) -> Unit;
        constructor(openBench: (url: String?) -> Unit) {
            this.openBench = openBench;
        }
    }
    open class SupplierClick : Function0<Unit> {
        /**
         * Identical call to the other bench handlers: an empty-string url, with the result
         * discarded as Unit.
         */
        override operator fun invoke() = this.openBench("")
        var openBench: (url: String?) -> Unit;
        constructor(openBench: (url: String?) -> Unit) {
            this.openBench = openBench;
        }
    }
    open class CreatorClick : Function0<Unit> {
        /**
         * Same fixed argument again; any per-entry routing would need a different argument here.
         */
        override operator fun invoke() = this.openBench("")
        var openBench: (url: String?) -> Unit;
        constructor(openBench: (url: String?) -> Unit) {
            this.openBench = openBench;
        }
    }
    /**
     * Slot body for the card_3 order navigator, whose URL appends the raw userId. It returns an
     * empty view, and as an object it is shared across renders.
     */
    object OrderSlot : Function0<Any?> {
        override operator fun invoke(): Any? {
            return _createElementVNode("view", null, null)
        }
    }
    /**
     * Slot body for the safety navigator. That navigator uses the slide-in-right animation and the
     * same encoded full-userInfo query as settings. The slot draws only an empty view.
     */
    object SafetySlot : Function0<Any?> {
        override operator fun invoke(): Any? {
            return _createElementVNode("view", null, null)
        }
    }
}
