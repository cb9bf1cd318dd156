/*
 * Requests a product's trace info and hands the result to TraceInfoSetter for the shared ref.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

open class TraceInfoLoader (
    private val traceInfo: Ref<UTSJSONObject>
) : (Number) -> Unit {
    override operator fun invoke(productId: Number) {
        getProductTraceInfo(productId).then(TraceInfoSetter(traceInfo))
    }
}
