/*
 * Names a TypeToken of Any, so the type is captured by subclassing.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

@Suppress("MISSING_DEPENDENCY_SUPERCLASS_WARNING", "MISSING_DEPENDENCY_CLASS_IN_EXPRESSION_TYPE_WARNING")
class CustomerChunkRawTypeToken: TypeToken<Any>()
