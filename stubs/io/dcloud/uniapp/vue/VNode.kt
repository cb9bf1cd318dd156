// Stand-in for the uni-app x Vue runtime: virtual nodes and the render helpers the compiled templates call.
package io.dcloud.uniapp.vue

import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.toJSString

/** A node of a render result: an element (tag), a Fragment, a component, a built-in component or a comment. */
open class VNode(
    val type: Any,
    val props: kotlin.collections.Map<String, Any?>?,
    /** Element: String or a list of children; component: the slots map. */
    val children: Any?,
    val patchFlag: Int = 0,
    val dynamicProps: List<String>? = null,
) {
    val key: Any? get() = props?.get("key")
    val isComment: Boolean get() = type === Comment

    override fun toString(): String = "VNode(${typeName()})"

    fun typeName(): String = when (val t = type) {
        is String -> t
        is BuiltinComponent -> t.name
        is CreateVueComponent -> t.type.simpleName
        Fragment -> "Fragment"
        Comment -> "comment"
        else -> t.toString()
    }
}

/** The type of a node holding a list of children without an element of its own. */
object Fragment {
    override fun toString(): String = "Fragment"
}

/** The type of a comment node (v-if that is false). */
object Comment {
    override fun toString(): String = "Comment"
}

/** A built-in component found by resolveComponent: navigator, radio, radio-group, picker-view, picker-view-column, progress ... */
class BuiltinComponent(val name: String) {
    override fun toString(): String = name
}

fun createElementVNode(
    type: Any,
    props: kotlin.collections.Map<String, Any?>? = null,
    children: Any? = null,
    patchFlag: Int = 0,
    dynamicProps: List<String>? = null,
): VNode = VNode(type, props, children, patchFlag, dynamicProps)

/** The compiler's short name of createElementVNode. */
fun _cE(
    type: Any,
    props: kotlin.collections.Map<String, Any?>? = null,
    children: Any? = null,
    patchFlag: Int = 0,
    dynamicProps: List<String>? = null,
): VNode = createElementVNode(type, props, children, patchFlag, dynamicProps)

fun createVNode(
    type: Any?,
    props: kotlin.collections.Map<String, Any?>? = null,
    children: kotlin.collections.Map<String, Any?>? = null,
    patchFlag: Int = 0,
    dynamicProps: List<String>? = null,
): VNode = VNode(type ?: Comment, props, children, patchFlag, dynamicProps)

fun createCommentVNode(text: String = "", asBlock: Boolean = false): VNode = VNode(Comment, null, text)

private val builtins = HashMap<String, BuiltinComponent>()

fun resolveComponent(name: String): Any = synchronized(builtins) { builtins.getOrPut(name) { BuiltinComponent(name) } }

/** Marks a slot function; the host calls it when it renders the slot. */
fun <T> withSlotCtx(fn: () -> T): () -> T = fn

object RenderHelpers {
    /** v-for over a list: (item, index, index, cached node). */
    fun <T, R> renderList(source: List<T>?, renderItem: (T, Number, Number, VNode?) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        if (source == null) return out
        for ((i, item) in ArrayList(source).withIndex()) out.add(renderItem(item, i, i, null))
        return out
    }

    /** v-for over a count: items 1..n, indexes 0..n-1. */
    fun <R> renderList(source: Number, renderItem: (Number, Number, Number, VNode?) -> R): UTSArray<R> {
        val out = UTSArray<R>()
        for (i in 0 until source.toInt()) out.add(renderItem(i + 1, i, i, null))
        return out
    }
}

/** Text of an interpolation {{ x }}: integral numbers without ".0", objects and arrays as JSON. */
fun toDisplayString(value: Any?): String = displayString(value)

internal fun displayString(value: Any?): String = when (value) {
    null -> ""
    is String -> value
    is Number -> value.toJSString()
    is Boolean -> value.toString()
    is Ref<*> -> displayString(value.value)
    is UTSJSONObject, is List<*>, is kotlin.collections.Map<*, *>, is UTSReactiveObject -> try {
        JSON.stringify(value)
    } catch (e: Throwable) {
        value.toString()
    }
    else -> value.toString()
}

/** The compiler's short name of normalizeStyle. */
fun _nS(value: Any?): Map<String, Any?> = normalizeStyleValue(value)

fun normalizeStyle(value: Any?): Map<String, Any?> = normalizeStyleValue(value)

/** Also takes an empty utsMapOf() (its types come from here). */
fun normalizeStyle(value: Map<String, Any?>): Map<String, Any?> = normalizeStyleValue(value)

fun normalizeClass(value: Any?): String = normalizeClassValue(value)

/** Style map as a style sheet entry for the plain selector. */
fun padStyleMapOf(style: Map<String, Any?>): Map<String, Map<String, Any>> {
    val out = Map<String, Map<String, Any>>()
    @Suppress("UNCHECKED_CAST")
    out[""] = style as Map<String, Any>
    return out
}

/** Merges style sheets (later sheets add to earlier ones). */
fun normalizeCssStyles(
    styles: List<Map<String, Map<String, Map<String, Any?>>>>,
    appStyles: List<Map<String, Map<String, Map<String, Any?>>>> = UTSArray(),
): Map<String, Map<String, Map<String, Any>>> {
    val out = Map<String, Map<String, Map<String, Any>>>()
    @Suppress("UNCHECKED_CAST")
    for (sheet in appStyles + styles) {
        for ((k, v) in sheet) {
            val prev = out[k]
            if (prev == null) {
                out[k] = v as Map<String, Map<String, Any>>
            } else {
                val merged = Map<String, Map<String, Any>>(prev)
                for ((sel, decl) in v) merged[sel] = decl as Map<String, Any>
                out[k] = merged
            }
        }
    }
    return out
}

/** Props options: each prop name to its option map (type, default, required). */
fun normalizePropsOptions(options: Map<String, Any?>): Map<String, Map<String, Any>> {
    val out = Map<String, Map<String, Any>>()
    @Suppress("UNCHECKED_CAST")
    for ((k, v) in options) {
        out[k] = when (v) {
            is Map<*, *> -> v as Map<String, Any>
            is kotlin.collections.Map<*, *> -> Map(v as kotlin.collections.Map<String, Any>)
            null -> Map()
            else -> {
                val m = Map<String, Any>()
                m["type"] = v
                m
            }
        }
    }
    return out
}

internal fun normalizeStyleValue(value: Any?): Map<String, Any?> {
    val out = Map<String, Any?>()
    fun add(v: Any?) {
        when (v) {
            null -> {}
            is String -> for (decl in v.split(';')) {
                val i = decl.indexOf(':')
                if (i > 0) out[decl.substring(0, i).trim()] = decl.substring(i + 1).trim()
            }
            is kotlin.collections.Map<*, *> -> for ((k, x) in v) out[k.toString()] = x
            is UTSJSONObject -> for ((k, x) in v.toMap()) out[k] = x
            is List<*> -> v.forEach { add(it) }
            else -> {}
        }
    }
    add(value)
    return out
}

internal fun normalizeClassValue(value: Any?): String = when (value) {
    null -> ""
    is String -> value.trim()
    is List<*> -> value.map { normalizeClassValue(it) }.filter { it.isNotEmpty() }.joinToString(" ")
    is kotlin.collections.Map<*, *> -> value.entries.filter { truthy(it.value) }.joinToString(" ") { it.key.toString() }
    else -> ""
}

internal fun truthy(x: Any?): Boolean = when (x) {
    null -> false
    is Boolean -> x
    is Double -> !(x == 0.0 || x.isNaN())
    is Float -> !(x == 0f || x.isNaN())
    is Number -> x.toLong() != 0L
    is String -> x.isNotEmpty()
    else -> true
}
