/*
 * Transfer request body built from component props; payPwd copies payWord's current value, so
 * later clears don't change it.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

class TransferData(comp: GenSrcComponentsPayInputPassWordComp, payWord: Ref<String>) : UTSJSONObject() {
    open var transferId = comp.transferId
    open var receptionId = comp.receptionId
    open var amount = comp.amount
    open var type = comp.type
    open var payPwd = payWord.value
}
