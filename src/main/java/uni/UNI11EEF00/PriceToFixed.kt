/*
 * Formats a numeric price as a two-decimal string, for example 3.5 becomes 3.50. Any non-Number
 * argument fails the cast.
 */
package uni.UNI11EEF00

import io.dcloud.uts.toFixed

open class PriceToFixedLambda {
    open fun invoke(value: Any): String {
        return (value as Number).toFixed(2)
    }
}

val PriceToFixed = PriceToFixedLambda()::invoke
