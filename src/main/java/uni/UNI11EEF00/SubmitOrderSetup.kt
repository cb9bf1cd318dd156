/*
 * Builds the state and handlers for an order-submission page from the order passed in by the
 * previous page, and loads the user's info on mount and on each page show. Request fields live in
 * a one-element array whose first entry carries payType and the order fields. The pay button
 * branches on payType: "0" and "1" check the user's totalCash and then open the password dialog,
 * while "3" submits the order and hands the returned string to Alipay. Typing a six-character
 * password runs one of two checks. The template reaches all of this through SetupResult.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.UniRadioGroupChangeEvent
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.runtime.UniInputEvent
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.plus
import io.dcloud.uts.setTimeout
import io.dcloud.uts.utsArrayOf
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

object SubmitOrderSetup: Function1<GenSrcPagesOrderSubmitOrderIndex, Any> {
    override fun invoke(__props: GenSrcPagesOrderSubmitOrderIndex): Any {
        val __ins = getCurrentInstance()!!
        val __ctx = __ins.proxy
        val `$props` = __ctx as GenSrcPagesOrderSubmitOrderIndex
        val __renderer = __ins.renderCache
        
        val btnAnimatFlag = ref<Number?>(null);
        val bottomBoxH = ref(false);
        /* 是否使用积分抵扣 */
        val usePoints = ref(true);
        /* 前页带入的订单信息 */
        val oderInfo = getOrderInfo();
        /* 下单用户信息 */
        val userInfo = ref(UTSJSONObject());
        val footH = ref<Number>(0);
        /* 总价 */
        val totalPrice = ref<Number>(0);
        val submitting = ref(false);
        val openDlg = ref(false);
        /*密码*/
        val passwordDlgOpen = ref(false);
        val passwordResetFlag = ref(false);
        val password = ref("");
        // Handlers change data[0] in place, so the same entry reaches the password checks and
        // submitOrder with the latest payType.
        var data = utsArrayOf(object : UTSJSONObject() {
            var productPriceCount = oderInfo.productPriceCount
            var orderPremium = oderInfo.orderPremium
            // The backend needs to know which product and how many (the cart line alone only
            // covers orders from the cart).
            var productId = oderInfo.productId
            var productCount = oderInfo.productCount
        }) as UTSArray<UTSJSONObject>
        //默认使用积分
        if (usePoints.value) {
            data[0].set("payType", "0");
            totalPrice.value = oderInfo.productPriceCount + oderInfo.orderPremium
        }
        val getInfo = fun(){
            getUserInfo(userInfo)
        }
        // The check is chosen by whether data[0] already holds a non-null "password" entry. Both
        // checks receive the same userInfo, password, data and openDlg refs.
        val checkPassword = fun(){
            if (data[0]["password"] != null) {
                checkorderPassWord(userInfo, password, data, openDlg)
            } else {
                checkBankPassword(userInfo, password, data, openDlg)
            }
        }
        // 触发按钮动画
        val starBtnAnimat = fun(btn: Number) {
            // The balance is read from the userInfo loaded by getUserInfo.
            var enough = userInfo.value["totalCash"] as Number
            console.log(userInfo.value, " at src/pages/order/submitOrder/index.uvue:85")
            btnAnimatFlag.value = btn;
            // The flag is cleared after 100 ms, so the pressed state lasts only briefly.
            setTimeout(fun() {
                btnAnimatFlag.value = null
            }, 100);
            console.log(data, " at src/pages/order/submitOrder/index.uvue:94")
            when (data[0]["payType"]) {
                "0" -> {
                    // For payType "0", only the premium has to be covered. With totalCash 3 and
                    // orderPremium 5, a toast is shown and the dialog stays closed.
                    if (enough < oderInfo.orderPremium) {
                        showToast(ShowToastOptions(title = "余额不足以支付手续费"))
                        return
                    }
                    console.log("积分支付", " at src/pages/order/submitOrder/index.uvue:103")
                    openDlg.value = true
                }
                "1" -> {
                    // For payType "1", the balance has to cover the whole productPriceCount, not
                    // just the premium.
                    if (enough < oderInfo.productPriceCount) {
                        showToast(ShowToastOptions(title = "余额不足！"))
                        return;
                    }
                    openDlg.value = true
                }
                "2" -> {
                }
                "3" -> {
                    // The string resolved by submitOrder is passed unchanged as the Alipay
                    // orderInfo. The unmasked loading toast is hidden on both success and failure,
                    // and a failure also shows a toast.
                    submitOrder(data).then(fun(res: String){
                        showLoading(ShowLoadingOptions(
                            title = "等待支付完成",
                            mask = false
                        ))
                        requestPayment(
                            RequestPaymentOptions(
                                provider = "alipay",
                                orderInfo = res,
                                success = fun(result) {
                                    hideLoading();
                                },
                                fail = fun(err) {
                                    hideLoading();
                                    showToast(ShowToastOptions(
                                        title = "支付失败，查看订单"
                                    ));
                                }
                            )
                        )
                    })
                }
            }
        }
        console.log("订单页面：", oderInfo, " at src/pages/order/submitOrder/index.uvue:149")
        val onClikPayType = fun(e: UniRadioGroupChangeEvent) {
            // Choosing "0" turns usePoints on, and any other value turns it off. The selected
            // value is copied into payType as well.
            usePoints.value = e.detail.value == "0";
            data[0]["payType"] = e.detail.value;
        }
        val checkPoint = fun(){
            // Only switching points on forces payType to "0". Switching them off leaves payType at
            // its previous value.
            usePoints.value = !usePoints.value
            if (usePoints.value) {
                data[0]["payType"] = "0"
            }
        }
        // Opens both dialog flags, marks the flow as a reset and clears any digits typed so far.
        val restPassWord = fun(){
            openDlg.value = true;
            passwordDlgOpen.value = true;
            passwordResetFlag.value = true;
            password.value = "";
        }
        onPageShow(fun(){
            getUserInfo(userInfo)
        })
        onMounted(
            fun(){
                getInfo()
        })
        // Whenever the dialog closes, the typed password is cleared, whichever path closed it.
        watch(openDlg, fun(dlg: Boolean) {
            // 关闭密码窗口时清空密码
            if (!dlg) {
                password.value = "";
            }
        })
        val inputHandler = fun(e: UniInputEvent){
            // A check runs only when the input reaches exactly 6 characters (the input's
            // maxlength); other lengths do nothing.
            if (e.detail.value.length == 6) {
                checkPassword()
            }
        }
        // The arguments are positional, so their order must match the SetupResult constructor's
        // parameters.
        return SetupResult(
            oderInfo,
            usePoints,
            checkPoint,
            onClikPayType,
            totalPrice,
            btnAnimatFlag,
            openDlg,
            password,
            inputHandler,
            passwordDlgOpen,
            restPassWord,
            data,
            starBtnAnimat,
            submitting,
        )
    }
}
