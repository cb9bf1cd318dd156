/*
 * Formats an amount with exactly two decimals; for example, 3 gives "3.00" and 1.5 gives "1.50".
 */
package uni.UNI11EEF00

import io.dcloud.uts.toFixed

internal object ToFixedFormatter : (Number) -> String {
    override operator fun invoke(amount: Number): String {
        return amount.toFixed(2)
    }
}
