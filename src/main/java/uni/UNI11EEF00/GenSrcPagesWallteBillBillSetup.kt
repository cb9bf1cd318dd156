/*
 * Sets up a bill page's state: a year list from 2000 through the current year, months 1 to 12, and
 * refs for the chosen year, month and picker indices. A picker change maps its two indices through
 * those lists into the current year and month refs. Watchers on both refs, and onLoad, call
 * loadBill. loadBill counts its calls: the first points the selected indices at today's year and
 * month, and each later call resets them to zero and empties userData and records. The returned
 * object exposes the refs and helpers to the template.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.UniPickerViewChangeEvent
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.plus
import io.dcloud.uts.toFixed
import io.dcloud.uts.utsArrayOf

object GenSrcPagesWallteBillBillSetup : (GenSrcPagesWallteBillBill) -> Any? {
    override fun invoke(__props: GenSrcPagesWallteBillBill): Any? {
        val __ins = getCurrentInstance()!!
        val _ctx = __ins.proxy as GenSrcPagesWallteBillBill
        val _cache = __ins.renderCache
        val date = Date()
        val yearOptions = UTSArray<Number>()
        val currentYear = date.getFullYear()
        val monthOptions = UTSArray<Number>()
        // getMonth is zero-based, so one is added to match the 1 to 12 month options.
        val currentMonth = date.getMonth() + 1
        val titleRef = ref<String>("")
        // 年份选项：从 2000 年到当前年份
        run {
            var year: Number = 2000
            while (year <= currentYear) {
                yearOptions.push(year)
                year++
            }
        }
        // 月份选项：1 到 12
        run {
            var month: Number = 1
            while (month <= 12) {
                monthOptions.push(month)
                month++
            }
        }
        val yearOptionsRef = ref(yearOptions)
        val currentYearRef = ref<Number>(currentYear)
        val monthOptionsRef = ref(monthOptions)
        val currentMonthRef = ref<Number>(currentMonth)
        // picker 的索引：[年份索引, 月份索引]
        val pickerValueRef = ref(utsArrayOf<Number>(currentYear - 2000, currentMonth - 1))
        val bindChange = fun(e: UniPickerViewChangeEvent) {
            val value = e.detail.value
            // value[0] indexes the year list and value[1] the month list; this code does not
            // range-check either index.
            val year = yearOptionsRef.value[value[0]]
            currentYearRef.value = year
            currentMonthRef.value = monthOptionsRef.value[value[1]]
        }
        val showPicker = ref<Boolean>(false)
        // Plain local rather than a ref, so changing it triggers no rendering; it persists across
        // loadBill calls through the closure.
        var loadCount: Number = 0
        val dataList = ref(UTSArray<Any?>())
        val selectedYearIndexRef = ref<Number>(0)
        val selectedMonthIndexRef = ref<Number>(0)
        val userData = ref(UTSJSONObject())
        val records = ref(UTSArray<Any?>())
        fun loadBill() {
            // Only the very first call takes the branch below; every call after it resets state.
            loadCount = loadCount + 1
            if (numberEquals(loadCount, 1)) {
                // 首次加载时，索引指向当前年份和当前月份
                selectedYearIndexRef.value = currentYearRef.value - 2000
                selectedMonthIndexRef.value = currentMonthRef.value - 1
                return
            }
            // 重置picker选择器为初始的状态和索引
            selectedYearIndexRef.value = 0
            selectedMonthIndexRef.value = 0
            userData.value = UTSJSONObject()
            records.value = UTSArray<Any?>()
        }
        onLoad(fun(_: OnLoadOptions) {
            loadBill()
        }
        )
        // The year and month watchers are registered separately, so one picker change that alters
        // both can run loadBill twice.
        watch(currentMonthRef, fun(_: Number) {
            loadBill()
        }
        )
        watch(currentYearRef, fun(_: Number) {
            loadBill()
        }
        )
        onMounted(fun() {
            titleRef.value = titleRef.value.trim()
        }
        )
        val getToFixed = fun(num: Number): String {
            // Always gives two decimals, e.g. 5 becomes "5.00".
            return num.toFixed(2)
        }
        val indicatorStyle = "height: 80rpx;"
        val startDate = ""
        val endDate = ""
        // Only the members listed here reach the template; userData, dataList and titleRef are not
        // exposed.
        val __returned__ = object {
            val currentYearRef = currentYearRef
            val currentMonthRef = currentMonthRef
            val selectedYearIndexRef = selectedYearIndexRef
            val selectedMonthIndexRef = selectedMonthIndexRef
            val records = records
            val showPicker = showPicker
            val indicatorStyle = indicatorStyle
            val pickerValueRef = pickerValueRef
            val bindChange = bindChange
            val startDate = startDate
            val endDate = endDate
            val getToFixed = getToFixed
            val yearOptionsRef = yearOptionsRef
            val monthOptionsRef = monthOptionsRef
        }
        return __returned__
    }
}
