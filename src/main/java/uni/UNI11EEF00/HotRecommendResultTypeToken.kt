/*
 * Captures the generic type any?, whose Type is passed to the listener as the result type.
 */
package uni.UNI11EEF00

import io.dcloud.uts.any
import io.dcloud.uts.gson.reflect.TypeToken

internal class HotRecommendResultTypeToken:TypeToken<any?>(){}
