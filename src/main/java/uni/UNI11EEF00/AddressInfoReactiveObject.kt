/*
 * Wraps an existing AddressInfo so that every property read and write goes to that wrapped raw
 * instance through the reactive hooks. Each getter hands the raw value, key and readonly and
 * shallow flags to trackReactiveGet and returns its result. Each setter first asks __v_canSet,
 * then records the old raw value, writes the new one into the raw object and reports both to
 * triggerReactiveSet. Instances come from AddressInfo.__v_create or __v_clone, and all wrappers
 * over one raw object share its state.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress(
    "USELESS_CAST",
    "UNCHECKED_CAST_TO_EXTERNAL_INTERFACE",
    "KOTLIN:PROJ:CAN_BE_REPLACED_WITH_OPERATOR_CALL_MASK",
    "SYNTAX",
    "REDUNDANT_ELSE_IN_WHEN",
    "IMPLICIT_ELSE_IN_WHEN"
)
/**
 * Extends AddressInfo so a wrapper can stand wherever an AddressInfo is expected, while also
 * implementing IUTSReactive over that same type.
 */
open class AddressInfoReactiveObject : AddressInfo, IUTSReactive<AddressInfo> {
    /**
     * This is the object that every overridden accessor below reads and writes.
     */
    final override var __v_raw: AddressInfo;
    final override var __v_isReadonly: Boolean;
    final override var __v_isShallow: Boolean;
    final override var __v_skip: Boolean;
    /**
     * Raw's current values are passed up only because AddressInfo's constructor requires them;
     * those copies sit in the inherited fields, and every overridden accessor ignores them in
     * favour of __v_raw.
     */
    constructor(__v_raw: AddressInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(__v_raw.detail, __v_raw.isDefault, __v_raw.longitude, __v_raw.id, __v_raw.city, __v_raw.latitude, __v_raw.district, __v_raw.phone, __v_raw.name, __v_raw.province, __v_raw.postCode, __v_raw.cityId) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds another wrapper over the same raw object with new flags, so a write through either
     * wrapper shows through the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AddressInfoReactiveObject {
        return AddressInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var detail: String
        get() {
            // The getter yields whatever trackReactiveGet returns for the current raw value, not
            // the raw field directly.
            return trackReactiveGet(__v_raw, "detail", __v_raw.detail, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses the key, the assignment is dropped: nothing is written and
            // no change is reported.
            if (!__v_canSet("detail")) {
                return
            }
            // The old value must be read before the write below, otherwise triggerReactiveSet
            // would receive the new value twice.
            var oldValue = __v_raw.detail
            __v_raw.detail = value
            // The change is reported only after the raw object already holds the new value.
            triggerReactiveSet(__v_raw, "detail", oldValue, value)
        }
    /**
     * isDefault, like id, is typed as Number and follows the same get and set path as detail.
     */
    override var isDefault: Number
        get() {
            return trackReactiveGet(__v_raw, "isDefault", __v_raw.isDefault, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("isDefault")) {
                return
            }
            var oldValue = __v_raw.isDefault
            __v_raw.isDefault = value
            triggerReactiveSet(__v_raw, "isDefault", oldValue, value)
        }
    override var longitude: String
        get() {
            return trackReactiveGet(__v_raw, "longitude", __v_raw.longitude, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("longitude")) {
                return
            }
            var oldValue = __v_raw.longitude
            __v_raw.longitude = value
            triggerReactiveSet(__v_raw, "longitude", oldValue, value)
        }
    override var id: Number
        get() {
            return trackReactiveGet(__v_raw, "id", __v_raw.id, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("id")) {
                return
            }
            var oldValue = __v_raw.id
            __v_raw.id = value
            triggerReactiveSet(__v_raw, "id", oldValue, value)
        }
    override var city: String
        get() {
            return trackReactiveGet(__v_raw, "city", __v_raw.city, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("city")) {
                return
            }
            var oldValue = __v_raw.city
            __v_raw.city = value
            triggerReactiveSet(__v_raw, "city", oldValue, value)
        }
    override var latitude: String
        get() {
            return trackReactiveGet(__v_raw, "latitude", __v_raw.latitude, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("latitude")) {
                return
            }
            var oldValue = __v_raw.latitude
            __v_raw.latitude = value
            triggerReactiveSet(__v_raw, "latitude", oldValue, value)
        }
    override var district: String
        get() {
            return trackReactiveGet(__v_raw, "district", __v_raw.district, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("district")) {
                return
            }
            var oldValue = __v_raw.district
            __v_raw.district = value
            triggerReactiveSet(__v_raw, "district", oldValue, value)
        }
    override var phone: String
        get() {
            return trackReactiveGet(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("phone")) {
                return
            }
            var oldValue = __v_raw.phone
            __v_raw.phone = value
            triggerReactiveSet(__v_raw, "phone", oldValue, value)
        }
    override var name: String
        get() {
            return trackReactiveGet(__v_raw, "name", __v_raw.name, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("name")) {
                return
            }
            var oldValue = __v_raw.name
            __v_raw.name = value
            triggerReactiveSet(__v_raw, "name", oldValue, value)
        }
    override var province: String
        get() {
            return trackReactiveGet(__v_raw, "province", __v_raw.province, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("province")) {
                return
            }
            var oldValue = __v_raw.province
            __v_raw.province = value
            triggerReactiveSet(__v_raw, "province", oldValue, value)
        }
    override var postCode: String
        get() {
            return trackReactiveGet(__v_raw, "postCode", __v_raw.postCode, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("postCode")) {
                return
            }
            var oldValue = __v_raw.postCode
            __v_raw.postCode = value
            triggerReactiveSet(__v_raw, "postCode", oldValue, value)
        }
    /**
     * Because cityId is nullable, the getter may return null, and the setter may write null and
     * report it as the old or new value.
     */
    override var cityId: Any?
        get() {
            return trackReactiveGet(__v_raw, "cityId", __v_raw.cityId, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("cityId")) {
                return
            }
            var oldValue = __v_raw.cityId
            __v_raw.cityId = value
            triggerReactiveSet(__v_raw, "cityId", oldValue, value)
        }
}
