/*
 * Callback that replaces the whole store detail ref with the fetched store info, so every field
 * now comes from the response.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

open class StoreResponseLambda(
  _storeDetail: Ref<StoreInfoType>,
) {
  open var storeDetail: Ref<StoreInfoType> = _storeDetail
  open fun invoke(res: StoreInfoType) {
    storeDetail.value = res
  }
}

val StoreResponse = fun(storeDetail: Ref<StoreInfoType>): Function1<StoreInfoType, Unit> {
  return StoreResponseLambda(storeDetail)::invoke
}
