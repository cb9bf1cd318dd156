/*
 * Builds the bill page's state as refs, wires loading to page hooks and watchers, and returns the
 * render over those same refs. The onLoad callback, both watchers and the render share the ref
 * objects, so data written by a load shows on the page and a change to year or month starts a new
 * load.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.vue.onMounted
import io.dcloud.uniapp.vue.ref
import io.dcloud.uniapp.vue.watch
import io.dcloud.uts.Date
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.utsArrayOf
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * Setup of the bill page (/src/pages/wallte/bill/bill?userId=): the month's totals and bill days for
 * the user, reloaded when the picker changes the year or month; returns the render.
 */
internal fun BillSetupAction(__props: GenSrcPagesWallteBillBill): Any? {
    val date = Date()
    val userId = ObjectRef<Number>().apply { element = 0 }
    val year = ref<Number>(date.getFullYear())
    val month = ref<Number>(date.getMonth() + 1)
    val years = ref(UTSArray<Number>())
    val months = ref(UTSArray<Number>())
    // years runs from 2000 through the current year and months from 1 to 12; value holds picker
    // indexes into them, so in March 2024 it is [24, 2].
    for (y in 2000..year.value.toInt()) years.value.push(y)
    for (m in 1..12) months.value.push(m)
    val value = ref(utsArrayOf<Number>(year.value - 2000, month.value - 1))
    val totalAmountMap = ref(UTSJSONObject())
    val billDtoList = ref(UTSArray<UTSJSONObject>())
    val zhichu = ref<Number>(0)
    val shouru = ref<Number>(0)
    val openDlg = ref(false)
    val nickname = ref("")
    onLoad(BillLoadCallback(userId, year, month, totalAmountMap, billDtoList, zhichu, shouru))
    onMounted(BillNicknameLoader(nickname))
    // Each watcher fires for its own ref, so a change to both year and month starts two loads.
    watch(year, BillYearWatcher(userId, year, month, totalAmountMap, billDtoList, zhichu, shouru))
    watch(month, BillMonthWatcher(userId, year, month, totalAmountMap, billDtoList, zhichu, shouru))
    return BillContent(year, month, zhichu, shouru, billDtoList, openDlg, "height: 50px;", value, BindChangeHandler(years, year, month, months), "", "", ToFixedFormatter, years, months)
}
