/*
 * Wraps a StoreInfoType record in a reactive view. Every property getter reads from the wrapped
 * raw record through trackReactiveGet. Every setter writes to that raw record and then reports the
 * change through triggerReactiveSet. The readonly, shallow and skip flags travel with each wrapper
 * and reach the library calls and __v_canSet, which decides whether a write goes ahead. Wrappers
 * made by __v_clone share the same raw record, so a write through any of them is seen by all.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal open class StoreInfoTypeReactiveObject : StoreInfoType, IUTSReactive<StoreInfoType> {
    /**
     * The record that holds the data; every overridden property below reads and writes this
     * object, not the values the constructor copied into the superclass.
     */
    final override var __v_raw: StoreInfoType
    final override var __v_isReadonly: Boolean
    final override var __v_isShallow: Boolean
    final override var __v_skip: Boolean
    /**
     * The three serializers delegate to the IUTSReactive default implementations, passing this
     * wrapper.
     */
    override fun toJSON(): Any? {
        return IUTSReactive.DefaultImpls.toJSON(this)
    }

    override fun toLog(): Any? {
        return IUTSReactive.DefaultImpls.toLog(this)
    }

    override fun toLogV2Simple(): Any? {
        return IUTSReactive.DefaultImpls.toLogV2Simple(this)
    }

    /**
     * The superclass is given nine fields taken from the raw record before the wrapper state is
     * stored; after construction the accessors below go to __v_raw instead.
     */
    constructor(__v_raw: StoreInfoType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(storeName = __v_raw.storeName, storeDescribe = __v_raw.storeDescribe, storeLogo = __v_raw.storeLogo, storeBg = __v_raw.storeBg, address = __v_raw.address, addressDetail = __v_raw.addressDetail, fans = __v_raw.fans, totalSales = __v_raw.totalSales, followed = __v_raw.followed) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Builds another wrapper over the same raw record with new flags, for example a readonly view
     * of a writable one; neither copies the data, so both see every change.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): StoreInfoTypeReactiveObject {
        return StoreInfoTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    /**
     * Each property follows one pattern: the getter hands the raw value, its key and the readonly
     * and shallow flags to trackReactiveGet and returns what it gives back.
     */
    override var storeName: String
        get() {
            return trackReactiveGet(this.__v_raw, "storeName", this.__v_raw.storeName, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // When __v_canSet turns the key down, the assignment is dropped silently: the raw
            // record is untouched and nothing is triggered.
            if (!__v_canSet("storeName")) {
                return
            }
            // The old value is read before the write so triggerReactiveSet receives both old and
            // new; reading it afterwards would pass the new value twice.
            val rawValue = this.__v_raw.storeName
            this.__v_raw.storeName = value
            triggerReactiveSet(this.__v_raw, "storeName", rawValue, value)
        }
    override var storeDescribe: String
        get() {
            return trackReactiveGet(this.__v_raw, "storeDescribe", this.__v_raw.storeDescribe, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("storeDescribe")) {
                return
            }
            val rawValue = this.__v_raw.storeDescribe
            this.__v_raw.storeDescribe = value
            triggerReactiveSet(this.__v_raw, "storeDescribe", rawValue, value)
        }
    override var storeLogo: String
        get() {
            return trackReactiveGet(this.__v_raw, "storeLogo", this.__v_raw.storeLogo, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("storeLogo")) {
                return
            }
            val rawValue = this.__v_raw.storeLogo
            this.__v_raw.storeLogo = value
            triggerReactiveSet(this.__v_raw, "storeLogo", rawValue, value)
        }
    override var storeBg: String
        get() {
            return trackReactiveGet(this.__v_raw, "storeBg", this.__v_raw.storeBg, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("storeBg")) {
                return
            }
            val rawValue = this.__v_raw.storeBg
            this.__v_raw.storeBg = value
            triggerReactiveSet(this.__v_raw, "storeBg", rawValue, value)
        }
    override var address: String
        get() {
            return trackReactiveGet(this.__v_raw, "address", this.__v_raw.address, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("address")) {
                return
            }
            val rawValue = this.__v_raw.address
            this.__v_raw.address = value
            triggerReactiveSet(this.__v_raw, "address", rawValue, value)
        }
    override var addressDetail: String
        get() {
            return trackReactiveGet(this.__v_raw, "addressDetail", this.__v_raw.addressDetail, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("addressDetail")) {
                return
            }
            val rawValue = this.__v_raw.addressDetail
            this.__v_raw.addressDetail = value
            triggerReactiveSet(this.__v_raw, "addressDetail", rawValue, value)
        }
    /**
     * Numeric fields use the same calls as the strings; the key strings are written out by hand
     * and equal the property name, so renaming a property means changing the three strings in its
     * accessors too.
     */
    override var fans: Number
        get() {
            return trackReactiveGet(this.__v_raw, "fans", this.__v_raw.fans, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("fans")) {
                return
            }
            val rawValue = this.__v_raw.fans
            this.__v_raw.fans = value
            triggerReactiveSet(this.__v_raw, "fans", rawValue, value)
        }
    override var totalSales: Number
        get() {
            return trackReactiveGet(this.__v_raw, "totalSales", this.__v_raw.totalSales, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("totalSales")) {
                return
            }
            val rawValue = this.__v_raw.totalSales
            this.__v_raw.totalSales = value
            triggerReactiveSet(this.__v_raw, "totalSales", rawValue, value)
        }
    override var followed: Boolean
        get() {
            return trackReactiveGet(this.__v_raw, "followed", this.__v_raw.followed, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("followed")) {
                return
            }
            val rawValue = this.__v_raw.followed
            this.__v_raw.followed = value
            triggerReactiveSet(this.__v_raw, "followed", rawValue, value)
        }
    /**
     * Nullable field: the getter can return null, and a null assignment is written and triggered
     * like any other value.
     */
    override var storeStatus: Number?
        get() {
            return trackReactiveGet(this.__v_raw, "storeStatus", this.__v_raw.storeStatus, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("storeStatus")) {
                return
            }
            val rawValue = this.__v_raw.storeStatus
            this.__v_raw.storeStatus = value
            triggerReactiveSet(this.__v_raw, "storeStatus", rawValue, value)
        }
}
