package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

/**
 * Only its raw type name reaches the listener.
 */
class UserByUserNameToken2 : TypeToken<Any>()
