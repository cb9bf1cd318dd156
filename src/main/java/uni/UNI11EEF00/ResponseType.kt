/*
 * Holds a numeric code, a payload of type T and a message.
 */
package uni.UNI11EEF00

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

open class ResponseType<T>(@JsonNotNull
var code: Number, @JsonNotNull
var data: T, @JsonNotNull
var message: String) : UTSObject()
