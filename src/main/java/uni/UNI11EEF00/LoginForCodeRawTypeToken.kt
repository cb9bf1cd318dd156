/*
 * Captures UTSJSONObject so its raw class name can be given to the network listener.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

internal class LoginForCodeRawTypeToken: TypeToken<UTSJSONObject>(){}
