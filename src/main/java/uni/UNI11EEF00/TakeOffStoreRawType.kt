/*
 * Type token capturing Any; getRawType returns java.lang.Object.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class TakeOffStoreRawType : TypeToken<Any>()
