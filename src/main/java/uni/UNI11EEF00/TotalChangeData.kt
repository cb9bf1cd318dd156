/*
 * Builds the product query body used when the category changes. Store id, store type, category id
 * and page number are copied from their holders, and the page size is fixed at 20. The copies
 * happen at construction, so TotalChangeHandler sets the new category id before building this
 * object.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

open class TotalChangeDataObject(
  _storeIdRef: Ref.ObjectRef<Number>,
  _storeTypeRef: Ref.ObjectRef<Number>,
  _categoryIdRef: Ref.ObjectRef<Number>,
  _pageRef: Ref.ObjectRef<Number>,
) : UTSJSONObject() {
  open var storeId: Number = _storeIdRef.element
  open var storeType: Number = _storeTypeRef.element
  open var categoryId: Number? = _categoryIdRef.element
  open var pageNum: Number = _pageRef.element
  open var pageSize: Number = 20
}

val TotalChangeData = fun(
  storeIdRef: Ref.ObjectRef<Number>,
  storeTypeRef: Ref.ObjectRef<Number>,
  categoryIdRef: Ref.ObjectRef<Number>,
  pageRef: Ref.ObjectRef<Number>,
): UTSJSONObject {
  return TotalChangeDataObject(storeIdRef, storeTypeRef, categoryIdRef, pageRef)
}
