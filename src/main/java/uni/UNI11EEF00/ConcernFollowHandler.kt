/*
 * Toggles the product's followed flag when the request result is true; a false result changes
 * nothing.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

open class ConcernFollowHandler (
    private val product: Ref<ProductType>
) : (Boolean) -> Unit {
    override operator fun invoke(result: Boolean) {
        if (result) {
            product.value.followed = !product.value.followed
        }
    }
}
