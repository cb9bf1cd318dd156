/*
 * Recharge request body: the user id from userInfo's "id" key, plus the component's amount and
 * payChannel.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class RechargeData(userInfo: Ref.ObjectRef<UTSJSONObject>, comp: GenSrcComponentsPayInputPassWordComp) : UTSJSONObject() {
    open var userId = userInfo.element["id"]
    open var rechargeAmount = comp.amount
    open var rechargeType = comp.payChannel
}
