/*
 * Callback that logs a received response object to the console and does nothing else.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

object LogCategoryResponse : (UTSJSONObject) -> Unit {
    override fun invoke(res: UTSJSONObject) {
        console.log(res, " at src/pages/market/index.uvue:37")
    }
}
