/*
 * Copies verifyCode and orderNum from a scanned QR payload.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject

class ScanUpdateParams(obj: UTSJSONObject): UTSJSONObject() {
    var verifyCode: Any? = obj.get("verifyCode");
    var orderNum: Any? = obj.get("orderNum")
}
