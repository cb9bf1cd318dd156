/*
 * Starts loading a product's details: shows a loading indicator, then requests the product by id
 * and hands the result to ProductDetailHandler, which fills the shared refs and order info and
 * hides the indicator.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import uts.sdk.modules.DCloudUniPrompt.ShowLoadingOptions

open class ProductLoader (
    private val product: Ref<ProductType>,
    private val imageList: Ref<UTSArray<String>>,
    private val orderInfo: OrderType,
    private val getTraceInfo: (productId: Number) -> Unit
) : (Number) -> Unit {
    override operator fun invoke(productId: Number) {
        showLoading(
            ShowLoadingOptions(
                title = "正在加载数据" 
            )
        )

        getProductDetailById(productId).then(ProductDetailHandler(product, imageList, orderInfo, getTraceInfo))
    }
}
