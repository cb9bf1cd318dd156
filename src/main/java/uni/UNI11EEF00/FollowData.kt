/*
 * Builds the follow request body from three values: the user id from the stored user info, the
 * store id holder's value at construction time, and a storeType of 1.
 */
package uni.UNI11EEF00

import io.dcloud.uts.UTSJSONObject
import kotlin.jvm.internal.Ref

open class FollowDataObject(
  userInfo: UTSJSONObject,
  _storeIdRef: Ref.ObjectRef<Number>,
) : UTSJSONObject() {
  open var userId: Any? = userInfo.get("id")
  open var storeId: Number = _storeIdRef.element
  open var storeType: Number = 1
}

val FollowData = fun(userInfo: UTSJSONObject, storeIdRef: Ref.ObjectRef<Number>): UTSJSONObject {
  return FollowDataObject(userInfo, storeIdRef)
}
