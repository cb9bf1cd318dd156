/*
 * Captures UTSJSONObject as a reflective generic type for the executor's listener.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

class ProductTraceInfoToken1 : TypeToken<UTSJSONObject>()
