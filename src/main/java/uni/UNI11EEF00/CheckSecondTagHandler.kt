/*
 * Wraps a reactive index ref in a one-argument callback that writes whatever index it receives
 * into that ref.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

open class CheckSecondTagHandlerLambda(
  _filterIndex: Ref<Number>,
) {
  open var filterIndex: Ref<Number> = _filterIndex
  open fun invoke(idx: Number) {
    filterIndex.value = idx
  }
}

val CheckSecondTagHandler = fun(filterIndex: Ref<Number>): Function1<Number, Unit> {
  return CheckSecondTagHandlerLambda(filterIndex)::invoke
}
