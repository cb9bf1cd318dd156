/*
 * The same Any token as CustomerChunkRawTypeToken, under a separate class name.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

@Suppress("MISSING_DEPENDENCY_SUPERCLASS_WARNING", "MISSING_DEPENDENCY_CLASS_IN_EXPRESSION_TYPE_WARNING")
class CustomerChunkTypeToken: TypeToken<Any>()
