// Stand-in for the uni-app x UTS native component base (io.dcloud.uts.component.UTSComponent): the lifecycle a
// module's component goes through, its Android view ($el), prop watches and events to the parent.
package io.dcloud.uts.component

import android.content.Context
import io.dcloud.uniapp.appframe.PageProxy
import io.dcloud.uniapp.ui.component.IComponentData
import io.dcloud.uts.UTSAndroid

open class UTSComponent<T>(proxy: PageProxy, componentData: IComponentData) {
    /** The context the view is made in: the uni activity. */
    val `$androidContext`: Context? = UTSAndroid.getUniActivity()

    /** The view NVLoad made; null until the component is loaded. */
    var `$el`: T? = null

    private val watchers = HashMap<String, MutableList<(Any?, Any?) -> Unit>>()
    private val handlers = HashMap<String, MutableList<(Array<out Any?>) -> Unit>>()

    open fun created() {}

    open fun NVLoad(): T = throw UnsupportedOperationException("a UTS component makes its view in NVLoad")

    open fun NVLoaded() {}

    open fun NVUnloaded() {}

    open fun `$init`() {}

    /** Calls [callback] with (new, old) each time the prop [key] is given another value. */
    fun <V> `$watch`(key: String, callback: (V, V) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        watchers.getOrPut(key) { ArrayList() }.add { n, o -> callback(n as V, o as V) }
    }

    /** Sends [event] to the parent's handlers of it. */
    fun `$emit`(event: String, vararg args: Any?) {
        handlers[event]?.toList()?.forEach { it(args) }
    }

    // The runtime's side: load and unload the component, set its props, hand on its events.

    /** Runs the component's start: `$init`, created, NVLoad (the view becomes `$el`), NVLoaded. */
    fun load() {
        `$init`()
        created()
        `$el` = NVLoad()
        NVLoaded()
    }

    fun unload() {
        NVUnloaded()
        `$el` = null
    }

    /** Sets the prop [key] (a property of the component) and runs its watches when the value changed. */
    fun setProp(key: String, value: Any?) {
        val setter = "set" + key.replaceFirstChar { it.uppercaseChar() }
        val getter = "get" + key.replaceFirstChar { it.uppercaseChar() }
        val old = javaClass.methods.firstOrNull { it.name == getter && it.parameterCount == 0 }?.invoke(this)
        javaClass.methods.first { it.name == setter && it.parameterCount == 1 }.invoke(this, value)
        if (old != value) watchers[key]?.toList()?.forEach { it(value, old) }
    }

    /** The parent's handler of [event]. */
    fun on(event: String, handler: (Array<out Any?>) -> Unit) {
        handlers.getOrPut(event) { ArrayList() }.add(handler)
    }
}
