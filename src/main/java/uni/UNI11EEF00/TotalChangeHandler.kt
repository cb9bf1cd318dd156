/*
 * Handles a switch of the top-level category. It records the selected index in a reactive ref and
 * stores the new category id in a shared holder. It then builds a fresh query from the store id,
 * type, category and page holders and passes that query to the supplied product-fetch callback.
 * The category holder is shared with its creator, so the id written here stays visible to later
 * requests built from it.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

// categoryId, storeId, storeType and page are plain captured variables, not reactive refs
open class TotalChangeHandlerLambda(
  _totalIndex: Ref<Number>,
  _categoryId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  _getStoreProduct: (UTSJSONObject) -> Unit,
  _storeId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  _storeType: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  _page: kotlin.jvm.internal.Ref.ObjectRef<Number>,
) {
  open var totalIndex: Ref<Number> = _totalIndex
  open var categoryId: kotlin.jvm.internal.Ref.ObjectRef<Number> = _categoryId
  open var getStoreProduct: (UTSJSONObject) -> Unit = _getStoreProduct
  open var storeId: kotlin.jvm.internal.Ref.ObjectRef<Number> = _storeId
  open var storeType: kotlin.jvm.internal.Ref.ObjectRef<Number> = _storeType
  open var page: kotlin.jvm.internal.Ref.ObjectRef<Number> = _page
  open fun invoke(idx: Number, id: Number) {
    totalIndex.value = idx
    // This must come before the data is built, because TotalChangeData copies the holder's value
    // at construction.
    categoryId.element = id
    val data = TotalChangeData(storeId, storeType, categoryId, page)
    getStoreProduct(data)
  }
}

val TotalChangeHandler = fun(
  totalIndex: Ref<Number>,
  categoryId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  getStoreProduct: (UTSJSONObject) -> Unit,
  storeId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  storeType: kotlin.jvm.internal.Ref.ObjectRef<Number>,
  page: kotlin.jvm.internal.Ref.ObjectRef<Number>,
): Function2<Number, Number, Unit> {
  return TotalChangeHandlerLambda(totalIndex, categoryId, getStoreProduct, storeId, storeType, page)::invoke
}
