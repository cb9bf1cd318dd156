/*
 * Captures ResponseType<string>, whose Type is handed to the listener as the result type.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.string

internal class JoinCarForProductResultTypeToken:TypeToken<ResponseType<string>>(){}
