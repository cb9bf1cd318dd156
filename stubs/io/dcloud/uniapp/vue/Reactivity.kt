// Stand-in for the uni-app x Vue reactivity: refs, reactive objects, watch and the mount hooks.
// The host renders the current page again after every UI task, so nothing here tracks reads.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.Reflect
import io.dcloud.uts.UiLoop

open class Ref<T>(value: T) {
    open var value: T = value

    override fun toString(): String = "Ref(" + value + ")"
}

fun <T> ref(value: T): Ref<T> = Ref(value)

fun <T> unref(ref: Ref<T>): T = ref.value

fun <T> unref(value: T): T = value

/** v-model's write: sets the ref when it is one. */
fun <T> trySetRefValue(ref: Any?, value: T) {
    @Suppress("UNCHECKED_CAST")
    if (ref is Ref<*>) (ref as Ref<Any?>).value = value
}

fun <T> reactive(target: T): T = target

internal class Watcher(val getter: () -> Any?, val cb: (Any?, Any?) -> Unit) {
    var old: Any? = getter()
    var stopped = false

    /** Calls back when the source changed; true when it did. */
    fun check(): Boolean {
        if (stopped) return false
        val now = try {
            getter()
        } catch (e: Throwable) {
            return false
        }
        if (sameValue(now, old)) return false
        val before = old
        old = now
        cb(now, before)
        return true
    }
}

internal fun sameValue(a: Any?, b: Any?): Boolean {
    if (a === b) return true
    if (a == null || b == null) return false
    if (a is Number && b is Number) {
        return a.toDouble() == b.toDouble()
    }
    if (a is String || a is Boolean) return a == b
    return false
}

/** Watches a ref, a getter function or a prop value read just before; the callback gets (new[, old]). */
fun <T> watch(source: Any?, cb: (T) -> Unit): () -> Unit = watchAny(source) { n, _ ->
    @Suppress("UNCHECKED_CAST")
    cb(n as T)
}

fun <T> watch(source: Any?, cb: (T, T) -> Unit): () -> Unit = watchAny(source) { n, o ->
    @Suppress("UNCHECKED_CAST")
    cb(n as T, o as T)
}

internal fun watchAny(source: Any?, cb: (Any?, Any?) -> Unit): () -> Unit {
    val inst = getCurrentInstance()
    val getter: () -> Any? = when {
        source is Ref<*> -> { { source.value } }
        source is Function0<*> -> { { source.invoke() } }
        inst != null && inst.props.lastRead != null && sameValue(inst.props[inst.props.lastRead!!], source) -> {
            // watch(props.x, ...): follow the prop read last
            val key = inst.props.lastRead!!
            val props = inst.props
            ({ props[key] })
        }
        else -> { { source } }
    }
    val w = Watcher(getter, cb)
    if (inst != null) inst.watchers.add(w) else VueRenderer.globalWatchers.add(w)
    return { w.stopped = true }
}

fun onMounted(hook: () -> Unit, target: ComponentInternalInstance? = null) {
    val inst = target ?: getCurrentInstance() ?: return
    inst.addHook("onMounted", hook)
}

/** Runs [fn] after the current task and its render. */
fun nextTick(fn: (() -> Unit)? = null) {
    if (fn != null) UiLoop.post(fn)
}

/** Base of the compiler's reactive classes (class types used with reactive()). */
open class UTSReactiveObject {
    open fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject = this

    open fun __v_canSet(key: String): Boolean = if (this is IUTSReactive<*>) !this.__v_isReadonly else true

    open fun toJSON(): Any? = reactiveFields(this)

    open fun toLog(): Any? = reactiveFields(this)

    open fun toLogV2Simple(): Any? = reactiveFields(this)

    open operator fun get(key: String): Any? = readProperty(this, key)

    override fun toString(): String = io.dcloud.uts.JSON.stringify(this)
}

/** The reactive wrapper of a UTSReactiveObject. */
interface IUTSReactive<T> {
    var __v_raw: T
    var __v_isReadonly: Boolean
    var __v_isShallow: Boolean
    var __v_skip: Boolean
    fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): IUTSReactive<T>
    fun toJSON(): Any?
    fun toLog(): Any?
    fun toLogV2Simple(): Any?

    object DefaultImpls {
        fun <T> toJSON(r: IUTSReactive<T>): Any? = rawFields(r.__v_raw)
        fun <T> toLog(r: IUTSReactive<T>): Any? = rawFields(r.__v_raw)
        fun <T> toLogV2Simple(r: IUTSReactive<T>): Any? = rawFields(r.__v_raw)
    }
}

fun <T> trackReactiveGet(target: Any?, key: String, value: T, isReadonly: Boolean = false, isShallow: Boolean = false): T = value

fun <T> triggerReactiveSet(target: Any?, key: String, oldValue: T, newValue: T) {}

private fun rawFields(raw: Any?): Any? = if (raw is UTSReactiveObject) reactiveFields(raw) else raw

/** The properties of a reactive class, in declaration order, as a Map. */
fun reactiveFields(obj: Any): Map<String, Any?> = Map(Reflect.toMap(if (obj is IUTSReactive<*>) obj.__v_raw ?: obj else obj))

internal fun readProperty(obj: Any, key: String): Any? {
    val cap = key.replaceFirstChar { it.uppercaseChar() }
    for (name in listOf("get$cap", "is$cap", key)) {
        try {
            val m = obj.javaClass.getMethod(name)
            return m.invoke(obj)
        } catch (e: NoSuchMethodException) {
        }
    }
    var c: Class<*>? = obj.javaClass
    while (c != null) {
        try {
            val f = c.getDeclaredField(key)
            f.isAccessible = true
            return f.get(obj)
        } catch (e: NoSuchFieldException) {
        }
        c = c.superclass
    }
    return null
}
