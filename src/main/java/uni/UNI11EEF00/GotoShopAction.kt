/*
 * Navigates to the shop page with the product's store id as the storeId query parameter, read when
 * invoked rather than when constructed.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.Ref

open class GotoShopAction (
    private val product: Ref<ProductType>
) : () -> Unit {
    override operator fun invoke() {
        navigateTo(NavigateToOptions(
            url = "/src/components/shopComp/index?storeId=" + product.value.storeId
        ))
    }
}
