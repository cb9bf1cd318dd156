/*
 * Replaces the traceInfo ref's whole value with the resolved response object.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

open class TraceInfoSetter (
    private val traceInfo: Ref<UTSJSONObject>
) : (UTSJSONObject) -> Unit {
    override operator fun invoke(res: UTSJSONObject) {
        traceInfo.value = res
    }
}
