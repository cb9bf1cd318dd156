/*
 * Starts the shop data load. It copies the current store, type, category and page ref values into
 * request objects, then calls three fetch functions in sequence.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

class ShopLoadAction(private val getStoreProduct: (params: UTSJSONObject) -> Unit, private val getStore: (params: UTSJSONObject) -> Unit, private val getProductCategoryList: (params: UTSJSONObject) -> Unit, private val storeId: Ref.ObjectRef<Number>, private val storeType: Ref.ObjectRef<Number>, private val categoryId: Ref.ObjectRef<Number?>, private val page: Ref.ObjectRef<Number>) : () -> Unit {
   public override fun invoke() {
        // Both objects copy the ref values at construction, so later changes to the refs do not
        // affect these requests.
        val queryParams = ShopQueryParams(storeId, storeType, categoryId)
        val params = ShopRequestParams(storeId, storeType, categoryId, page)
        // Only the product fetch gets paging fields. The store and category-list fetches share one
        // unpaged query object.
        getStoreProduct(params)
        getStore(queryParams)
        getProductCategoryList(queryParams)
    }
}
