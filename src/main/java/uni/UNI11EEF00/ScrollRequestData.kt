/*
 * Builds a paged product query body from four captured number holders plus a fixed page size of
 * 20. Each field copies its holder's element when the object is made. Changing a holder afterwards
 * therefore leaves an already built body unchanged, so a new body must be built.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

open class ScrollRequestDataObject(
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

val ScrollRequestData = fun(
  storeIdRef: Ref.ObjectRef<Number>,
  storeTypeRef: Ref.ObjectRef<Number>,
  categoryIdRef: Ref.ObjectRef<Number>,
  pageRef: Ref.ObjectRef<Number>,
): UTSJSONObject {
  return ScrollRequestDataObject(storeIdRef, storeTypeRef, categoryIdRef, pageRef)
}
