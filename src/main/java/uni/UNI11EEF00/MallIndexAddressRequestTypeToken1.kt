/*
 * Gson TypeToken subclass whose captured type argument is Any.
 */
package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

class MallIndexAddressRequestTypeToken1 : TypeToken<Any> {
    constructor() : super()
}
