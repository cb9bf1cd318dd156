/*
 * Wraps a recharge-status request, built from baseUrl plus a fixed path and a fresh
 * RechargeStautsHeader, in a UTSPromise.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

object RechargeStautsProvider {
        operator fun invoke(): UTSPromise<UTSJSONObject> {
            var url = baseUrl + "/web/app/status/recharge";
            return UTSPromise(RechargeStautsRequest(url, RechargeStautsHeader()));
        }
    }
