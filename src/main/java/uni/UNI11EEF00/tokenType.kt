/*
 * Carries one non-null token string as a reactive-capable record; __v_create returns a
 * tokenTypeReactiveObject over this instance so reads and writes of token can be tracked.
 */
package uni.UNI11EEF00

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class tokenType : UTSReactiveObject {
    @JsonNotNull
    open lateinit var token: String
    constructor(token: String) : super() {
        this.token = token
    }
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return tokenTypeReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
