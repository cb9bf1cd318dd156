/*
 * Formats a number as a string with exactly two decimal places, logging the input and result
 * first.
 */
package uni.UNI11EEF00

import io.dcloud.uts.console
import io.dcloud.uts.toFixed

open class FormatAmountLogger () : (Number) -> String {
	override operator fun invoke(num:Number):String {
		console.log("输出：--->>>>>", num, num.toFixed(2), " at src/pages/wallte/index.uvue:48");
		return num.toFixed(2);
	}
}
