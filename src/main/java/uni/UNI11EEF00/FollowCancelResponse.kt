/*
 * Callback for the unfollow request's result. On true it flips the followed flag and takes one off
 * the fan count, so 10 fans become 9. On false both stay untouched.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.minus

open class FollowCancelResponseLambda(
  _storeDetail: Ref<StoreInfoType>,
) {
  open var storeDetail: Ref<StoreInfoType> = _storeDetail
  open fun invoke(success: Boolean) {
    if (success) {
      storeDetail.value.followed = !storeDetail.value.followed
      storeDetail.value.fans = storeDetail.value.fans - 1
    }
  }
}

val FollowCancelResponse = fun(storeDetail: Ref<StoreInfoType>): Function1<Boolean, Unit> {
  return FollowCancelResponseLambda(storeDetail)::invoke
}
