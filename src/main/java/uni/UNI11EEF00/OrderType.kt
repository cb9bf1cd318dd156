/*
 * Describes one order line (product, price, store and payer) as a reactive object whose reactive
 * form is an OrderTypeReactiveObject.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class OrderType(
    @JsonNotNull
    open var productId: Number,
    @JsonNotNull
    open var productCount: String,
    @JsonNotNull
    open var productPriceCount: Number,
    @JsonNotNull
    open var orderPremium: Number,
    @JsonNotNull
    open var productName: String,
    @JsonNotNull
    open var productPrice: Number,
    @JsonNotNull
    open var storeId: Number,
    @JsonNotNull
    open var payUserId: Number,
    @JsonNotNull
    open var storeType: Number,
    @JsonNotNull
    open var storeAvatar: String,
    @JsonNotNull
    open var mainIamge: String,
    @JsonNotNull
    open var storeName: String,
    open var catOrder: Number? = null,
    open var productCartId: Number? = null,
) : UTSReactiveObject() {
    /**
     * Overrides the UTSReactiveObject hook so that a reactive view of this order is an
     * OrderTypeReactiveObject over this same instance, with the readonly, shallow and skip flags
     * passed through unchanged.
     */
    override fun `__v_create`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): UTSReactiveObject {
        return OrderTypeReactiveObject(this, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
}
