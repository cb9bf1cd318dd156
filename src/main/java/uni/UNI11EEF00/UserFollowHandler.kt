/*
 * Flips the product's followed flag when the follow request resolves true; false leaves the flag
 * unchanged.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.Ref

open class UserFollowHandler (
    private val product: Ref<ProductType>
) : (Boolean) -> Unit {
    override operator fun invoke(result: Boolean) {
        if (result) {
            product.value.followed = !product.value.followed
        }
    }
}
