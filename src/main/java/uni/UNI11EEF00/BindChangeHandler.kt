/*
 * Handles picker changes from BillContent by mapping each column's selected index to the value at
 * that position in years and months, then storing those values in the shared year and month refs.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console

internal open class BindChangeHandler : (UniPickerViewChangeEvent) -> Unit {
    private var years: Ref<UTSArray<Number>>
    private var year: Ref<Number>
    private var month: Ref<Number>
    private var months: Ref<UTSArray<Number>>
    constructor(years: Ref<UTSArray<Number>>, year: Ref<Number>, month: Ref<Number>, months: Ref<UTSArray<Number>>) {
        this.years = years
        this.year = year
        this.month = month
        this.months = months
    }
    override fun invoke(e: UniPickerViewChangeEvent) {
        console.log(e.target?.tagName, e.type, " at src/pages/wallte/bill/bill.uvue:74")
        // value holds one index per column, year column first. For example, [2, 4] sets year to
        // years.value[2] and month to months.value[4].
        val value = e.detail.value
        console.log(this.years.value[value[0]], " at src/pages/wallte/bill/bill.uvue:76")
        this.year.value = this.years.value[value[0]]
        this.month.value = this.months.value[value[1]]
    }
}
