/*
 * Carries just verifyCode and orderNum, copied from a scanned object, as the request sent to
 * updateCommission.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class ScanOrderUpdateParams : UTSJSONObject {
    var verifyCode: Any? = null
    var orderNum: Any? = null
    internal constructor(source: UTSJSONObject) {
        verifyCode = source["verifyCode"]
        orderNum = source["orderNum"]
    }
}
