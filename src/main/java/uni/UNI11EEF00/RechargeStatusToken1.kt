/*
 * Captures Any as a reflective type for the executor's listener.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class RechargeStatusToken1 : TypeToken<Any>()
