/*
 * A JSON request body that copies the user id and a "year.month" string out of the refs once, at
 * construction.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref.ObjectRef

class PayListRequest internal constructor(userId: ObjectRef<Number>, year: Ref<Number>, month: Ref<Number>): UTSJSONObject() {
    var userId: Number = userId.element
    // Month is zero-padded to two digits, e.g. "2024.03"
    var time: String = year.value + "." + if (month.value < 10) "0" + month.value.toString() else month.value.toString()
}
