/*
 * Singleton callable that wraps the login data in a UTSPromise executed by LoginForCodeExecutor.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise

object LoginForCodeRequest : (UTSJSONObject) -> UTSPromise<UTSJSONObject> {
    override fun invoke(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
        return UTSPromise(LoginForCodeExecutor(data))
    }
}
