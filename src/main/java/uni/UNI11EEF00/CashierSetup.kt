/*
 * Holds the cashier page's reactive state and handlers. onLoad copies storeId and userId from the
 * page query into refs, and onReady then calls get, which sends both ids in one request and splits
 * the response into separate refs for the template. get depends on onLoad having run first, or it
 * sends the default zeros. dayFlag only stores the index passed to change, and gotoOrder builds
 * its URL from the same two ids.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onReady
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

object CashierSetup : (GenSrcPagesWorkbenchCashierCashier) -> Any? {
  override fun invoke(__props: GenSrcPagesWorkbenchCashierCashier): Any? {
    val `__temp` = getCurrentInstance()!!
    val `__ins` = `__temp`.proxy
    val _this = `__ins` as GenSrcPagesWorkbenchCashierCashier
    val `__ins_renderCache` = `__temp`.renderCache
    val storeId = ref<Number>(0)
    val userId = ref<Number>(0)
    val allInfo = ref(UTSJSONObject())
    val storeCashier = ref(UTSJSONObject())
    val cashierShopMap = ref(UTSJSONObject())
    val hezuo = ref(UTSJSONObject())
    val shangpin = ref(UTSJSONObject())
    val dingdan = ref(UTSJSONObject())
    val dayFlag = ref<Number>(0)
    val yinyee = ref(UTSJSONObject())
    val get = fun(){
      showLoading(ShowLoadingOptions(title = "正在加载"))
      // The values are copied when get runs, so later ref changes do not alter a request already
      // sent.
      val params: UTSJSONObject = object : UTSJSONObject() {
        var storeId: Number = storeId.value
        var userId: Number = userId.value
      }
      getAllInfoPoas(params).then(fun(res: UTSJSONObject) {
        allInfo.value = res
        console.log("--------营业额--------->", allInfo.value, " at src/pages/workbench/cashier/cashier.uvue:30")
        // Each cast needs the key present with an object value; a missing key throws here, and
        // hideLoading is then not reached.
        storeCashier.value = res["storeCashierDO"] as UTSJSONObject
        cashierShopMap.value = res["cashierShopMap"] as UTSJSONObject
        hezuo.value = res["productCountDTO"] as UTSJSONObject
        shangpin.value = res["productCountDTO1"] as UTSJSONObject
        dingdan.value = res["productCountDTO2"] as UTSJSONObject
        yinyee.value = res["commissionDetailMap"] as UTSJSONObject
        hideLoading();
      })
    }
    val change = fun(idx: Number){
      dayFlag.value = idx
    }
    val gotoOrder = fun(){
      // With userId 5 and storeId 12, the URL ends in order?userId=5&orderType=1&storeId=12.
      navigateTo(NavigateToOptions(url = "/src/pages/workbench/order/order?userId=" + userId.value + "&orderType=1&storeId=" + storeId.value))
    }
    onReady(fun() {
      get()
    })
    onLoad(fun(e: OnLoadOptions) {
      // A missing key falls back to "0"; a non-numeric value makes toInt throw.
      storeId.value = (e["storeId"] ?: "0").toInt()
      userId.value = (e["userId"] ?: "0").toInt()
    })
    return CashierSetupResult(
      storeCashier = storeCashier,
      cashierShopMap = cashierShopMap,
      hezuo = hezuo,
      shangpin = shangpin,
      gotoOrder = gotoOrder,
      dingdan = dingdan,
      dayFlag = dayFlag,
      allInfo = allInfo,
      yinyee = yinyee,
      change = change
    )
  }
}
