/*
 * Response side of the product request. It logs the raw result, replaces the product list ref with
 * the response's list, and then hides the loading indicator opened by StoreProductRequest.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

open class StoreProductResponseLambda(
  _productList: Ref<UTSArray<UTSJSONObject>>,
) {
  open var productList: Ref<UTSArray<UTSJSONObject>> = _productList
  open fun invoke(res: UTSJSONObject) {
    console.log("获取商铺商品详细", res, " at src/components/shopComp/index.uvue:83")
    // The list entry must be an array of JSON objects. If the cast throws here, hideLoading below
    // is not reached.
    productList.value = res.get("list") as UTSArray<UTSJSONObject>
    hideLoading()
  }
}

val StoreProductResponse = fun(productList: Ref<UTSArray<UTSJSONObject>>): Function1<UTSJSONObject, Unit> {
  return StoreProductResponseLambda(productList)::invoke
}
