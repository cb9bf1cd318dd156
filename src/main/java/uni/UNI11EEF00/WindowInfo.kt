/*
 * Holds a width and height pair as a reactive-capable record, both set in the constructor and
 * marked non-null for JSON; __v_create wraps the instance in WindowInfoReactiveObject with the
 * requested flags.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class WindowInfo : UTSReactiveObject {
    @JsonNotNull
    open lateinit var width: Number
    @JsonNotNull
    open lateinit var height: Number
    constructor(width: Number, height: Number) : super() {
        this.width = width
        this.height = height
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return WindowInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
