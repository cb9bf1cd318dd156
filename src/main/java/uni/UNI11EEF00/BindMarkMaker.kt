/*
 * Builds the bind-mark endpoint URL and returns a promise that runs BindMarkExecutor with it, the
 * caller's data and a new BindMarkHeader.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

internal object BindMarkMaker: (UTSJSONObject) -> UTSPromise<String> {
    override operator fun invoke(data: UTSJSONObject): UTSPromise<String> {
        val url = baseUrl + "/web/user/bindMark"
        val header = BindMarkHeader()
        return UTSPromise(BindMarkExecutor(url, data, header))
    }
}
