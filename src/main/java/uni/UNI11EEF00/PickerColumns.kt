/*
 * Builds the two columns of a month and day picker. Each column is a vnode of the supplied
 * pickerViewColumn component, and its default slot lists one item view for each entry of months or
 * days. Both arrays are read through unref inside the slot functions, so each slot render uses the
 * ref's current array.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.createElementVNode
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.toDisplayString
import io.dcloud.uniapp.vue.unref
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

/**
 * pickerViewColumn is typed Any and is passed straight to createVNode as the component for both
 * columns.
 */
open class PickerColumns(pickerViewColumn: Any, months: Ref<UTSArray<Number>>, days: Ref<UTSArray<Number>>): Function0<UTSArray<Any>> {
  val pickerViewColumn: Any
  val months: Ref<UTSArray<Number>>
  val days: Ref<UTSArray<Number>>
  init {
    this.pickerViewColumn = pickerViewColumn
    this.months = months
    this.days = days
  }
  override fun invoke(): UTSArray<Any> {
    return utsArrayOf(
      createVNode(
        this.pickerViewColumn,
        utsMapOf("class" to "left"),
        utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
          // The Fragment with flag 128 (KEYED_FRAGMENT) holds one child per month. Each child is
          // keyed by its index, so nodes are matched by position rather than by value.
          return utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(this.months), fun(item, index, __index, _cached): VNode {
              // For months [1, 2], this yields items showing 1月 and 2月, keyed 0 and 1.
              return createElementVNode("view", utsMapOf("class" to "item", "key" to index), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "text"), "" + toDisplayString(item) + "月", 1 /* TEXT */)
              ))
            }
            ), 128 /* KEYED_FRAGMENT */)
          )
        }
        ), "_" to 1)
      ),
      createVNode(
        this.pickerViewColumn,
        utsMapOf("class" to "right"),
        utsMapOf("default" to withSlotCtx(fun(): UTSArray<Any> {
          // The right column mirrors the left but lists days with the 日 suffix. For days [5], it
          // yields a single item showing 5日 keyed 0.
          return utsArrayOf(
            createElementVNode(Fragment, null, RenderHelpers.renderList(unref(this.days), fun(item, index, __index, _cached): VNode {
              return createElementVNode("view", utsMapOf("class" to "item", "key" to index), utsArrayOf(
                createElementVNode("text", utsMapOf("class" to "text"), "" + toDisplayString(item) + "日", 1 /* TEXT */)
              ))
            }
            ), 128 /* KEYED_FRAGMENT */)
          )
        }
        ), "_" to 1)
      )
    )
  }
}
