/*
 * Withdrawal request body pairing the component's realName, amount and alipayAccount with the user
 * id from userInfo.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class WithdrawData(comp: GenSrcComponentsPayInputPassWordComp, userInfo: Ref.ObjectRef<UTSJSONObject>) : UTSJSONObject() {
    open var name = comp.realName
    open var amount = comp.amount
    open var userId = userInfo.element["id"]
    open var alipayAccount = comp.alipayAccount
}
