// Stand-in for the uni-app x Vue runtime: component instances, component classes and their options.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray

/** The renderer of a native element (type only here). */
open class RendererElement

/** The values a component is made from: its class, and optionally its options and its creator. */
class CreateVueComponent(
    val type: Class<*>,
    val options: (() -> VueComponentOptions)? = null,
    val creator: ((ComponentInternalInstance) -> Any)? = null,
)

/** Component options as the compiler writes them (setup and the companion statics). */
open class VueComponentOptions(
    open var name: String = "",
    open var inheritAttrs: Boolean = true,
    open var inject: Map<String, Map<String, Any?>> = Map(),
    open var props: Map<String, Map<String, Any?>> = Map(),
    open var propsNeedCastKeys: UTSArray<String> = UTSArray(),
    open var emits: Map<String, Any?> = Map(),
    open var components: Map<String, CreateVueComponent> = Map(),
    open var styles: Map<String, Map<String, Map<String, Any?>>> = Map(),
    open var setup: ((vueComponent: VueComponent) -> Any?)? = null,
    open var type: String = "component",
)

/** The props of one component instance; `by $props` reads and writes it. Remembers the key read last. */
class PropsMap : LinkedHashMap<String, Any?>() {
    @Transient
    var lastRead: String? = null

    override fun get(key: String): Any? {
        lastRead = key
        return super.get(key)
    }

    // Props never declared still read as null instead of failing the property delegate.
    override fun containsKey(key: String): Boolean = true
}

/** One live component (page, app or child component). */
class ComponentInternalInstance(
    /** What it was made from (null for none). */
    val component: CreateVueComponent?,
    /** The component whose render made this one (null for pages and the app). */
    val parent: ComponentInternalInstance?,
) {
    /** The page this instance belongs to (itself for a page). */
    var page: ComponentInternalInstance? = parent?.page
    var proxy: VueComponent? = null
    var renderCache: UTSArray<Any?> = UTSArray()
    val props: PropsMap = PropsMap()
    /** The props of the vnode that made it, handlers included (latest render). */
    var vnodeProps: kotlin.collections.Map<String, Any?> = emptyMap()
    internal val lastPropValues = HashMap<String, Any?>()
    internal var render: (() -> Any?)? = null
    internal val hooks = HashMap<String, MutableList<Any>>()
    internal val children = LinkedHashMap<String, ComponentInternalInstance>()
    internal val watchers = ArrayList<Watcher>()
    internal var basePath: String = ""
    var isMounted: Boolean = false
        internal set

    /** Calls the parent's on<Event> handler with the arguments. */
    fun emit(event: String, vararg args: Any?) {
        val cap = event.replaceFirstChar { it.uppercaseChar() }
        val camel = camelize(event).replaceFirstChar { it.uppercaseChar() }
        val names = listOf("on$cap", "on$camel")
        for (n in names) {
            if (vnodeProps.containsKey(n)) {
                val h = vnodeProps[n]
                if (h != null) {
                    invokeHandler(h, arrayOf(*args))
                    return
                }
            }
        }
    }

    internal fun addHook(name: String, fn: Any) {
        hooks.getOrPut(name) { ArrayList() }.add(fn)
    }

    fun hooksOf(name: String): List<Any> = hooks[name]?.toList() ?: emptyList()

    /** This instance and every child component instance below it. */
    fun allInstances(): List<ComponentInternalInstance> {
        val out = ArrayList<ComponentInternalInstance>()
        fun walk(i: ComponentInternalInstance) {
            out.add(i)
            i.children.values.forEach { walk(it) }
        }
        walk(this)
        return out
    }
}

/** Base class of components. */
open class VueComponent {
    val `$`: ComponentInternalInstance
    val `$props`: MutableMap<String, Any?>

    constructor(instance: ComponentInternalInstance) {
        this.`$` = instance
        this.`$props` = instance.props
        instance.proxy = this
    }

    constructor(instance: ComponentInternalInstance, renderer: RendererElement?) : this(instance)

    /** The render function when setup gives none. */
    open fun `$render`(): Any? = null

    open fun `$emit`(event: String, vararg args: Any?) {
        this.`$`.emit(event, *args)
    }
}

/** The instance whose setup or render runs now. */
fun getCurrentInstance(): ComponentInternalInstance? = VueRenderer.currentInstance

internal fun camelize(s: String): String {
    val sb = StringBuilder()
    var up = false
    for (c in s) {
        if (c == '-') {
            up = true
        } else {
            sb.append(if (up) c.uppercaseChar() else c)
            up = false
        }
    }
    return sb.toString()
}

/** Calls an event handler: a function of 0..3 parameters, or a list of them. */
fun invokeHandler(h: Any?, args: Array<out Any?>) {
    @Suppress("UNCHECKED_CAST")
    when (h) {
        null -> {}
        is List<*> -> h.forEach { invokeHandler(it, args) }
        is Array<*> -> h.forEach { invokeHandler(it, args) }
        is Function0<*> -> h.invoke()
        is Function1<*, *> -> (h as Function1<Any?, Any?>).invoke(args.getOrNull(0))
        is Function2<*, *, *> -> (h as Function2<Any?, Any?, Any?>).invoke(args.getOrNull(0), args.getOrNull(1))
        is Function3<*, *, *, *> -> (h as Function3<Any?, Any?, Any?, Any?>).invoke(args.getOrNull(0), args.getOrNull(1), args.getOrNull(2))
        else -> io.dcloud.uts.Host.log("handler is not a function: $h")
    }
}
