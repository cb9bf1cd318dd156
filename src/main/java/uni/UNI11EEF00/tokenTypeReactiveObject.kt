/*
 * Reactive wrapper for tokenType. Reads of token pass through trackReactiveGet with the readonly
 * and shallow flags. Writes go to the wrapped record and are then announced through
 * triggerReactiveSet together with the previous value.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue.trackReactiveGet
import io.dcloud.uniapp.vue.triggerReactiveSet

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal open class tokenTypeReactiveObject : tokenType, IUTSReactive<tokenType> {
    final override var __v_raw: tokenType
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

    constructor(__v_raw: tokenType, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(token = __v_raw.token) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }

    /**
     * Returns a new wrapper over the same record, so a token set through one wrapper is read by
     * the other.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): tokenTypeReactiveObject {
        return tokenTypeReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }

    override var token: String
        get() {
            return trackReactiveGet(this.__v_raw, "token", this.__v_raw.token, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns early, leaving the token unchanged and triggering nothing.
            if (!__v_canSet("token")) {
                return
            }
            // The old token is read first so the trigger reports the value being replaced.
            val rawValue = this.__v_raw.token
            this.__v_raw.token = value
            triggerReactiveSet(this.__v_raw, "token", rawValue, value)
        }
}
