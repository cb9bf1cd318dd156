/*
 * For Any, its raw type's name is java.lang.Object, which is passed to the listener.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class IndexCategoryTypeToken2 : TypeToken<Any>() {}
