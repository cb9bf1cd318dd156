/*
 * Sets up a product detail page: it keeps reactive state for scrolling, the two dialogs, the
 * product, its trace data and a pending order, and returns a render function that rebuilds the
 * view tree whenever that state changes. Data flows from onLoad, which stores productId, to
 * onMounted, which passes it to getProduct; getProduct fills the product and then fetches trace
 * info using the commodity id from the same response. Every bottom-bar and dialog tap goes through
 * starBtnAnimat with a numeric code. Code 3 either posts a cart join or fills orderInfo and opens
 * order submission, depending on which button opened the buy dialog.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.redirectTo
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.extapi.RedirectToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.runtime.UniPointerEvent
import io.dcloud.uniapp.runtime.UniScrollEvent
import io.dcloud.uniapp.vue.createCommentVNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.normalizeClass
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.reactive
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.numberEquals
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

val GenSrcPagesCommodityIndexIndex.`$commodityIndexSetup`: (__props: GenSrcPagesCommodityIndexIndex) -> Any
	get() {
		return fun(__props: GenSrcPagesCommodityIndexIndex): Any {
			var __ins = getCurrentInstance()!!;
			var _ctx = __ins.proxy as GenSrcPagesCommodityIndexIndex;
			var _cache = __ins.renderCache;
			// Null means no button is animating; starBtnAnimat sets it to the pressed code and
			// clears it 100 ms later, which toggles the "animat" class on the bottom bar.
			var btnAnimatFlag = ref<Number?>(null);
			var scrolled = ref(false);
			var scrollTop = ref<Number>(0);
			var dlg_buy_flag = ref(false);
			var dlg_soure_flag = ref(false);
			// Typed Any because it is copied straight from page options; it stays 0 unless onLoad
			// finds a productId before onMounted runs.
			var productId = ref<Any>(0);
			var shopId = ref<Any?>(null);
			// An empty product, so the render function has fields to read before getProductInfo
			// resolves.
			var product = ref(ProductType("", null, "", 0, "", "", 0, 0, 0, 0, 0, 0, "", "", 0, null, "", "", false, "", null, false));
			var productList = ref(UTSArray<Any>());
			var traceInfo = ref(UTSJSONObject());
			// Reactive rather than ref, so its fields are assigned directly; both the cart request
			// and submit read account from it.
			var orderInfo = reactive(OrderType(0, "1", 0, 0, "", 0, 0, 0, 0, "", "", "", 0, 0));
			onLoad(fun(options: OnLoadOptions){
				if (options["productId"] != null) {
					productId.value = options["productId"]!!;
				}
			});
			var btn_name = ref("加入购物车");
			var scrollHandler = fun(e: UniScrollEvent){
				scrollTop.value = e.detail.scrollTop;
				// Any nonzero offset counts as scrolled, e.g. 0 gives false and 12 gives true;
				// this drives the "scrolled" class.
				scrolled.value = !numberEquals(e.detail.scrollTop, 0);
			};
			var colse = fun(e: UniPointerEvent){
				dlg_buy_flag.value = false;
			};
			var onClickFollow = fun(){
				product.value.followFlag = !product.value.followFlag;
			};
			var getTraceInfo = fun(id: Number){
				getTraceDetail(id).then(fun(res: Any?){
					traceInfo.value = res as UTSJSONObject;
				});
			};
			var getProduct = fun(id: Any){
				getProductInfo(id).then(fun(res: Any?){
					var data = res as UTSJSONObject;
					product.value = data["product"] as ProductType;
					productList.value = data["productList"] as UTSArray<Any>;
					orderInfo.commodityId = data["id"] as Number;
					// Trace info is fetched only after the product arrives, because it needs the
					// commodity id from this response.
					getTraceInfo(orderInfo.commodityId);
				});
			};
			var addNum = fun(){
				orderInfo.account = orderInfo.account.toInt() + 1;
			};
			var reduceNum = fun(){
				// Keeps the quantity at 1 or more through this button; at 1 a tap does nothing.
				if (orderInfo.account.toInt() > 1) {
					orderInfo.account = orderInfo.account.toInt() - 1;
				}
			};
			var inputs = fun(e: UniInputEvent){
				// Input that does not parse as an integer becomes 0, e.g. "3" gives 3, while ""
				// and "3.5" give 0.
				orderInfo.account = e.detail.value.toIntOrNull() ?: 0;
			};
			// Shared across submit calls, so it keeps its last parsed value when storage later
			// yields an empty string.
			var user = UTSJSONObject();
			var submit = fun(){
				var user_str = getStorageSync("user") as String;
				if (user_str != "") {
					user = JSON.parse(user_str) as UTSJSONObject;
				}
				orderInfo.payUserId = user["id"] as Number;
				orderInfo.mainIamge = product.value.mainImage;
				orderInfo.storeAvatar = product.value.storeLogo;
				orderInfo.storeName = product.value.storeName;
				// orderInfo is completed and passed to setOrderInfo before navigateTo opens the
				// order submission page.
				setOrderInfo(orderInfo);
				navigateTo(NavigateToOptions(url = "/src/pages/order/submitOrder/index"));
			};
			onMounted(fun(){
				getProduct(productId.value);
			});
			onReady(fun(){
				console.log("onReady");
			});
			// Codes: 0 toggles follow, 1 and 2 open the buy dialog with different labels, 3
			// confirms the dialog, 4 opens the source dialog.
			var starBtnAnimat = fun(btn: Number){
				if (numberEquals(btn, 0)) {
					onClickFollow();
				}
				if (numberEquals(btn, 1) || numberEquals(btn, 2)) {
					dlg_buy_flag.value = true;
					if (numberEquals(btn, 1)) {
						btn_name.value = "加入购物车";
					}
					else {
						btn_name.value = "立即购买";
					}
				}
				// Code 3 is resolved by the label text, so the action depends on whether button 1
				// or button 2 last opened the dialog.
				if (numberEquals(btn, 3) && btn_name.value == "加入购物车") {
					var join_user_str = getStorageSync("userInfo") as String;
					var join_user = JSON.parse(join_user_str) as UTSJSONObject;
					// Anonymous UTSJSONObject whose properties userId, productId and account form
					// the cart request payload.
					var data = object : UTSJSONObject() {
						var userId = join_user["id"]
						var productId = product.value.id
						var account = orderInfo.account
					};
					joinCarForProduct(data).then(fun(res: Any?){
						console.log(res);
					});
				}
				else if (numberEquals(btn, 3) && btn_name.value == "立即购买") {
					submit();
				}
				if (numberEquals(btn, 4)) {
					dlg_soure_flag.value = true;
				}
				// Set for every code, so even follow and source taps trigger the bar animation.
				btnAnimatFlag.value = btn;
				// clear the button animation state after a short delay
				setTimeout(fun(){
					btnAnimatFlag.value = null;
				}, 100);
			};
			var collectProduct = fun(){
				collectProducts(product.value.id).then(fun(res: Any?){
					// Reloads the whole product after collecting, which also refreshes productList
					// and trace info.
					getProduct(productId.value);
				});
			};
			var gotoShop = fun(){
				// redirectTo replaces this page in the stack rather than pushing the shop page on
				// top of it.
				redirectTo(RedirectToOptions(url = "/src/pages/shop/shopMain/index?shopId=" + product.value.storeId));
			};
			// Both dialogs render a comment placeholder while their flags are false, so the child
			// array keeps a stable shape.
			return fun(): Any? {
				return createElementVNode("view", utsMapOf("class" to "page"), utsArrayOf(
					createElementVNode("scroll-view", utsMapOf("class" to normalizeClass(utsMapOf("content" to true, "scrolled" to scrolled.value)), "scroll-y" to true, "scroll-top" to scrollTop.value, "onScroll" to scrollHandler), utsArrayOf(
						createElementVNode("image", utsMapOf("src" to product.value.mainImage, "mode" to "widthFix")),
						createElementVNode("text", utsMapOf("onClick" to gotoShop), toDisplayString(product.value.storeName)),
						createElementVNode("view", utsMapOf("class" to "collect", "onClick" to collectProduct)),
						createElementVNode("text", null, toDisplayString(productList.value.length)),
						createElementVNode("text", null, toDisplayString(traceInfo.value))
					)),
					createElementVNode("view", utsMapOf("class" to normalizeClass(utsMapOf("bottom-bar" to true, "animat" to (btnAnimatFlag.value != null)))), utsArrayOf(
						createElementVNode("view", utsMapOf("class" to "btn-follow", "onClick" to fun(){ starBtnAnimat(0); })),
						createElementVNode("view", utsMapOf("class" to "btn-source", "onClick" to fun(){ starBtnAnimat(4); })),
						createElementVNode("text", utsMapOf("onClick" to fun(){ starBtnAnimat(1); }), "加入购物车"),
						createElementVNode("text", utsMapOf("onClick" to fun(){ starBtnAnimat(2); }), "立即购买")
					)),
					if (dlg_buy_flag.value) createElementVNode("view", utsMapOf("class" to "dlg-buy"), utsArrayOf(
						createElementVNode("view", utsMapOf("class" to "mask", "onClick" to colse)),
						createElementVNode("text", utsMapOf("onClick" to reduceNum), "-"),
						createElementVNode("input", utsMapOf("type" to "number", "value" to orderInfo.account, "onInput" to inputs)),
						createElementVNode("text", utsMapOf("onClick" to addNum), "+"),
						createElementVNode("text", utsMapOf("onClick" to fun(){ starBtnAnimat(3); }), toDisplayString(btn_name.value))
					)) else createCommentVNode("v-if", true),
					if (dlg_soure_flag.value) createElementVNode("view", utsMapOf("class" to "dlg-source"), utsArrayOf(
						createElementVNode("text", null, toDisplayString(traceInfo.value))
					)) else createCommentVNode("v-if", true)
				));
			};
		}
	}
