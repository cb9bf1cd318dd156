/*
 * Toggles whether the user follows a store. If the shared store detail is already followed, it
 * calls takeOffStore with the current store id. Otherwise it builds follow data from the stored
 * user info and the store id and calls userFollowConcemStore. Either way, the matching response
 * handler updates the same store detail ref.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uniapp.extapi.getStorageSync

open class ClickFollowActionLambda(
  _storeDetail: Ref<StoreInfoType>,
  _storeId: kotlin.jvm.internal.Ref.ObjectRef<Number>,
) {
  open var storeDetail: Ref<StoreInfoType> = _storeDetail
  open var storeId: kotlin.jvm.internal.Ref.ObjectRef<Number> = _storeId
  open fun invoke() {
    if (storeDetail.value.followed) {
      takeOffStore(storeId.element).then(FollowCancelResponse(storeDetail))
    } else {
      // Requires a string holding a JSON object to be stored under userInfo.
      val userInfo = JSON.parse(getStorageSync("userInfo") as String) as UTSJSONObject
      val data = FollowData(userInfo, storeId)
      userFollowConcemStore(data).then(FollowAddResponse(storeDetail))
    }
  }
}

val ClickFollowAction = fun(storeDetail: Ref<StoreInfoType>, storeId: kotlin.jvm.internal.Ref.ObjectRef<Number>): Function0<Unit> {
  return ClickFollowActionLambda(storeDetail, storeId)::invoke
}
