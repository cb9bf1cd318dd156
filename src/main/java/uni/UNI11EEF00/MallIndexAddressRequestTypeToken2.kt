/*
 * Gson TypeToken subclass that also captures Any as its type argument.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class MallIndexAddressRequestTypeToken2 : TypeToken<Any> {
    constructor() : super()
}
