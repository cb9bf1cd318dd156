package uni.UNI11EEF00

import io.dcloud.uts.gson.reflect.TypeToken

// Supplies the raw class name of the response type for the request listener.
class RealAuthRawType : TypeToken<Any>()
