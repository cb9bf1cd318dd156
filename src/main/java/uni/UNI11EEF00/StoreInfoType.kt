/*
 * Holds a shop's profile, counters and follow state as reactive data. When a reactive view is
 * requested, __v_create returns a StoreInfoTypeReactiveObject built over this instance with the
 * requested flags.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * followed defaults to false when omitted; every other constructor field is required.
 */
open class StoreInfoType(@JsonNotNull
open var storeName: String, @JsonNotNull
open var storeDescribe: String, @JsonNotNull
open var storeLogo: String, @JsonNotNull
open var storeBg: String, @JsonNotNull
open var address: String, @JsonNotNull
open var addressDetail: String, @JsonNotNull
open var fans: Number, @JsonNotNull
open var totalSales: Number, @JsonNotNull
open var followed: Boolean = false) : UTSReactiveObject() {
    /**
     * 1 while the shop is open; the shop page shows only open shops.
     */
    open var storeStatus: Number? = null
    /**
     * Passes this instance itself, not a fresh object, as the wrapper's raw value.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StoreInfoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
