/*
 * Refresh action: logs a refresh message tagged with its source location, then reruns getInfo.
 */
package uni.UNI11EEF00

import io.dcloud.uts.console

class SetupRefreshAction(private val getInfo: () -> Unit): Function0<Unit> {
    override fun invoke() {
        console.log("刷新数据", " at src/pages/personal/index.uvue:31")
        getInfo()
    }
}
