/*
 * Callback for the follow request's result. On true it flips the followed flag, which is false
 * when this path is taken, and adds one to the fan count. On false nothing changes.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.plus

open class FollowAddResponseLambda(
  _storeDetail: Ref<StoreInfoType>,
) {
  open var storeDetail: Ref<StoreInfoType> = _storeDetail
  open fun invoke(success: Boolean) {
    if (success) {
      storeDetail.value.followed = !storeDetail.value.followed
      storeDetail.value.fans = storeDetail.value.fans + 1
    }
  }
}

val FollowAddResponse = fun(storeDetail: Ref<StoreInfoType>): Function1<Boolean, Unit> {
  return FollowAddResponseLambda(storeDetail)::invoke
}
