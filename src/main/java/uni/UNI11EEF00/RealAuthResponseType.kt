package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

// Carries the generic response type handed to the request listener.
class RealAuthResponseType : TypeToken<Any>()
