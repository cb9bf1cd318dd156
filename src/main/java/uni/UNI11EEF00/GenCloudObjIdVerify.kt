package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller

/**
 * The uniCloud cloud object `id-verify` (real-name check): a certify id for the face check, then its result.
 */
open class GenCloudObjIdVerify : InternalUniCloudCloudObjectCaller {
    constructor(obj: InternalUniCloudCloudObject) : super(obj) {}
    open fun getCertifyId(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return this.callMethod("getCertifyId", data)
    }
    open fun getAuthResult(certifyId: String): UTSPromise<UTSJSONObject> {
        return this.callMethod("getAuthResult", certifyId)
    }
}
