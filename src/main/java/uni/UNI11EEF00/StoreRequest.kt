/*
 * Makes a callback that fetches store cover info for the given query and passes the result to
 * StoreResponse, which replaces the shared store detail.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject

open class StoreRequestLambda(
  _storeDetail: Ref<StoreInfoType>,
) {
  open var storeDetail: Ref<StoreInfoType> = _storeDetail
  open fun invoke(data: UTSJSONObject) {
    getStoreCashierCoverInfo(data).then(StoreResponse(storeDetail))
  }
}

val StoreRequest = fun(storeDetail: Ref<StoreInfoType>): Function1<UTSJSONObject, Unit> {
  return StoreRequestLambda(storeDetail)::invoke
}
