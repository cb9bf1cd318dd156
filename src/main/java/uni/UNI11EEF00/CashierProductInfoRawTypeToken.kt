/*
 * An empty TypeToken subclass that captures Any as its type argument.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class CashierProductInfoRawTypeToken : TypeToken<Any> {
	@Suppress("USELESS_CAST", "UNCHECKED_CAST")
	constructor() : super()
}
