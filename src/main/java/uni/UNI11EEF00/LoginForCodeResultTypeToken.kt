/*
 * Captures UTSJSONObject, whose Type is handed to the listener as the result type.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

internal class LoginForCodeResultTypeToken:TypeToken<UTSJSONObject>(){}
