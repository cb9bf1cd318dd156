/*
 * Fills the picker-view's default slot with two picker-view-column nodes: years first, months
 * second.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.createVNode
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts.utsArrayOf
import io.dcloud.uts.utsMapOf

internal open class PickerColumnsSlot : () -> UTSArray<Any> {
    private var pickerViewColumn: Any
    private var years: Ref<UTSArray<Number>>
    private var months: Ref<UTSArray<Number>>
    constructor(pickerViewColumn: Any, years: Ref<UTSArray<Number>>, months: Ref<UTSArray<Number>>) {
        this.pickerViewColumn = pickerViewColumn
        this.years = years
        this.months = months
    }
    /**
     * Column order matters because BindChangeHandler reads the year from index 0 and the month
     * from index 1 of the change event's value. Swapping these two columns would swap that
     * mapping.
     */
    override operator fun invoke(): UTSArray<Any> {
        return utsArrayOf<Any>(
            createVNode(this.pickerViewColumn, utsMapOf("class" to "picker-view-column"), utsMapOf("default" to withSlotCtx(YearColumnSlot(this.years)), "_" to 1)), 
            createVNode(this.pickerViewColumn, utsMapOf("class" to "picker-view-column"), utsMapOf("default" to withSlotCtx(MonthColumnSlot(this.months)), "_" to 1))
        )
    }
}
