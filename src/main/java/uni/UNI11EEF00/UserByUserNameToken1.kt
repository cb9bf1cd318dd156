package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Supplies the type Any to the request listener.
 */
class UserByUserNameToken1 : TypeToken<Any>()
