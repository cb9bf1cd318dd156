/*
 * Captures the generic type any? so its raw class name can be handed to the network listener.
 */
package uni.UNI11EEF00

import io.dcloud.uts.any
import io.dcloud.uts.gson.reflect.TypeToken

internal class HotRecommendRawTypeToken: TypeToken<any?>(){}
