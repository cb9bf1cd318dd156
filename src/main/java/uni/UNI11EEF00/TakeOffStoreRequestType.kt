/*
 * Type token capturing Any; getType returns the type java.lang.Object.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class TakeOffStoreRequestType : TypeToken<Any>()
