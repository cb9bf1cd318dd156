/*
 * Wraps an OrderType as a reactive proxy over the instance given as __v_raw. Each of the fourteen
 * order properties is overridden: a read goes through trackReactiveGet, and a write checks
 * __v_canSet, saves the old raw value, assigns the new one on __v_raw and then calls
 * triggerReactiveSet with the old and new values. The order data read and written this way is kept
 * in __v_raw, and the wrapper adds the readonly, shallow and skip flags. OrderType.__v_create
 * builds one wrapper, and __v_clone makes more over the same raw object with other flags.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The values handed to the OrderType constructor only fill its parameters. Every property below is
 * overridden with its own accessors that read and write __v_raw, so later changes made directly on
 * the raw object are still seen through this wrapper.
 */
open class OrderTypeReactiveObject(
    override var `__v_raw`: OrderType,
    override var `__v_isReadonly`: Boolean,
    override var `__v_isShallow`: Boolean,
    override var `__v_skip`: Boolean,
) : OrderType(`__v_raw`.productId, `__v_raw`.productCount, `__v_raw`.productPriceCount, `__v_raw`.orderPremium, `__v_raw`.productName, `__v_raw`.productPrice, `__v_raw`.storeId, `__v_raw`.payUserId, `__v_raw`.storeType, `__v_raw`.storeAvatar, `__v_raw`.mainIamge, `__v_raw`.storeName, `__v_raw`.catOrder, `__v_raw`.productCartId), IUTSReactive<OrderType> {
    /**
     * Builds a sibling wrapper over the same __v_raw, not over this wrapper, so wrappers never
     * nest and accessors touch the raw order directly. For example, a readonly clone made from a
     * writable wrapper shares the raw object, so a write through the writable one is visible when
     * read through the clone.
     */
    override fun `__v_clone`(`__v_isReadonly`: Boolean, `__v_isShallow`: Boolean, `__v_skip`: Boolean): OrderTypeReactiveObject {
        return OrderTypeReactiveObject(this.`__v_raw`, `__v_isReadonly`, `__v_isShallow`, `__v_skip`)
    }
    /**
     * Every property follows this pattern. Its key string must equal the property name and be the
     * same in the getter and the setter, or reads and writes would be tracked and triggered under
     * different keys.
     */
    override var productId: Number
        get() {
            // Hands the raw target, the key and the current raw value, with this wrapper's
            // readonly and shallow flags, to trackReactiveGet, and returns whatever that call
            // gives back instead of the raw value itself.
            return trackReactiveGet(this.`__v_raw`, "productId", this.`__v_raw`.productId, isReadonly = this.`__v_isReadonly`, isShallow = this.`__v_isShallow`)
        }
        set(value) {
            // When __v_canSet rejects the key, the assignment is silently dropped: no exception is
            // thrown and the raw value stays as it was.
            if (this.`__v_canSet`("productId") == false) {
                return
            }
            // The old value must be read before the assignment, because afterwards the raw field
            // already holds the new value and triggerReactiveSet would receive the new value
            // twice.
            val rawValue = this.`__v_raw`.productId
            // The write goes to the shared raw object, so the raw OrderType and every wrapper over
            // it, clones included, see the new value.
            this.`__v_raw`.productId = value
            // The setter does no equality check, so triggerReactiveSet is called even when the new
            // value equals the old one.
            triggerReactiveSet(this.`__v_raw`, "productId", rawValue, value)
        }
    /**
     * productCount is typed String, unlike the numeric price and id properties, so any value
     * stored through it must already be text.
     */
    override var productCount: String
        get() {
            return trackReactiveGet(this.`__v_raw`, "productCount", this.`__v_raw`.productCount, isReadonly = this.`__v_isReadonly`, isShallow = this.`__v_isShallow`)
        }
        set(value) {
            if (this.`__v_canSet`("productCount") == false) {
                return
            }
            val rawValue = this.`__v_raw`.productCount
            this.`__v_raw`.productCount = value
            triggerReactiveSet(this.`__v_raw`, "productCount", rawValue, value)
        }
    override var productPriceCount: Number
        get() {
            return trackReactiveGet(this.`__v_raw`, "productPriceCount", this.`__v_raw`.productPriceCount, isReadonly = this.`__v_isReadonly`, isShallow = this.`__v_isShallow`)
        }
        set(value) {
            if (this.`__v_canSet`("productPriceCount") == false) {
                return
            }
            val rawValue = this.`__v_raw`.productPriceCount
            this.`__v_raw`.productPriceCount = value
            triggerReactiveSet(this.`__v_raw`, "productPriceCount", rawValue, value)
        }
    override var orderPremium: Number
        get() {
            return trackReactiveGet(this.`__v_raw`, "orderPremium", this.`__v_raw`.orderPremium, isReadonly = this.`__v_isReadonly`, isShallow = this.`__v_isShallow`)
        }
        set(value) {
            if (this.`__v_canSet`("orderPremium") == false) {
                return
            }
            val rawValue = this.`__v_raw`.orderPremium
            this.`__v_raw`.orderPremium = value
            triggerReactiveSet(this.`__v_raw`, "orderPremium", rawValue, value)
        }
    override var productName: String
        get() {
            return trackReactiveGet(this.`__v_raw`, "productName", this.`__v_raw`.productName, isReadonly = this.`__v_isReadonly`, isShallow = this.`__v_isShallow`)
        }
        set(value) {
            if (this.`__v_canSet`("productName") == false) {
                return
            }
            val rawValue = this.`__v_raw`.productName
            this.`__v_raw`.productName = value
            triggerReactiveSet(this.`__v_raw`, "productName", rawValue, value)
        }
    override var productPrice: Number
        get() {
            return trackReactiveGet(this.`__v_raw`, "productPrice", this.`__v_raw`.productPrice, isReadonly = this.`__v_isReadonly`, isShallow = this.`__v_isShallow`)
        }
        set(value) {
            if (this.`__v_canSet`("productPrice") == false) {
                return
            }
            val rawValue = this.`__v_raw`.productPrice
            this.`__v_raw`.productPrice = value
            triggerReactiveSet(this.`__v_raw`, "productPrice", rawValue, value)
        }
    override var storeId: Number
        get() {
            return trackReactiveGet(this.`__v_raw`, "storeId", this.`__v_raw`.storeId, isReadonly = this.`__v_isReadonly`, isShallow = this.`__v_isShallow`)
        }
        set(value) {
            if (this.`__v_canSet`("storeId") == false) {
                return
            }
            val rawValue = this.`__v_raw`.storeId
            this.`__v_raw`.storeId = value
            triggerReactiveSet(this.`__v_raw`, "storeId", rawValue, value)
        }
    override var payUserId: Number
        get() {
            return trackReactiveGet(this.`__v_raw`, "payUserId", this.`__v_raw`.payUserId, isReadonly = this.`__v_isReadonly`, isShallow = this.`__v_isShallow`)
        }
        set(value) {
            if (this.`__v_canSet`("payUserId") == false) {
                return
            }
            val rawValue = this.`__v_raw`.payUserId
            this.`__v_raw`.payUserId = value
            triggerReactiveSet(this.`__v_raw`, "payUserId", rawValue, value)
        }
    override var storeType: Number
        get() {
            return trackReactiveGet(this.`__v_raw`, "storeType", this.`__v_raw`.storeType, isReadonly = this.`__v_isReadonly`, isShallow = this.`__v_isShallow`)
        }
        set(value) {
            if (this.`__v_canSet`("storeType") == false) {
                return
            }
            val rawValue = this.`__v_raw`.storeType
            this.`__v_raw`.storeType = value
            triggerReactiveSet(this.`__v_raw`, "storeType", rawValue, value)
        }
    override var storeAvatar: String
        get() {
            return trackReactiveGet(this.`__v_raw`, "storeAvatar", this.`__v_raw`.storeAvatar, isReadonly = this.`__v_isReadonly`, isShallow = this.`__v_isShallow`)
        }
        set(value) {
            if (this.`__v_canSet`("storeAvatar") == false) {
                return
            }
            val rawValue = this.`__v_raw`.storeAvatar
            this.`__v_raw`.storeAvatar = value
            triggerReactiveSet(this.`__v_raw`, "storeAvatar", rawValue, value)
        }
    override var mainIamge: String
        get() {
            return trackReactiveGet(this.`__v_raw`, "mainIamge", this.`__v_raw`.mainIamge, isReadonly = this.`__v_isReadonly`, isShallow = this.`__v_isShallow`)
        }
        set(value) {
            if (this.`__v_canSet`("mainIamge") == false) {
                return
            }
            val rawValue = this.`__v_raw`.mainIamge
            this.`__v_raw`.mainIamge = value
            triggerReactiveSet(this.`__v_raw`, "mainIamge", rawValue, value)
        }
    override var storeName: String
        get() {
            return trackReactiveGet(this.`__v_raw`, "storeName", this.`__v_raw`.storeName, isReadonly = this.`__v_isReadonly`, isShallow = this.`__v_isShallow`)
        }
        set(value) {
            if (this.`__v_canSet`("storeName") == false) {
                return
            }
            val rawValue = this.`__v_raw`.storeName
            this.`__v_raw`.storeName = value
            triggerReactiveSet(this.`__v_raw`, "storeName", rawValue, value)
        }
    /**
     * catOrder and productCartId are the only nullable properties; null is passed to
     * trackReactiveGet and triggerReactiveSet like any other value.
     */
    override var catOrder: Number?
        get() {
            return trackReactiveGet(this.`__v_raw`, "catOrder", this.`__v_raw`.catOrder, isReadonly = this.`__v_isReadonly`, isShallow = this.`__v_isShallow`)
        }
        set(value) {
            if (this.`__v_canSet`("catOrder") == false) {
                return
            }
            // For an order whose catOrder is null, setting 3 records rawValue as null and then
            // triggers with null as the old value and 3 as the new one.
            val rawValue = this.`__v_raw`.catOrder
            this.`__v_raw`.catOrder = value
            triggerReactiveSet(this.`__v_raw`, "catOrder", rawValue, value)
        }
    override var productCartId: Number?
        get() {
            return trackReactiveGet(this.`__v_raw`, "productCartId", this.`__v_raw`.productCartId, isReadonly = this.`__v_isReadonly`, isShallow = this.`__v_isShallow`)
        }
        set(value) {
            if (this.`__v_canSet`("productCartId") == false) {
                return
            }
            val rawValue = this.`__v_raw`.productCartId
            this.`__v_raw`.productCartId = value
            // This trigger ends the last setter. A setter returns nothing, so a caller cannot tell
            // a dropped write from an applied one except by reading the property back.
            triggerReactiveSet(this.`__v_raw`, "productCartId", rawValue, value)
        }
}
