package uni.UNI11EEF00

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

/**
 * followed defaults to false when it is not supplied.
 */
open class StoreInfoType(@JsonNotNull
var storeName: String, @JsonNotNull
var storeDescribe: String, @JsonNotNull
var storeLogo: String, @JsonNotNull
var storeBg: String, @JsonNotNull
var address: String, @JsonNotNull
var addressDetail: String, @JsonNotNull
var fans: Number, @JsonNotNull
var totalSales: Number, @JsonNotNull
var followed: Boolean = false) : UTSReactiveObject() {
    /**
     * Passes this instance itself as the wrapper's raw object, with the given flags.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return StoreInfoTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
