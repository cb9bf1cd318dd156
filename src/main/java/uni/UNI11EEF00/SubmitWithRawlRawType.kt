/*
 * Type token capturing Any; the executor reads its raw class name.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class SubmitWithRawlRawType : TypeToken<Any>()
