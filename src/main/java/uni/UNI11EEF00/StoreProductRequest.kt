/*
 * Makes a callback that shows a loading indicator and then requests the store's product info with
 * the given query. StoreProductResponse later fills the product list and hides the indicator.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class StoreProductRequestLambda(
  _productList: Ref<UTSArray<UTSJSONObject>>,
) {
  open var productList: Ref<UTSArray<UTSJSONObject>> = _productList
  open fun invoke(data: UTSJSONObject) {
    // The indicator stays up until StoreProductResponse calls hideLoading.
    showLoading(ShowLoadingOptions(title = "正在加载"))
    getCashierProductInfo(data).then(StoreProductResponse(productList))
  }
}

val StoreProductRequest = fun(productList: Ref<UTSArray<UTSJSONObject>>): Function1<UTSJSONObject, Unit> {
  return StoreProductRequestLambda(productList)::invoke
}
