/*
 * Captures Any; its raw class name read by the executor is java.lang.Object.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class ProductsByTgIdToken2 : TypeToken<Any>()
