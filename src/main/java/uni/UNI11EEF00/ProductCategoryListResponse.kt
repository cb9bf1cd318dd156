/*
 * Callback that stores the response's list entry as the new value of the first-tags ref, replacing
 * the old list rather than appending to it. The list entry must be an array of JSON objects for
 * the cast to succeed.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject

open class ProductCategoryListResponseLambda(
  _firstTags: Ref<UTSArray<UTSJSONObject>>,
) {
  open var firstTags: Ref<UTSArray<UTSJSONObject>> = _firstTags
  open fun invoke(res: UTSJSONObject) {
    firstTags.value = res.get("list") as UTSArray<UTSJSONObject>
  }
}

val ProductCategoryListResponse = fun(firstTags: Ref<UTSArray<UTSJSONObject>>): Function1<UTSJSONObject, Unit> {
  return ProductCategoryListResponseLambda(firstTags)::invoke
}
