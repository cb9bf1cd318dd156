/*
 * Another empty TypeToken subclass, also capturing Any as its type.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class CashierProductInfoTypeToken : TypeToken<Any> {
	@Suppress("USELESS_CAST", "UNCHECKED_CAST")
	constructor() : super()
}
