/*
 * Paged product request body. It has the same snapshot fields as ShopQueryParams, plus pageNum
 * read from its ref.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class ShopRequestParams(storeIdRef: Ref.ObjectRef<Number>, storeTypeRef: Ref.ObjectRef<Number>, categoryIdRef: Ref.ObjectRef<Number?>, pageNumRef: Ref.ObjectRef<Number>) : UTSJSONObject() {
    var storeId: Number = storeIdRef.element
    var storeType: Number = storeTypeRef.element
    var categoryId: Number? = categoryIdRef.element
    var pageNum: Number = pageNumRef.element
    /**
     * The page size is always 20 and does not depend on any ref.
     */
    var pageSize: Number = 20
}
