/*
 * Posts real-name authentication data and returns a promise that resolves true or false from the
 * server's code, or rejects on network failure.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console

object SendRealAuthMsg : (UTSJSONObject) -> UTSPromise<Boolean> {
    override operator fun invoke(data: UTSJSONObject): UTSPromise<Boolean> {
        console.log(data, " at src/api/apis.uts:826")
        var url: String = baseUrl + "/web/realNameAuthentication/insertRealNameAuth"
        var header = RealAuthHeader()
        return UTSPromise(RealAuthPromise(url, data, header))
    }
}
