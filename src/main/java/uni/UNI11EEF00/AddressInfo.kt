/*
 * Holds one address record with contact name, phone, region and coordinates stored as strings, and
 * can hand itself to the reactive system by building an AddressInfoReactiveObject around itself.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AddressInfo (
    @JsonNotNull
    open var detail: String,
    @JsonNotNull
    open var isDefault: Number,
    @JsonNotNull
    open var longitude: String,
    @JsonNotNull
    open var id: Number,
    @JsonNotNull
    open var city: String,
    @JsonNotNull
    open var latitude: String,
    @JsonNotNull
    open var district: String,
    @JsonNotNull
    open var phone: String,
    @JsonNotNull
    open var name: String,
    @JsonNotNull
    open var province: String,
    @JsonNotNull
    open var postCode: String,
    open var cityId: Any? = null
) : UTSReactiveObject() {
    /**
     * Wraps this same instance, not a copy, and passes the three flags through unchanged, so
     * writes made through the returned wrapper change this object.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return AddressInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
