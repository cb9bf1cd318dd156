/*
 * Empty TypeToken<Any> subclass, so TypeToken can capture Any reflectively.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class `OrderDetails2RawType` : TypeToken<Any>() {
}
