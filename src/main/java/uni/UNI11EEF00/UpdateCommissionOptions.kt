/*
 * Carries verifyCode and orderNum copied from scanned JSON; keys missing there stay null.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class UpdateCommissionOptions : UTSJSONObject {
    internal constructor(json: UTSJSONObject) : super() {
        this.verifyCode = json["verifyCode"]
        this.orderNum = json["orderNum"]
    }

    var verifyCode: Any? = null

    var orderNum: Any? = null
}
