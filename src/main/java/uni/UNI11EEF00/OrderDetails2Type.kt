/*
 * Subclassing TypeToken<Any> records Any as the captured type argument.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class `OrderDetails2Type` : TypeToken<Any>() {
}
