/*
 * Reactive wrapper for WindowInfo. Width and height are read from the wrapped record through
 * trackReactiveGet. When __v_canSet allows, writes go to that record, followed by
 * triggerReactiveSet with the old and new values. Clones share the wrapped record and differ only
 * in their readonly, shallow and skip flags.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal open class WindowInfoReactiveObject : WindowInfo, IUTSReactive<WindowInfo> {
    final override var __v_raw: WindowInfo
    final override var __v_isReadonly: Boolean
    final override var __v_isShallow: Boolean
    final override var __v_skip: Boolean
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
     * The superclass gets the current width and height from the raw record, but the accessors
     * below use __v_raw, not those copies.
     */
    constructor(__v_raw: WindowInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(width = __v_raw.width, height = __v_raw.height) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): WindowInfoReactiveObject {
        return WindowInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var width: Number
        get() {
            return trackReactiveGet(this.__v_raw, "width", this.__v_raw.width, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("width")) {
                return
            }
            // Captured before the write so the trigger reports a change from, say, 100 to 200
            // rather than 200 to 200.
            val rawValue = this.__v_raw.width
            this.__v_raw.width = value
            triggerReactiveSet(this.__v_raw, "width", rawValue, value)
        }
    override var height: Number
        get() {
            return trackReactiveGet(this.__v_raw, "height", this.__v_raw.height, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!__v_canSet("height")) {
                return
            }
            val rawValue = this.__v_raw.height
            this.__v_raw.height = value
            triggerReactiveSet(this.__v_raw, "height", rawValue, value)
        }
}
