/*
 * Makes a callback that sends category query data to getProductCategorys. Once that resolves, it
 * hands the result to ProductCategoryListResponse, which replaces the shared first-tags list.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ProductCategoryListRequestLambda(
  _firstTags: Ref<UTSArray<UTSJSONObject>>,
) {
  open var firstTags: Ref<UTSArray<UTSJSONObject>> = _firstTags
  open fun invoke(data: UTSJSONObject) {
    getProductCategorys(data).then(ProductCategoryListResponse(firstTags))
  }
}

val ProductCategoryListRequest = fun(firstTags: Ref<UTSArray<UTSJSONObject>>): Function1<UTSJSONObject, Unit> {
  return ProductCategoryListRequestLambda(firstTags)::invoke
}
