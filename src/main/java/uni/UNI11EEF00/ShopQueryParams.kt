/*
 * Query body for store and category lookups. It holds a snapshot of the store id, type and
 * category taken when the object is constructed.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class ShopQueryParams(storeIdRef: Ref.ObjectRef<Number>, storeTypeRef: Ref.ObjectRef<Number>, categoryIdRef: Ref.ObjectRef<Number?>) : UTSJSONObject() {
    var storeId: Number = storeIdRef.element
    var storeType: Number = storeTypeRef.element
    /**
     * Stays null when no category is chosen.
     */
    var categoryId: Number? = categoryIdRef.element
}
