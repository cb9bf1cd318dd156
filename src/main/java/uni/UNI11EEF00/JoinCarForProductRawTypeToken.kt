/*
 * Captures ResponseType<string> so its raw class name can be passed to the network listener.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken
import io.dcloud.uts.string

internal class JoinCarForProductRawTypeToken:TypeToken<ResponseType<string>>(){}
