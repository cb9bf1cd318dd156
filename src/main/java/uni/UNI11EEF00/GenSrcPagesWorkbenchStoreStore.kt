/*
 * Shows one store's workbench page: it reads a store id and a user id from the page query on load,
 * fetches that store's combined info once the page is mounted, and renders a header, an address
 * card, an order-count card and a reward card. Setup creates reactive refs that loadData fills
 * from a single response, and the render function reads those refs, so every displayed figure
 * changes when the fetch resolves. The reward card's tab row is driven by dayFlag: changeDay sets
 * it, and the next render picks both the highlighted tab and the response fields that supply the
 * cash and points figures. Tapping the order card opens the order page with the same ids. The
 * page's own class rules are merged with the app-wide styles.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading as uni_hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showLoading as uni_showLoading
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.createElementVNode as _createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeCssStyles
import io.dcloud.uniapp.vue.normalizePropsOptions
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.padStyleMapOf
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.shared.normalizeStyle
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

/**
 * A Page subclass whose constructor only passes the internal instance to Page; the behaviour lives
 * in the companion's setup function, the option tables and the style getters.
 */
open class GenSrcPagesWorkbenchStoreStore : Page {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}

    companion object {
        var inheritAttrs = true
        /**
         * These option tables are empty: the page declares no injections, emitted events, props or
         * child components.
         */
        var inject: Map<String, Map<String, Any?>> = utsMapOf()
        var emits: Map<String, Any?> = utsMapOf()
        var props = normalizePropsOptions(utsMapOf())
        var propsNeedCastKeys = UTSArray<String>()
        var components = utsMapOf<String, CreateVueComponent>()
        /**
         * Runs once for each page instance. It builds the reactive state, registers the load and
         * mount hooks, and returns the render function, which runs again whenever a ref it read
         * changes.
         */
        var setup = fun(__props: GenSrcPagesWorkbenchStoreStore): Any {
            // Asserted non-null because setup runs while the current instance is set; the same
            // call made outside setup would throw here.
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenSrcPagesWorkbenchStoreStore
            val _cache = __ins.renderCache

            // Both ids start at 0 and are overwritten only by onLoad; loadData and gotoOrder read
            // them later, so they see whatever the query supplied, or 0 when storeId was empty.
            var storeId = ref<Number>(0)
            var userId = ref<Number>(0)
            // Until loadData resolves, these hold empty objects, so every key the render looks up
            // on them is absent. allInfo keeps the whole response, and the other refs hold
            // sub-objects taken from it by field name.
            var allInfo = ref(UTSJSONObject())
            var storeCashier = ref(UTSJSONObject())
            var storesShopMap = ref(UTSJSONObject())
            var orderInfo = ref(UTSJSONObject())
            var yinyee = ref(UTSJSONObject())
            // 0: today, 1: this month, 2: total
            var dayFlag = ref<Number>(0)

            // storeId is cast straight to String, so a missing storeId fails the cast; a missing
            // userId falls back to "0". Only storeId is checked for emptiness: a non-empty storeId
            // also parses userId, and an empty storeId leaves both ids at 0.
            onLoad(fun(option) {
                        val storeIdText = option["storeId"] as String
                        val userIdText = option["userId"] ?: "0"
                        if (storeIdText != "") {
                            // JSON.parse turns query text such as "12" into the number 12, and the
                            // cast to Number then holds for numeric text; userId gets the same
                            // treatment, defaulting to "0" when absent.
                            storeId.value = JSON.parse(storeIdText) as Number
                            userId.value = JSON.parse(userIdText) as Number
                        }
            })
            // Opens the order page with both ids and a fixed orderType of 2; with userId 3 and
            // storeId 7 the query reads userId=3&orderType=2&storeId=7. It is bound to the click
            // of the whole order card.
            fun gotoOrder() {
                    		uni_navigateTo(NavigateToOptions(url = "/src/pages/workbench/order/order?userId=" + userId.value.toString() + "&orderType=2&storeId=" + storeId.value.toString()))
            }
            // Shows a blocking loading overlay, sends both ids through getAllInfoPoas, and on
            // success spreads the response into the display refs before closing the overlay.
            fun loadData() {
                	uni_showLoading(ShowLoadingOptions(title = "正在加载数据"))
                    		// The request object copies the ids as they are when loadData runs, so
                    		// it must run after onLoad has parsed them; onMounted below is its
                    		// only caller.
                    		val params = object : UTSJSONObject() {
                    			var storeId = storeId.value
                    			var userId = userId.value
                    		}
                    		// The response is split by field name: storeCashierDO feeds the header
                    		// and address, storesShopMap the total rewards, productCountDTO2 the
                    		// order counts and commissionDetailMap the today and month rewards.
                    		// Each cast to UTSJSONObject throws if its field is absent or not an
                    		// object, and such a throw happens before uni_hideLoading is reached.
                    		getAllInfoPoas(params).then(fun(res){
                    			// Logs the raw response, tagged with the source location of the
                    			// call.
                    			console.log(res, " at src/pages/workbench/store/store.uvue:41")
                    			allInfo.value = res
                    			storeCashier.value = res["storeCashierDO"] as UTSJSONObject
                    			storesShopMap.value = res["storesShopMap"] as UTSJSONObject
                    			orderInfo.value = res["productCountDTO2"] as UTSJSONObject
                    			yinyee.value = res["commissionDetailMap"] as UTSJSONObject
                    			// Closes the overlay opened at the top of loadData. It is reached
                    			// only on the success path, after all four refs are set.
                    			uni_hideLoading()
                    		})
            }
            // The only writer of dayFlag, called from the tab buttons with 0, 1 or 2. The change
            // triggers a render that swaps the tab classes and switches both reward figures to the
            // matching fields.
            fun changeDay(param: Number) {
                	dayFlag.value = param
            }
            // The fetch starts once the page is mounted. On a page load the onLoad hook fires
            // before mounting, so the ids are already parsed when loadData builds its request.
            onMounted(fun() {
            	loadData()
            })
            // Rebuilds the whole tree from the refs on each call. The trailing numbers are Vue
            // patch flags that tell the patcher what may change: 1 for dynamic text, 4 for a
            // dynamic style, 8 for the dynamic props named in the array that follows, and 12 for
            // style plus props, as on the logo image whose src is listed.
            return fun(): Any? {
            
                        // The root scroll-view is given flex 1 so that it takes the page's
                        // remaining height; the four card sections are its children.
                        return _createElementVNode("scroll-view", utsMapOf<String, Any>("style" to normalizeStyle(utsMapOf("flex" to "1"))), utsArrayOf(
                    		_createElementVNode("view", utsMapOf("class" to "info"), utsArrayOf(
                    			_createElementVNode("view", utsMapOf("class" to "avatar"), utsArrayOf(
                    				_createElementVNode("image", utsMapOf("src" to unref(storeCashier)["storeLogo"], "mode" to "", "style" to normalizeStyle(utsMapOf("height" to "100%", "width" to "100%"))), null, 12, utsArrayOf(
                    					"src"
                    				))
                    			)),
                    			_createElementVNode("view", utsMapOf("class" to "bx_1"), utsArrayOf(
                    				_createElementVNode("view", utsMapOf("class" to "info_1"), utsArrayOf(
                    					_createElementVNode("text", utsMapOf("class" to "text"), toDisplayString("店铺名称：" + unref(storeCashier)["storeName"]), 1)
                    				)),
                    				_createElementVNode("view", utsMapOf("class" to "info_2"), utsArrayOf(
                    					_createElementVNode("text", utsMapOf("class" to "text"), toDisplayString("店铺所属人Id：" + unref(storeCashier)["userId"]), 1)
                    				)),
                    				_createElementVNode("view", utsMapOf("class" to "info_3"), utsArrayOf(
                    					_createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString("所属代理：" + unref(allInfo)["agentNickname"]), 1),
                    					_createElementVNode("text", utsMapOf("class" to "text_1", "style" to normalizeStyle(utsMapOf("margin" to "0 5rpx"))), "|", 4),
                    					_createElementVNode("text", utsMapOf("class" to "text_1"), "推荐人：" + toDisplayString(unref(allInfo)["saleNickname"]), 1)
                    				))
                    			))
                    		)),
                    		_createElementVNode("view", utsMapOf("class" to "card_1"), utsArrayOf(
                    			_createElementVNode("view", utsMapOf("class" to "axa_1"), utsArrayOf(
                    				_createElementVNode("text", utsMapOf("class" to "text"), "门店地址")
                    			)),
                    			_createElementVNode("view", utsMapOf("class" to "axa_2"), utsArrayOf(
                    				_createElementVNode("view", utsMapOf("class" to "sx", "style" to normalizeStyle(utsMapOf("width" to "100%", "align-items" to "flex-start", "justify-content" to "flex-start"))), utsArrayOf(
                    					_createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(unref(storeCashier)["addressDetail"]), 1),
                    					_createElementVNode("text", utsMapOf("class" to "text_2", "style" to normalizeStyle(utsMapOf("margin-top" to "12rpx"))), "营业时间：周一至周日 09:00-23:00", 4)
                    				), 4)
                    			))
                    		)),
                    		_createElementVNode("view", utsMapOf("class" to "card_1", "onClick" to ::gotoOrder), utsArrayOf(
                    			_createElementVNode("view", utsMapOf("class" to "axa_1"), utsArrayOf(
                    				_createElementVNode("text", utsMapOf("class" to "text"), "订单"),
                    				_createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))), null, 4)
                    			)),
                    			_createElementVNode("view", utsMapOf("class" to "axa_2", "style" to normalizeStyle(utsMapOf("justify-content" to "space-between", "margin-left" to "100rpx", "margin-right" to "100rpx"))), utsArrayOf(
                    				_createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                    					_createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(orderInfo)["completed"]), 1),
                    					_createElementVNode("text", utsMapOf("class" to "text_2"), "已完成")
                    				)),
                    				_createElementVNode("view", utsMapOf("class" to "sx"), utsArrayOf(
                    					_createElementVNode("text", utsMapOf("class" to "text_1"), toDisplayString(unref(orderInfo)["pendingVerification"]), 1),
                    					_createElementVNode("text", utsMapOf("class" to "text_2"), "待核销")
                    				))
                    			), 4)
                    		)),
                    		_createElementVNode("view", utsMapOf("class" to "card_3"), utsArrayOf(
                    			_createElementVNode("view", utsMapOf("class" to "xz"), utsArrayOf(
                    				_createElementVNode("text", utsMapOf("style" to normalizeStyle(utsMapOf("font-weight" to "bold"))), "营业额", 4),
                    				_createElementVNode("image", utsMapOf("src" to "/static/images/icons/inB.png", "style" to normalizeStyle(utsMapOf("width" to "32rpx", "height" to "32rpx"))), null, 4)
                    			)),
                    			_createElementVNode("view", utsMapOf("class" to "xz", "style" to normalizeStyle(utsMapOf("margin-top" to "24rpx"))), utsArrayOf(
                    				_createElementVNode("view", utsMapOf("class" to "btns"), utsArrayOf(
                    					if (numberEquals(unref(dayFlag), 0)) {
                    						// Today tab when selected, that is when dayFlag is 0.
                    						// It is drawn as btn_1 with no click handler, so
                    						// tapping the active tab does nothing. Keys 0 and 1
                    						// differ, so switching state replaces the node instead
                    						// of patching it in place.
                    						_createElementVNode("view", utsMapOf("key" to 0, "class" to "btn_1"), utsArrayOf(
                    							_createElementVNode("text", utsMapOf("class" to "text"), "今日")
                    						))
                    					} else {
                    						// Unselected today tab: it uses btn_2 and sets dayFlag
                    						// back to 0. onClick is listed as a dynamic prop
                    						// because each render creates a new closure.
                    						_createElementVNode("view", utsMapOf("key" to 1, "class" to "btn_2", "onClick" to fun(){
                    							changeDay(0)
                    						}), utsArrayOf(
                    							_createElementVNode("text", utsMapOf("class" to "text"), "今日")
                    						), 8, utsArrayOf(
                    							"onClick"
                    						))
                    					},
                    					if (!numberEquals(unref(dayFlag), 1)) {
                    						// The month condition is written negated, so here the
                    						// clickable btn_2 branch comes first; the tab is still
                    						// shown as btn_1 only when dayFlag is 1. Keys 2 and 3
                    						// keep its nodes distinct from the other tabs.
                    						_createElementVNode("view", utsMapOf("key" to 2, "class" to "btn_2", "onClick" to fun(){
                    							changeDay(1)
                    						}), utsArrayOf(
                    							_createElementVNode("text", utsMapOf("class" to "text"), "本月")
                    						), 8, utsArrayOf(
                    							"onClick"
                    						))
                    					} else {
                    						// Selected month tab, with no click handler, like the
                    						// selected today tab.
                    						_createElementVNode("view", utsMapOf("key" to 3, "class" to "btn_1"), utsArrayOf(
                    							_createElementVNode("text", utsMapOf("class" to "text"), "本月")
                    						))
                    					},
                    					if (!numberEquals(unref(dayFlag), 2)) {
                    						// The total tab follows the same pattern for value 2
                    						// with keys 4 and 5. At any time exactly one of the
                    						// three tabs is btn_1, because dayFlag holds a single
                    						// value.
                    						_createElementVNode("view", utsMapOf("key" to 4, "class" to "btn_2", "onClick" to fun(){
                    							changeDay(2)
                    						}), utsArrayOf(
                    							_createElementVNode("text", utsMapOf("class" to "text"), "总额")
                    						), 8, utsArrayOf(
                    							"onClick"
                    						))
                    					} else {
                    						_createElementVNode("view", utsMapOf("key" to 5, "class" to "btn_1"), utsArrayOf(
                    							_createElementVNode("text", utsMapOf("class" to "text"), "总额")
                    						))
                    					}
                    				))
                    			), 4),
                    			_createElementVNode("view", utsMapOf("class" to "aasd", "style" to normalizeStyle(utsMapOf("margin-top" to "32rpx"))), utsArrayOf(
                    				_createElementVNode("view", utsMapOf("class" to "nx"), utsArrayOf(
                    					_createElementVNode("text", utsMapOf("class" to "text_1"), "现金奖励"),
                    					_createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag), 0)) {
                    						// The source of the cash figure depends on dayFlag: 0
                    						// reads todayCommissionCash and 1 reads
                    						// monthCommissionCash from commissionDetailMap, while
                    						// any other value (2 is the only other one changeDay
                    						// is given) falls through to storesShopReward from
                    						// storesShopMap. After the month tab is tapped, for
                    						// example, dayFlag is 1 and the figure shown is
                    						// monthCommissionCash.
                    						unref(yinyee)["todayCommissionCash"]
                    					} else if (numberEquals(unref(dayFlag), 1)) {
                    						unref(yinyee)["monthCommissionCash"]
                    					} else {
                    						unref(storesShopMap)["storesShopReward"]
                    					}), 1)
                    				)),
                    				_createElementVNode("view", utsMapOf("class" to "nx"), utsArrayOf(
                    					_createElementVNode("text", utsMapOf("class" to "text_1"), "积分奖励"),
                    					_createElementVNode("text", utsMapOf("class" to "text_2"), toDisplayString(if (numberEquals(unref(dayFlag), 0)) {
                    						// The points figure uses the same three-way choice on
                    						// the integral fields: todayCommissionIntegral, then
                    						// monthCommissionIntegral, and otherwise
                    						// storesShopIntegralReward, with the same mapping from
                    						// dayFlag as the cash figure above.
                    						unref(yinyee)["todayCommissionIntegral"]
                    					} else if (numberEquals(unref(dayFlag), 1)) {
                    						unref(yinyee)["monthCommissionIntegral"]
                    					} else {
                    						unref(storesShopMap)["storesShopIntegralReward"]
                    					}), 1)
                    				))
                    			), 4)
                    		))
                    	), 4)
            }
        }
        /**
         * The page's full style table: this page's rules are passed first and the app-wide
         * GenApp.styles second, and normalizeCssStyles combines them. Because this is a getter,
         * the merge is recomputed on every read.
         */
        val styles: Map<String, Map<String, Map<String, Any>>>
            get() {
                return normalizeCssStyles(utsArrayOf(GenSrcPagesWorkbenchStoreStore.styles0), utsArrayOf(GenApp.styles))
            }
        /**
         * Returns a newly built map on every access, so changes made to a returned map are not
         * kept for the next read.
         */
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                // Keyed first by class name, then by the ancestor selector the rule applies under,
                // then by property. For example, text_2 under .card_3 .aasd .nx is the 40rpx bold
                // reward figure, while text_2 under .card_1 .axa_2 .sx is the grey 24rpx label
                // beneath each order count, whose number uses text_1 at 40rpx bold. Rules with no
                // ancestor, such as card_1 and info, are wrapped by padStyleMapOf instead. btn_1
                // and btn_2 differ mainly in background colour, which is how the selected tab
                // stands out, and text inside btn_1 is white.
                return utsMapOf("card_3" to padStyleMapOf(utsMapOf("marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "330rpx", "backgroundColor" to "#ffffff", "borderRadius" to "20rpx")), "zxa" to utsMapOf(".card_3 " to utsMapOf("marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx", "flexDirection" to "row", "flexWrap" to "wrap")), "zxc" to utsMapOf(".card_3 .zxa " to utsMapOf("marginTop" to "1rpx", "marginRight" to "1rpx", "marginBottom" to "1rpx", "marginLeft" to "1rpx", "width" to "308rpx", "height" to "96rpx", "backgroundColor" to "#F2F3F5")), "bv" to utsMapOf(".card_3 .zxa .zxc " to utsMapOf("alignItems" to "center", "flexDirection" to "row", "justifyContent" to "space-between", "marginLeft" to "32rpx", "marginRight" to "32rpx", "height" to "100%")), "text_2" to utsMapOf(".card_3 .zxa .zxc .bv " to utsMapOf("color" to "#1D2129", "textAlign" to "right", "fontSize" to "22rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "30rpx"), ".card_3 .aasd .nx " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontSize" to "40rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "56rpx"), ".card_1 .axa_2 .sx " to utsMapOf("color" to "#86909C", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx")), "text_1" to utsMapOf(".card_3 .zxa .zxc .bv " to utsMapOf("color" to "#4E5969", "fontFamily" to "RegularFont", "fontSize" to "22rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "30rpx"), ".card_3 .aasd .nx " to utsMapOf("color" to "#86909C", "textAlign" to "center", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".card_1 .axa_2 .sx " to utsMapOf("color" to "#1D2129", "textAlign" to "center", "fontSize" to "40rpx", "fontStyle" to "normal", "fontWeight" to "bold", "lineHeight" to "56rpx"), ".info .bx_1 .info_3 " to utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx")), "aasd" to utsMapOf(".card_3 " to utsMapOf("marginTop" to "24rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "flexDirection" to "row", "justifyContent" to "space-between")), "nx" to utsMapOf(".card_3 .aasd " to utsMapOf("width" to "210rpx", "height" to "100rpx", "justifyContent" to "space-between", "alignItems" to "center")), "xz" to utsMapOf(".card_3 " to utsMapOf("marginTop" to "32rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "flexDirection" to "row", "justifyContent" to "space-between", "height" to "50rpx"), ".card_2 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx")), "btns" to utsMapOf(".card_3 .xz " to utsMapOf("flexDirection" to "row", "width" to "300rpx")), "btn_2" to utsMapOf(".card_3 .xz .btns " to utsMapOf("width" to "96rpx", "height" to "50rpx", "backgroundColor" to "#F7F8FA", "justifyContent" to "center", "alignItems" to "center", "borderRadius" to "30rpx")), "text" to utsMapOf(".card_3 .xz .btns .btn_2 " to utsMapOf("color" to "#4E5969", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".card_3 .xz .btns .btn_1 " to utsMapOf("color" to "#FFFFFF", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".card_2 .xsa " to utsMapOf("width" to "526rpx", "overflow" to "hidden", "whiteSpace" to "nowrap", "color" to "#4E5969", "textOverflow" to "ellipsis", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".card_2 .xz " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "28rpx", "fontWeight" to "bold", "lineHeight" to "40rpx"), ".card_1 .axa_1 " to utsMapOf("color" to "#1D2129", "fontSize" to "28rpx", "fontWeight" to "bold", "lineHeight" to "40rpx"), ".info .bx_1 .info_2 " to utsMapOf("color" to "#86909C", "fontFamily" to "RegularFont", "fontSize" to "24rpx", "fontStyle" to "normal", "fontWeight" to "400", "lineHeight" to "32rpx"), ".info .bx_1 .info_1 " to utsMapOf("color" to "#1D2129", "fontFamily" to "RegularFont", "fontSize" to "32rpx", "fontWeight" to "bold", "lineHeight" to "45rpx")), "btn_1" to utsMapOf(".card_3 .xz .btns " to utsMapOf("width" to "96rpx", "height" to "50rpx", "backgroundColor" to "#165DFF", "justifyContent" to "center", "alignItems" to "center", "borderRadius" to "30rpx")), "card_2" to padStyleMapOf(utsMapOf("marginTop" to "42rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "backgroundColor" to "#ffffff", "height" to "154rpx", "borderRadius" to "20rpx")), "xsa" to utsMapOf(".card_2 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx")), "card_1" to padStyleMapOf(utsMapOf("marginTop" to "42rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "backgroundColor" to "#ffffff", "height" to "232rpx", "borderRadius" to "20rpx")), "axa_2" to utsMapOf(".card_1 " to utsMapOf("flexDirection" to "row", "marginTop" to 0, "marginRight" to "32rpx", "marginBottom" to 0, "marginLeft" to "32rpx")), "sx" to utsMapOf(".card_1 .axa_2 " to utsMapOf("width" to "152rpx", "height" to "104rpx", "justifyContent" to "space-between", "alignItems" to "center")), "axa_1" to utsMapOf(".card_1 " to utsMapOf("flexDirection" to "row", "justifyContent" to "space-between", "marginTop" to "32rpx", "marginRight" to "32rpx", "marginBottom" to "32rpx", "marginLeft" to "32rpx")), "info" to padStyleMapOf(utsMapOf("marginTop" to "32rpx", "height" to "120rpx", "marginLeft" to "32rpx", "marginRight" to "32rpx", "flexDirection" to "row")), "bx_1" to utsMapOf(".info " to utsMapOf("marginLeft" to "32rpx")), "info_3" to utsMapOf(".info .bx_1 " to utsMapOf("flexDirection" to "row", "marginTop" to "10rpx")), "info_2" to utsMapOf(".info .bx_1 " to utsMapOf("marginTop" to "8rpx")), "info_1" to utsMapOf(".info .bx_1 " to utsMapOf("flexDirection" to "row", "alignItems" to "center", "height" to "44rpx")), "levelImg" to utsMapOf(".info .bx_1 .info_1 " to utsMapOf("marginLeft" to "16rpx", "width" to "60rpx", "height" to "34rpx")), "avatar" to utsMapOf(".info " to utsMapOf("width" to "120rpx", "height" to "120rpx", "borderRadius" to "60rpx")), "navi" to padStyleMapOf(utsMapOf("height" to "88rpx", "width" to "100%")))
            }
    }
}
