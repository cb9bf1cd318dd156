/*
 * Builds the wallet page's setup: it creates reactive user and page data refs, registers lifecycle
 * hooks, and returns handlers in a WallteIndexContent. onLoad receives a handler built from both
 * refs. One callback built from userInfo runs on both show and hide. The bill, recharge, transfer
 * and withdraw actions all read userInfo when they run.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onHide
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onShow
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

internal object GenSrcPagesWallteIndexSetup : (GenSrcPagesWallteIndex) -> Any {
    override fun invoke(props: GenSrcPagesWallteIndex): Any {
        // Both non-null assertions throw if setup runs outside an active component instance.
        val getCurrentInstance = getCurrentInstance()!!
        val `$props` = getCurrentInstance.proxy!! as GenSrcPagesWallteIndex
        val `$setup` = getCurrentInstance.renderCache
        val userInfo = ref(UTSJSONObject())
        val pageData = ref(UTSJSONObject())
        // Built once, so onShow and onHide register the same callback instance.
        val fetchInfo = this.fetchInfo(userInfo)
        onLoad(this.loadHandler(userInfo, pageData))
        onShow(fetchInfo)
        onHide(fetchInfo)
        val bindings = object {
            var pageData = pageData
            // userId is read at tap time, so the URL reflects whatever userInfo holds then.
            var openBill: () -> Unit = { navigateTo(NavigateToOptions(url = "/src/pages/wallte/bill/bill?userId=" + userInfo.value.get("userId"))) }
            var toFixed = this@GenSrcPagesWallteIndexSetup.getToFixed
            var gotoRecharge = this@GenSrcPagesWallteIndexSetup.gotoRecharge(userInfo)
            var gotoTransfer = this@GenSrcPagesWallteIndexSetup.gotoTransfer(userInfo)
            var userInfo = userInfo
            var gotoWithdraw: () -> Unit = { 
				// A pay password has to be set before a withdrawal can start
				if (numberEquals(userInfo.value.get("hasPayPassword") as Number, 0)) {
					showToast(ShowToastOptions(title = "请前往设置支付密码"))
				} else {
					// Reached for any nonzero hasPayPassword, e.g. 1; the resolved status goes to
					// gotoWithdrawCallback.
					getWithdrawStauts().then(this@GenSrcPagesWallteIndexSetup.gotoWithdrawCallback)
				}
			 }
        }
        // Arguments are positional, so their order must match WallteIndexContent's constructor.
        return WallteIndexContent(bindings.pageData, bindings.openBill, bindings.toFixed, bindings.gotoRecharge, bindings.gotoTransfer, bindings.userInfo, bindings.gotoWithdraw)
    }
}
