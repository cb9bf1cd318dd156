/*
 * Checks a workbench label against the enabled entries in idesArray, then builds that workbench's
 * page URL from userInfo and navigates to it. The class is itself a one-argument function, so
 * invoke only forwards to open. Both Ref values are read on every call, so later changes to them
 * are seen on the next tap.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import io.dcloud.uts.encodeURIComponent
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class OpenBenchAction (
    private val idesArray: Ref<UTSArray<String>>,
    private val userInfo: Ref<UTSJSONObject>
): (String) -> Unit {
    override fun invoke(str: String) {
        open(str)
    }
    open fun open(item: String) {
        // This is an exact string match, giving null when the label is not enabled, which takes
        // the toast branch below.
        val ide =  idesArray.value.find(fun(row): Boolean {  return row == item })
        console.log(ide, " at src/pages/personal/index.uvue:126");
        if (ide == "" || ide == null) {
            showToast(ShowToastOptions(
                title = "暂未开通！"
            ));
            return
        }
        // This starts as an empty object, so the cashier and store URLs still build without a
        // storeId, though keys 1 and 2 are then absent. A non-object storeId makes the cast throw.
        val storeId =  ref(UTSJSONObject())
        if (userInfo.value["storeId"] != null) {
            storeId.value = userInfo.value["storeId"] as UTSJSONObject
        }
        var pageUrl =  ""
        // Only the first route carries all of userInfo, as URI-encoded JSON. An enabled label
        // outside these four returns without navigating.
        when(item){
            "创客" -> pageUrl = "/src/pages/workbench/maker/maker?userId=${userInfo.value["userId"]}&userInfo=${encodeURIComponent(JSON.stringify(userInfo.value))}"
            "供货商" -> pageUrl = "/src/pages/workbench/supplier/supplier?userId=${userInfo.value["userId"]}"
            "收银商家" -> pageUrl = "/src/pages/workbench/cashier/cashier?storeId=${storeId.value["1"]}&userId=${userInfo.value["userId"]}"
            "门店商家" -> pageUrl = "/src/pages/workbench/store/store?storeId=${storeId.value["2"]}&userId=${userInfo.value["userId"]}"
            else -> return
        }
        navigateTo(NavigateToOptions(
            url = pageUrl,
            success = fun(_) {},
            fail = fun(_) {},
            complete = fun(_) {},
        ))
    }
}
