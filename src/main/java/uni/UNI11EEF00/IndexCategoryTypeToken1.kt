/*
 * Type token that supplies Any as the index-category listener's response type.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class IndexCategoryTypeToken1 : TypeToken<Any>() {}
