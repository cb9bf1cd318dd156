// Stand-in for the uni-app x Vue renderer: turns render results into plain host nodes (no layout, no styles),
// making, keeping (by position) and updating child components.
package io.dcloud.uniapp.vue

import io.dcloud.uts.Host

/** A rendered element as the host sees it. tag "#text" is bare text. */
class HNode(
    val tag: String,
    val props: kotlin.collections.Map<String, Any?>,
    /** Text content when the element's children are a string. */
    val text: String?,
    val children: List<HNode>,
    /** Position in the page, stable across renders. */
    val path: String,
) {
    var parent: HNode? = null
        internal set

    /** Whether an on... handler is set on this element. */
    fun hasHandlers(): Boolean = props.any { isHandlerKey(it.key) && it.value != null }

    /** This node and every node below it, in document order. */
    fun walk(): Sequence<HNode> = sequence {
        yield(this@HNode)
        for (c in children) yieldAll(c.walk())
    }

    override fun toString(): String = "<$tag ${text ?: ""}>"
}

internal fun isHandlerKey(k: String): Boolean = k.length > 2 && k.startsWith("on") && (k[2].isUpperCase() || k[2] == ':')

/** What the compiler's component classes give: setup, props options. */
internal class ComponentDef(val setup: ((VueComponent) -> Any?)?, val propsOptions: kotlin.collections.Map<String, Any?>?)

object VueRenderer {
    /** The instance whose setup or render runs now. */
    @JvmStatic
    var currentInstance: ComponentInternalInstance? = null
        internal set

    internal val globalWatchers = ArrayList<Watcher>()
    private val pendingMounted = ArrayList<ComponentInternalInstance>()
    private val defs = HashMap<CreateVueComponent, ComponentDef>()

    fun reset() {
        currentInstance = null
        globalWatchers.clear()
        pendingMounted.clear()
    }

    private fun def(c: CreateVueComponent): ComponentDef = defs.getOrPut(c) { readDef(c) }

    @Suppress("UNCHECKED_CAST")
    private fun readDef(c: CreateVueComponent): ComponentDef {
        val opts = c.options
        if (opts != null) {
            val o = opts()
            return ComponentDef(o.setup, o.props)
        }
        val companion: Any? = try {
            val f = c.type.getDeclaredField("Companion")
            f.isAccessible = true
            f.get(null)
        } catch (e: Exception) {
            null
        }
        var setup: ((VueComponent) -> Any?)? = null
        var props: kotlin.collections.Map<String, Any?>? = null
        if (companion != null) {
            val cls = companion.javaClass
            val getSetup = cls.methods.firstOrNull { it.name == "getSetup" && it.parameterCount == 0 }
            if (getSetup != null) {
                val fn = getSetup.invoke(companion)
                if (fn is Function1<*, *>) setup = { vc -> (fn as Function1<Any?, Any?>).invoke(vc) }
            } else {
                val m = cls.methods.firstOrNull { it.name == "setup" && it.parameterCount == 1 }
                if (m != null) setup = { vc -> m.invoke(companion, vc) }
            }
            val getProps = cls.methods.firstOrNull { it.name == "getProps" && it.parameterCount == 0 }
            if (getProps != null) props = try {
                getProps.invoke(companion) as? kotlin.collections.Map<String, Any?>
            } catch (e: Exception) {
                null
            }
        }
        return ComponentDef(setup, props)
    }

    /** Makes an instance of [c] (runs its constructor and setup). */
    fun createInstance(
        c: CreateVueComponent,
        parent: ComponentInternalInstance?,
        vnodeProps: kotlin.collections.Map<String, Any?>? = null,
        isPage: Boolean = false,
    ): ComponentInternalInstance {
        val inst = ComponentInternalInstance(c, parent)
        if (isPage) inst.page = inst
        val d = def(c)
        // defaults of declared props
        d.propsOptions?.forEach { (k, v) ->
            val opt = v as? kotlin.collections.Map<*, *>
            var dv: Any? = opt?.get("default")
            // Any zero-argument default is called and its result stored, so a prop of type
            // Function gets that function's return value. Vue instead uses the default of a
            // Function-typed prop as the value itself.
            if (dv is Function0<*>) dv = try {
                dv.invoke()
            } catch (e: Exception) {
                null
            }
            if (dv == null && opt?.get("type") == "Boolean") dv = false
            inst.props[k] = dv
        }
        if (vnodeProps != null) updateProps(inst, vnodeProps)
        inst.props.lastRead = null
        val prev = currentInstance
        currentInstance = inst
        try {
            val proxy = makeProxy(c, inst)
            if (inst.proxy == null && proxy is VueComponent) inst.proxy = proxy
            val result = d.setup?.invoke(inst.proxy ?: throw IllegalStateException("no proxy for ${c.type.name}"))
            val px = inst.proxy
            inst.render = if (result is Function0<*>) {
                { result.invoke() }
            } else {
                { px?.`$render`() }
            }
        } finally {
            currentInstance = prev
        }
        return inst
    }

    private fun makeProxy(c: CreateVueComponent, inst: ComponentInternalInstance): Any {
        c.creator?.let { return it(inst) }
        val t = c.type
        t.constructors.firstOrNull { it.parameterCount == 1 && it.parameterTypes[0] == ComponentInternalInstance::class.java }?.let {
            it.isAccessible = true
            return it.newInstance(inst)
        }
        t.constructors.firstOrNull { it.parameterCount == 2 && it.parameterTypes[0] == ComponentInternalInstance::class.java }?.let {
            it.isAccessible = true
            return it.newInstance(inst, null)
        }
        t.declaredConstructors.firstOrNull { it.parameterCount == 1 && it.parameterTypes[0] == ComponentInternalInstance::class.java }?.let {
            it.isAccessible = true
            return it.newInstance(inst)
        }
        throw IllegalStateException("no (ComponentInternalInstance) constructor in ${t.name}")
    }

    internal fun updateProps(inst: ComponentInternalInstance, vprops: kotlin.collections.Map<String, Any?>) {
        inst.vnodeProps = vprops
        // Every key except handlers, key and ref is written into props, whether the prop is
        // declared or not. Vue keeps undeclared keys apart as attrs. Here handlers reach the
        // instance only through vnodeProps, which emit reads.
        for ((k0, v) in vprops) {
            if (isHandlerKey(k0) || k0 == "key" || k0 == "ref") continue
            val k = camelize(k0)
            if (!inst.lastPropValues.containsKey(k) || !sameValue(inst.lastPropValues[k], v) ) {
                inst.props[k] = v
            }
            inst.lastPropValues[k] = v
        }
    }

    /** Renders [inst] and its child components; returns its host nodes. */
    fun renderInstance(inst: ComponentInternalInstance, basePath: String = inst.basePath): List<HNode> {
        inst.basePath = basePath
        val prev = currentInstance
        currentInstance = inst
        val out: Any? = try {
            inst.render?.invoke()
        } catch (e: Throwable) {
            // As in Vue, a component whose render throws is still mounted (its onMounted runs, e.g. the load)
            if (!inst.isMounted) {
                inst.isMounted = true
                pendingMounted.add(inst)
            }
            throw e
        } finally {
            currentInstance = prev
        }
        val seen = HashSet<String>()
        val nodes = ArrayList<HNode>()
        resolve(out, basePath, inst, seen, nodes)
        val gone = inst.children.keys.filter { it !in seen }
        for (k in gone) {
            val child = inst.children.remove(k)
            if (child != null) unmount(child)
        }
        if (!inst.isMounted) {
            inst.isMounted = true
            pendingMounted.add(inst)
        }
        return nodes
    }

    /** Runs the onMounted hooks of the instances mounted since the last call (children first). */
    fun flushMounted() {
        while (pendingMounted.isNotEmpty()) {
            val list = ArrayList(pendingMounted)
            pendingMounted.clear()
            for (i in list) callHooks(i, "onMounted")
        }
    }

    // Unmounting in this stub only stops watchers and drops child instances, and no
    // onBeforeUnmount or onUnmounted hooks run. Vue calls those hooks when a component leaves the
    // tree.
    fun unmount(inst: ComponentInternalInstance) {
        for (c in inst.children.values.toList()) unmount(c)
        inst.children.clear()
        inst.watchers.forEach { it.stopped = true }
    }

    /** Runs each watch of [insts] (and the global ones) whose source changed; true if any ran. */
    fun runWatchers(insts: List<ComponentInternalInstance>): Boolean {
        // Watchers are polled here by comparing each source's value, not triggered by reactive
        // dependency tracking as in Vue. Because sameValue treats an identical object as
        // unchanged, a change inside the same object or array never fires a callback, unlike Vue's
        // deep watch of a reactive object.
        var any = false
        val ws = ArrayList<Watcher>()
        ws.addAll(globalWatchers)
        for (i in insts) ws.addAll(i.watchers)
        for (w in ws) {
            try {
                if (w.check()) any = true
            } catch (e: Throwable) {
                Host.log("watch callback failed: " + e.stackTraceToString())
            }
        }
        return any
    }

    /** Calls the hooks [name] of [inst] with [args]; returns their results. */
    fun callHooks(inst: ComponentInternalInstance, name: String, vararg args: Any?): List<Any?> {
        val out = ArrayList<Any?>()
        for (h in inst.hooksOf(name)) {
            val prev = currentInstance
            currentInstance = inst
            try {
                @Suppress("UNCHECKED_CAST")
                out.add(
                    when (h) {
                        is Function0<*> -> h.invoke()
                        is Function1<*, *> -> (h as Function1<Any?, Any?>).invoke(args.getOrNull(0))
                        else -> null
                    }
                )
            } catch (e: Throwable) {
                Host.log("$name hook failed: " + e.stackTraceToString())
            } finally {
                currentInstance = prev
            }
        }
        return out
    }

    private fun segment(x: Any?, i: Int): String {
        val k = (x as? VNode)?.key
        return if (k != null) "k" + displayString(k) else i.toString()
    }

    private fun textNode(s: String, path: String): HNode = HNode("#text", emptyMap(), s, emptyList(), path)

    private fun resolve(x: Any?, path: String, owner: ComponentInternalInstance, seen: MutableSet<String>, out: MutableList<HNode>) {
        when (x) {
            null, Unit -> {}
            is VNode -> resolveVNode(x, path, owner, seen, out)
            is List<*> -> {
                val items = ArrayList(x)
                for ((i, c) in items.withIndex()) resolve(c, path + "." + segment(c, i), owner, seen, out)
            }
            is Array<*> -> for ((i, c) in x.withIndex()) resolve(c, path + "." + segment(c, i), owner, seen, out)
            is Function0<*> -> resolve(x.invoke(), path, owner, seen, out)
            is String -> if (x.isNotEmpty()) out.add(textNode(x, path))
            else -> out.add(textNode(displayString(x), path))
        }
    }

    private fun link(n: HNode): HNode {
        n.children.forEach { it.parent = n }
        return n
    }

    private fun resolveVNode(v: VNode, path: String, owner: ComponentInternalInstance, seen: MutableSet<String>, out: MutableList<HNode>) {
        val t = v.type
        val props = v.props ?: emptyMap()
        when {
            v.isComment -> {}
            t === Fragment -> resolve(v.children, path, owner, seen, out)
            t is String -> {
                val ch = v.children
                if (ch is String || ch is Number || ch is Boolean) {
                    out.add(HNode(t, props, displayString(ch), emptyList(), path))
                } else {
                    val kids = ArrayList<HNode>()
                    resolve(ch, path, owner, seen, kids)
                    out.add(link(HNode(t, props, null, kids, path)))
                }
            }
            t is BuiltinComponent -> {
                val kids = ArrayList<HNode>()
                val ch = v.children
                if (ch is kotlin.collections.Map<*, *>) resolve(ch["default"], path, owner, seen, kids) else resolve(ch, path, owner, seen, kids)
                out.add(link(HNode(t.name, props, null, kids, path)))
            }
            t is CreateVueComponent -> {
                val key = path + "#" + t.type.simpleName
                seen.add(key)
                var inst = owner.children[key]
                if (inst != null && inst.component !== t) {
                    owner.children.remove(key)
                    unmount(inst)
                    inst = null
                }
                if (inst == null) {
                    inst = try {
                        createInstance(t, owner, props)
                    } catch (e: Throwable) {
                        Host.log("component ${t.type.name} failed to start: " + e.stackTraceToString())
                        // A component that fails to start, or whose render throws, appears in the
                        // host tree as a "!!" text node at its path. Vue would add no such text
                        // and would pass the error to its error handlers.
                        out.add(textNode("!! component ${t.type.simpleName} failed: $e", path))
                        return
                    }
                    inst.basePath = key
                    owner.children[key] = inst
                } else {
                    updateProps(inst, props)
                }
                try {
                    out.addAll(renderInstance(inst, key))
                } catch (e: Throwable) {
                    Host.log("render of ${t.type.name} failed: " + e.stackTraceToString())
                    out.add(textNode("!! render of ${t.type.simpleName} failed: $e", path))
                }
            }
            else -> {
                // unknown type: show its children
                resolve(v.children, path, owner, seen, out)
            }
        }
    }
}
