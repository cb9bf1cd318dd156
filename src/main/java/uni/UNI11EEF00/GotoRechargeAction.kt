/*
 * Guards the recharge entry. Without a payment password it shows a toast and stops; otherwise it
 * asks whether recharge is available, and RechargeStatusHandler navigates or warns.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.numberEquals
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GotoRechargeAction (val userInfo:Ref<UTSJSONObject>) : () -> Unit {
	override operator fun invoke() {
		// A hasPayPassword of 0 means none is set, and any other number proceeds.
		if (numberEquals(userInfo.value["hasPayPassword"] as Number, 0)) {
			showToast(ShowToastOptions(title = "请前往设置支付密码"));
			return;
		}
		getRechargeStauts().then(RechargeStatusHandler());
	}
}
