/*
 * Logs a number and returns it formatted to two decimals; for example, 3.14159 becomes "3.14".
 */
package uni.UNI11EEF00

import io.dcloud.uts.console
import io.dcloud.uts.toFixed

object ToFixedLogger : (Number) -> String {
    override fun invoke(nub: Number): String {
        console.log("输出：--->>>>>", nub, nub.toFixed(2), " at src/pages/personal/index.uvue:182")
        return nub.toFixed(2)
    }
}
