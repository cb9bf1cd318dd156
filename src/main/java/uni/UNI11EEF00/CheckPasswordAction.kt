/*
 * Handles confirmation of the entered payment password as a no-argument callable, branching on
 * props.payType between recharge (充值), withdrawal (提现) and transfer (转账); any other value does
 * nothing. Each branch builds a UTSJSONObject request from the props, the user info or the typed
 * password, passes it to a promise-returning helper, and on resolution clears payWord and hides
 * the password input through the shared Refs. Recharge then hands the returned order string to the
 * alipay payment provider. Withdrawal and transfer instead toast the returned message and pop the
 * page stack after a delay.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateBack
import io.dcloud.uniapp.extapi.requestPayment
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.extapi.switchTab
import io.dcloud.uniapp.framework.extapi.NavigateBackOptions
import io.dcloud.uniapp.framework.extapi.SwitchTabOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.setTimeout
import uts.sdk.modules.DCloudUniPayment.IRequestPaymentFail
import uts.sdk.modules.DCloudUniPayment.RequestPaymentOptions
import uts.sdk.modules.DCloudUniPayment.RequestPaymentSuccess
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

/**
 * Implementing () -> Unit lets an instance be passed as a plain callback; writes to the injected
 * Refs are seen by every other holder of those Refs.
 */
class CheckPasswordAction(
    private val props: GenSrcComponentsPayInputPassWordComp,
    private val payWord: Ref<String>,
    private val inputPassWord: Ref<Boolean>,
    private val userInfo: kotlin.jvm.internal.Ref.ObjectRef<UTSJSONObject>,
    private val openPassWordErroDlg: Ref<Boolean>
) : () -> Unit {
    override fun invoke() {
        when (props.payType) {
            "充值" -> {
                val obj = RechargeData(userInfo, props)
                console.log("充值参数:", obj, " at src/components/pay/InputPassWordComp.uvue:91")
                rechargeAmount(obj).then(fun(res: String) {
                    console.log(res, " at src/components/pay/InputPassWordComp.uvue:93")
                    // The helper resolves with either an order string or the wrong-password
                    // message; the latter clears the input and opens the error dialog instead of
                    // paying.
                    if (res == "支付密码错误") {
                        inputPassWord.value = false
                        openPassWordErroDlg.value = true
                        payWord.value = ""
                        return
                    }
                    requestPayment(
                        RequestPaymentOptions(
                            provider = "alipay",
                            orderInfo = res,
                            success = fun(result: RequestPaymentSuccess){
                                // Only a resultStatus of "9000" in the returned data map takes the
                                // toast-and-switch-tab path, with afterSuccessJump running 500 ms
                                // later.
                                if ((result["data"] as HashMap<String, Any>)["resultStatus"] == "9000") {
                                    payWord.value = ""
                                    inputPassWord.value = false
                                    showToast(ShowToastOptions(title = "充值成功，即将跳转"))
                                    switchTab(SwitchTabOptions(url = "/src/pages/personal/index"))
                                    setTimeout(fun(){
                                        afterSuccessJump()
                                    }, 500)
                                } else {
                                    payWord.value = ""
                                    inputPassWord.value = false
                                }
                            },
                            fail = fun(failure: IRequestPaymentFail){
                                // A failure only logs, leaving payWord and the input state
                                // unchanged.
                                console.log("失败", " at src/components/pay/InputPassWordComp.uvue:127")
                            }
                        )
                    )
                })
            }
            "提现" -> {
                val obj = WithdrawData(props, userInfo)
                showLoading(ShowLoadingOptions(title = "正在发起提现"))
                submitWithRawl(obj).then(fun(res: String) {
                    console.log("提现：-------------->", res, " at src/components/pay/InputPassWordComp.uvue:179")
                    // The resolved string is shown directly as the toast title.
                    showToast(ShowToastOptions(title = res))
                    payWord.value = ""
                    inputPassWord.value = false
                    props.openDlg = false
                    // Waiting 500 ms lets the toast appear before two pages are popped.
                    setTimeout(fun(){
                        navigateBack(NavigateBackOptions(delta = 2))
                    }, 500)
                })
            }
            "转账" -> {
                // 转账流程的核心逻辑
                val obj = TransferData(props, payWord)
                showLoading(ShowLoadingOptions(title = "正在转账中"))
                transferYGOrIntegral(obj).then(fun(res: String) {
                    showToast(ShowToastOptions(
                            title = res,
                            duration = 1000
                        ))
                    payWord.value = ""
                    inputPassWord.value = false
                    props.openDlg = false
                    hideLoading()
                    // The 1000 ms delay matches the toast duration set above, after which five
                    // pages are popped.
                    setTimeout(fun(){
                        navigateBack(
                            NavigateBackOptions(
                                delta = 5,
                                animationType = "slide-out-left"
                            )
                        )
                    }, 1000)
                })
                // These run synchronously, before the transfer promise settles; the request is
                // unaffected because TransferData copied payWord.value when it was built.
                payWord.value = ""
                inputPassWord.value = false
            }
        }
    }
}
