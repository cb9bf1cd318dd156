/*
 * Success callback of the product detail request: stores the product, fills the image list, seeds
 * order info with unit price and premium, fetches trace info for some products, then hides the
 * loading indicator shown by the caller.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts.split

open class ProductDetailHandler (
    private val product: Ref<ProductType>,
    private val imageList: Ref<UTSArray<String>>,
    private val orderInfo: OrderType,
    private val getTraceInfo: (productId: Number) -> Unit
) : (ProductType) -> Unit {
    override operator fun invoke(res: ProductType) {
        console.log("商品详情",res," at src/pages/commodity/index/index.uvue:182")
        product.value = res
        
        // A null sales count becomes 0.
        product.value.sales = if (res.sales == null) 0 else res.sales
        // The main image goes first, then each comma-separated carousel entry, trimmed; e.g.
        // "a.png, b.png" appends a.png and b.png after it.
        imageList.value.push(product.value.mainImage)
        val carouselArr = product.value.carouselChart.split(",")
        carouselArr.forEach(fun(item){
            imageList.value.push(item.trim())
        })

        // Total and unit price both start at the product price.
        orderInfo.productPriceCount = product.value.price
        orderInfo.productPrice = product.value.price
        orderInfo.orderPremium = product.value.premium
        orderInfo.productId = product.value.id as Number
        orderInfo.storeId = product.value.storeId
        orderInfo.storeType = product.value.storeType
        orderInfo.productName = product.value.productName

        // 商品来源为 1 时获取溯源信息
        if (
            res.productSource == 1 &&
            res.id != null
        ) {
            getTraceInfo(res.id as Number)
        }

        hideLoading()
    }
}
