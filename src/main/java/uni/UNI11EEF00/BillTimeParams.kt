/*
 * Builds the bill query parameters. It copies userId and formats year and month into time once, at
 * construction, so later changes to the refs do not change an existing instance.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import kotlin.jvm.internal.Ref.ObjectRef

class BillTimeParams internal constructor(userIdRef: ObjectRef<Number>, yearRef: Ref<Number>, monthRef: Ref<Number>): UTSJSONObject() {
    var userId: Number = userIdRef.element
    // Month is zero-padded to two digits, e.g. "2024.03"
    var time: String = yearRef.value + "." + (if (monthRef.value < 10) {
        "0" + monthRef.value.toString()
    } else {
        monthRef.value
    })
}
