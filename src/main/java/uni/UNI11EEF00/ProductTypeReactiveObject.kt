/*
 * Wraps a ProductType in a reactive view. Each property getter reports the read through
 * trackReactiveGet. Each setter first asks __v_canSet, then writes the raw object and reports the
 * old and new values through triggerReactiveSet. Reads and writes always go to __v_raw, so
 * wrappers made by __v_clone over one product share its data and differ only in their readonly,
 * shallow and skip flags. No call order is required, because each setter reads the old value
 * itself before writing.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

/**
 * The superclass constructor receives a copy of every field of __v_raw. The overriding accessors
 * below never read those copies; they read and write __v_raw directly, so a change made on the raw
 * product is seen through this wrapper too.
 */
open class ProductTypeReactiveObject (
        __v_raw: ProductType,
        __v_isReadonly: Boolean,
        __v_isShallow: Boolean,
        __v_skip: Boolean,
) : ProductType(__v_raw.address, __v_raw.catCount, __v_raw.carouselChart, __v_raw.sales, __v_raw.storeName, __v_raw.mainVideo, __v_raw.premium, __v_raw.storeId, __v_raw.storeType, __v_raw.price, __v_raw.inventory, __v_raw.fans, __v_raw.title, __v_raw.storeLogo, __v_raw.productSource, __v_raw.id, __v_raw.productName, __v_raw.info, __v_raw.followed, __v_raw.mainImage, __v_raw.videoCover, __v_raw.productCollect), IUTSReactive<ProductType> {
    /**
     * The wrapped product. Every accessor here delegates to it, and it is the target object handed
     * to both trackReactiveGet and triggerReactiveSet.
     */
    final override var __v_raw: ProductType
    /**
     * Forwarded to trackReactiveGet on each read. The setters here do not test it themselves; they
     * rely on __v_canSet to decide whether a write goes through.
     */
    final override var __v_isReadonly: Boolean
    /**
     * Forwarded to trackReactiveGet on each read alongside the readonly flag. No setter in this
     * class reads it.
     */
    final override var __v_isShallow: Boolean
    /**
     * Stored to satisfy IUTSReactive; no accessor in this class reads it.
     */
    final override var __v_skip: Boolean
    /**
     * The constructor parameters are plain parameters, not properties, so the four overridden
     * flags must be assigned here or they would stay uninitialised.
     */
    init {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a new wrapper over the same __v_raw with the flags passed in, not this wrapper's
     * flags. For example, cloning a writable wrapper with __v_isReadonly = true gives a view whose
     * reads pass true to trackReactiveGet, while both views still share one product.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ProductTypeReactiveObject {
        return ProductTypeReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    /**
     * The getter returns whatever trackReactiveGet yields for the current raw value. The string
     * key must match the property name, and the same pattern repeats for every property below.
     */
    override var address: String
        get() {
            return trackReactiveGet(this.__v_raw, "address", this.__v_raw.address, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the setter returns before touching __v_raw, so the raw
            // value is unchanged and no change is reported.
            if (!__v_canSet("address")) {
                return
            }
            // The old value is captured before the write; reading it afterwards would hand
            // triggerReactiveSet the new value twice.
            val oldValue = this.__v_raw.address
            this.__v_raw.address = value
            triggerReactiveSet<String>(this.__v_raw, "address", oldValue, value)
        }
    /**
     * Declared Any?, so null and values of any type pass through unchanged. The type argument
     * given to triggerReactiveSet matches this declared type, as it does for every property.
     */
    override var catCount: Any?
        get() {
            return trackReactiveGet(this.__v_raw, "catCount", this.__v_raw.catCount, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("catCount")) {
                return
            }
            val oldValue = this.__v_raw.catCount
            this.__v_raw.catCount = value
            triggerReactiveSet<Any?>(this.__v_raw, "catCount", oldValue, value)
        }
    override var carouselChart: String
        get() {
            return trackReactiveGet(this.__v_raw, "carouselChart", this.__v_raw.carouselChart, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("carouselChart")) {
                return
            }
            val oldValue = this.__v_raw.carouselChart
            this.__v_raw.carouselChart = value
            triggerReactiveSet<String>(this.__v_raw, "carouselChart", oldValue, value)
        }
    /**
     * Nullable, so writing null is stored as-is and reported with the previous value like any
     * other change.
     */
    override var sales: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "sales", this.__v_raw.sales, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("sales")) {
                return
            }
            val oldValue = this.__v_raw.sales
            this.__v_raw.sales = value
            triggerReactiveSet<Number?>(this.__v_raw, "sales", oldValue, value)
        }
    override var storeName: String
        get() {
            return trackReactiveGet(this.__v_raw, "storeName", this.__v_raw.storeName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("storeName")) {
                return
            }
            val oldValue = this.__v_raw.storeName
            this.__v_raw.storeName = value
            triggerReactiveSet<String>(this.__v_raw, "storeName", oldValue, value)
        }
    /**
     * Nullable string; a null read is passed to trackReactiveGet unchanged.
     */
    override var mainVideo: String?
        get() {
            return trackReactiveGet(this.__v_raw, "mainVideo", this.__v_raw.mainVideo, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mainVideo")) {
                return
            }
            val oldValue = this.__v_raw.mainVideo
            this.__v_raw.mainVideo = value
            triggerReactiveSet<String?>(this.__v_raw, "mainVideo", oldValue, value)
        }
    override var premium: Number
        get() {
            return trackReactiveGet(this.__v_raw, "premium", this.__v_raw.premium, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("premium")) {
                return
            }
            val oldValue = this.__v_raw.premium
            this.__v_raw.premium = value
            triggerReactiveSet<Number>(this.__v_raw, "premium", oldValue, value)
        }
    override var storeId: Number
        get() {
            return trackReactiveGet(this.__v_raw, "storeId", this.__v_raw.storeId, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("storeId")) {
                return
            }
            val oldValue = this.__v_raw.storeId
            this.__v_raw.storeId = value
            triggerReactiveSet<Number>(this.__v_raw, "storeId", oldValue, value)
        }
    override var storeType: Number
        get() {
            return trackReactiveGet(this.__v_raw, "storeType", this.__v_raw.storeType, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("storeType")) {
                return
            }
            val oldValue = this.__v_raw.storeType
            this.__v_raw.storeType = value
            triggerReactiveSet<Number>(this.__v_raw, "storeType", oldValue, value)
        }
    /**
     * Worked case: the raw price is 10 and a caller sets 12 on a writable wrapper. oldValue
     * becomes 10, __v_raw.price becomes 12, and triggerReactiveSet receives 10 and 12. Later reads
     * through this wrapper or any clone pass 12 to trackReactiveGet.
     */
    override var price: Number
        get() {
            return trackReactiveGet(this.__v_raw, "price", this.__v_raw.price, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("price")) {
                return
            }
            val oldValue = this.__v_raw.price
            this.__v_raw.price = value
            triggerReactiveSet<Number>(this.__v_raw, "price", oldValue, value)
        }
    override var inventory: Number
        get() {
            return trackReactiveGet(this.__v_raw, "inventory", this.__v_raw.inventory, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("inventory")) {
                return
            }
            val oldValue = this.__v_raw.inventory
            this.__v_raw.inventory = value
            triggerReactiveSet<Number>(this.__v_raw, "inventory", oldValue, value)
        }
    override var fans: Number
        get() {
            return trackReactiveGet(this.__v_raw, "fans", this.__v_raw.fans, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fans")) {
                return
            }
            val oldValue = this.__v_raw.fans
            this.__v_raw.fans = value
            triggerReactiveSet<Number>(this.__v_raw, "fans", oldValue, value)
        }
    override var title: String
        get() {
            return trackReactiveGet(this.__v_raw, "title", this.__v_raw.title, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return
            }
            val oldValue = this.__v_raw.title
            this.__v_raw.title = value
            triggerReactiveSet<String>(this.__v_raw, "title", oldValue, value)
        }
    override var storeLogo: String
        get() {
            return trackReactiveGet(this.__v_raw, "storeLogo", this.__v_raw.storeLogo, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("storeLogo")) {
                return
            }
            val oldValue = this.__v_raw.storeLogo
            this.__v_raw.storeLogo = value
            triggerReactiveSet<String>(this.__v_raw, "storeLogo", oldValue, value)
        }
    override var productSource: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "productSource", this.__v_raw.productSource, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("productSource")) {
                return
            }
            val oldValue = this.__v_raw.productSource
            this.__v_raw.productSource = value
            triggerReactiveSet<Number?>(this.__v_raw, "productSource", oldValue, value)
        }
    /**
     * Accepts any type or null; nothing here ties id to a number or a string.
     */
    override var id: Any?
        get() {
            return trackReactiveGet(this.__v_raw, "id", this.__v_raw.id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            val oldValue = this.__v_raw.id
            this.__v_raw.id = value
            triggerReactiveSet<Any?>(this.__v_raw, "id", oldValue, value)
        }
    override var productName: String
        get() {
            return trackReactiveGet(this.__v_raw, "productName", this.__v_raw.productName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("productName")) {
                return
            }
            val oldValue = this.__v_raw.productName
            this.__v_raw.productName = value
            triggerReactiveSet<String>(this.__v_raw, "productName", oldValue, value)
        }
    override var info: String
        get() {
            return trackReactiveGet(this.__v_raw, "info", this.__v_raw.info, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("info")) {
                return
            }
            val oldValue = this.__v_raw.info
            this.__v_raw.info = value
            triggerReactiveSet<String>(this.__v_raw, "info", oldValue, value)
        }
    /**
     * Plain Boolean. The setter still goes through __v_canSet and reports old and new values even
     * when they are equal, since no comparison is made here.
     */
    override var followed: Boolean
        get() {
            return trackReactiveGet(this.__v_raw, "followed", this.__v_raw.followed, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("followed")) {
                return
            }
            val oldValue = this.__v_raw.followed
            this.__v_raw.followed = value
            triggerReactiveSet<Boolean>(this.__v_raw, "followed", oldValue, value)
        }
    override var mainImage: String
        get() {
            return trackReactiveGet(this.__v_raw, "mainImage", this.__v_raw.mainImage, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("mainImage")) {
                return
            }
            val oldValue = this.__v_raw.mainImage
            this.__v_raw.mainImage = value
            triggerReactiveSet<String>(this.__v_raw, "mainImage", oldValue, value)
        }
    override var videoCover: Any?
        get() {
            return trackReactiveGet(this.__v_raw, "videoCover", this.__v_raw.videoCover, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("videoCover")) {
                return
            }
            val oldValue = this.__v_raw.videoCover
            this.__v_raw.videoCover = value
            triggerReactiveSet<Any?>(this.__v_raw, "videoCover", oldValue, value)
        }
    /**
     * A property added to ProductType needs both a matching argument in the superclass call above
     * and its own override here. Without the override, that property is read from the copy made at
     * construction, not from __v_raw.
     */
    override var productCollect: Boolean
        get() {
            return trackReactiveGet(this.__v_raw, "productCollect", this.__v_raw.productCollect, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("productCollect")) {
                return
            }
            val oldValue = this.__v_raw.productCollect
            this.__v_raw.productCollect = value
            triggerReactiveSet<Boolean>(this.__v_raw, "productCollect", oldValue, value)
        }
}
