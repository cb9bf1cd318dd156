/*
 * Sets up the personal page: it holds reactive user info, the bench list and billing totals,
 * refetches them on every page show and on mount, and returns a render function that exposes those
 * refs together with the action handlers. The scan handler parses the scanned text as JSON and
 * branches on qrCodeType. Type 1 runs a pay-password check and a cleaning-status lookup before it
 * starts a clean order. Type 2 checks the store user before it updates the commission. The
 * navigation handlers decide whether to proceed from userId and hasPayPassword in the loaded user
 * info.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.SwitchTabOptions
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions
import uts.sdk.modules.limeScan.ScanCodeOption
import uts.sdk.modules.limeScan.ScanCodeSuccessCallbackResult
import uts.sdk.modules.limeScan.scanCode

class PersonalIndexSetup : (GenSrcPagesPersonalIndex) -> Any? {
	override fun invoke(props: GenSrcPagesPersonalIndex): Any? {
		// The non-null assertion throws if this runs outside a component instance, so setup has to
		// be called during component creation.
		val __ins = getCurrentInstance()!!
		val _ctx = __ins.proxy as GenSrcPagesPersonalIndex
		val _cache = __ins.renderCache
		
		val userInfo = ref(UTSJSONObject())
		// It starts with one empty string, so its length is 1 until the bench fetch resolves.
		val benches = ref<UTSArray<String>>(utsArrayOf(""))
		var amountAll = ref<Number>(0)
		var amountSingle = ref<Number>(0)
		// It fires three independent requests; each one writes only its own ref whenever it
		// resolves, in no fixed order.
		val getInfo = fun(){
			getUserInfo(null).then(fun(res){
				userInfo.value = res
			})
			(getUserBillingDetail(null) as UTSPromise<GetUserBillingDetailSuccessCallbackResult>).then(fun(res: GetUserBillingDetailSuccessCallbackResult){
				// amountAll receives the billed total amount and amountSingle receives the billed
				// count.
				amountAll.value = res.totalAmount
				amountSingle.value = res.totalCount
			});
			(getMyBench(null) as UTSPromise<UTSArray<String>>).then(fun(res: UTSArray<String>){
				benches.value = res
			})
		};
		// 每次进入此页面的刷新
		onPageShow(fun(){getInfo()});
		// 首次挂载才执行的动作
		onMounted(fun(){getInfo()});
		val scan = fun(){
			showLoading(ShowLoadingOptions(title = "正在唤醒相机", mask = false))
			scanCode(ScanCodeOption(success = fun(res: ScanCodeSuccessCallbackResult){
				showToast(ShowToastOptions(title = "成功"))
				console.log("扫码类型：", res.scanType, " at src/pages/personal/index.uvue:49")
				// The scanned text must be valid JSON; a parse error throws inside the success
				// callback.
				val qrInfo = JSON.parse(res.result) as UTSJSONObject
				console.log(qrInfo, " at src/pages/personal/index.uvue:51")
				if (qrInfo.get("qrCodeType") == 1) {
					showLoading(ShowLoadingOptions(title = "正在加载", mask = false))
					// This reads the last loaded user info; if that is still the empty object, get
					// returns null and the check passes.
					if (userInfo.value.get("hasPayPassword") == 0) {
						showToast(ShowToastOptions(title = "请先设置支付密码"))
						return
					}
					(getTransStauts() as UTSPromise<UTSJSONObject>).then(fun(status: UTSJSONObject){
						// When cleanType is 2, a clean order starts and authorizationUrl opens on
						// success; any other value switches to the clean tab.
						if (status.get("cleanType") == 2) {
							(runCleanOrder(ScanRunCleanParams(qrInfo = qrInfo)) as UTSPromise<String>).then(fun(info: String){
								if (info.contains("susccess")) {
									pushToPage(status.get("authorizationUrl"), null)
								} else {
									showToast(ShowToastOptions(title = info))
								}
							})
						} else {
							switchTab(SwitchTabOptions(url = "/src/pages/clean/index"))
						}
					})
				} else if (qrInfo.get("qrCodeType") == 2) {
					//核销
					if (userInfo.value.get("userId") != qrInfo.get("storeUserId")) {
						showToast(ShowToastOptions(title = "您无权操作此订单！"))
						return
					}
					// The loading indicator appears 200 ms after the commission request is sent.
					setTimeout(fun(){
						showLoading(ShowLoadingOptions(title = "正在核销商品", mask = false))
					}, 200)
					(updateCommission(ScanUpdateParams(qrInfo)) as UTSPromise<String>).then(fun(toastRes: String){
						showToast(ShowToastOptions(title = toastRes))
					})
				}
			}))
		};
		// 跳转钱包
		val openWallte = fun(){
			if (userInfo.value.get("hasPayPassword") == 0) {
				showToast(ShowToastOptions(title = "您尚未设置支付密码！"))
				return
			}
			pushToPage("/src/pages/wallet/index", "left")
		};
		// 跳转工位
		val openBench = fun(res: String){
			// Before benches load, the list holds one entry, so only an empty argument blocks at
			// that point.
			if (res == "" || benches.value.length == 0) {
				showToast(ShowToastOptions(title = "您尚未拥有工位"))
				return
			}
			if (userInfo.value.get("userId") == null) {
				pushToPage("/src/pages/personal/login", "left")
				return
			}
			pushToPage("/src/pages/mine_bench/detail", "left")
		};
		val gotologin = fun(){
			pushToPage("/src/pages/personal/login", "left")
		};
		// 保留两位小数
		val getToFixed = fun(value: Number): String {
			// For example, 3.456 becomes 345.6, rounds to 346, and returns "3.46"; whole values
			// are not padded, so 2 gives "2.0".
			return (Math.round(value.toDouble() * 100) / 100.0).toString()
		};
		val gotoPayQrCode = fun(){
			if (userInfo.value.get("userId") == null) {
				showToast(ShowToastOptions(title = "请先登录"))
				return
			}
			showLoading(ShowLoadingOptions(title = "正在唤醒相机"))
			(verifyPayPassword(null, 0) as UTSPromise<String>).then(fun(passwordRes: String){
				// Navigation happens only for this exact result string; any other result leaves
				// the page unchanged.
				if (passwordRes == "onfirm") {
					pushToPage("/src/pages/personal/payment_qrcode", "left")
				}
			})
		};
		val gotoInfo = fun(){
			if (userInfo.value.get("userId") == null) {
				pushToPage("/src/pages/personal/login", "left")
			} else {
				pushToPage("/src/pages/personal/personal_info/index", "left")
			}
		};
		
		// Each render call builds a new bindings object that wraps the same refs and handlers.
		return fun(): Any? {
			return PersonalIndexBindings(
				scan = scan,
				userInfo = userInfo,
				gotoInfo = gotoInfo,
				benches = benches,
				gotologin = gotologin,
				openWallte = openWallte,
				getToFixed = getToFixed,
				amountAll = amountAll,
				amountSingle = amountSingle,
				gotoPayQrCode = gotoPayQrCode,
				openBench = openBench
			)
		}
	}
}
