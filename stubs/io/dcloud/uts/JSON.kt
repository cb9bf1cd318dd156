// Stand-in for UTS's JSON object: parse to UTSJSONObject/UTSArray/Number, stringify, and typed binding (gson reader).
package io.dcloud.uts

import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import java.io.StringReader
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.util.IdentityHashMap

object JSON {
    /** UTSJSONObject / UTSArray<Any?> / Number (Int when integral) / String / Boolean / null; null when [text] isn't JSON. */
    fun parse(text: String?): Any? {
        if (text == null) return null
        return try {
            val r = JsonReader(StringReader(text))
            r.strictness = Strictness.STRICT
            val v = read(r)
            if (r.peek() != JsonToken.END_DOCUMENT) null else v
        } catch (e: Exception) {
            null
        }
    }

    /** Parses into the given type (a TypeToken's type): Any/UTSJSONObject like [parse], other types bound field by field. */
    fun parseType(text: String?, type: Type): Any? = convert(parse(text), type, emptyMap())

    private fun read(r: JsonReader): Any? = when (r.peek()) {
        JsonToken.BEGIN_OBJECT -> {
            val o = UTSJSONObject()
            r.beginObject()
            while (r.hasNext()) {
                val k = r.nextName()
                o[k] = read(r)
            }
            r.endObject()
            o
        }
        JsonToken.BEGIN_ARRAY -> {
            val a = UTSArray<Any?>()
            r.beginArray()
            while (r.hasNext()) a.add(read(r))
            r.endArray()
            a
        }
        JsonToken.STRING -> r.nextString()
        JsonToken.NUMBER -> numberOf(r.nextString())
        JsonToken.BOOLEAN -> r.nextBoolean()
        JsonToken.NULL -> {
            r.nextNull(); null
        }
        else -> throw UTSError("Bad JSON")
    }

    /** JSON number text -> Int when integral and in range, Long for larger integers, else Double. */
    fun numberOf(s: String): Number {
        if (s.none { it == '.' || it == 'e' || it == 'E' }) {
            s.toIntOrNull()?.let { return it }
            s.toLongOrNull()?.let { return it }
        }
        return normNumber(s.toDouble())
    }

    // ---------------------------------------------------------------- stringify

    fun stringify(value: Any?): String {
        val sb = StringBuilder()
        write(sb, value, IdentityHashMap())
        return sb.toString()
    }

    private fun write(sb: StringBuilder, v0: Any?, seen: IdentityHashMap<Any, Boolean>) {
        var v = v0
        // objects with their own toJSON (reactive objects)
        if (v != null && v !is UTSJSONObject && v !is kotlin.collections.Map<*, *> && v !is Collection<*> && hasToJSON(v)) {
            val m = v.javaClass.getMethod("toJSON")
            v = try {
                m.invoke(v)
            } catch (e: Exception) {
                v
            }
            if (v !== v0) {
                write(sb, v, seen); return
            }
        }
        when (v) {
            null, Unit -> sb.append("null")
            is String -> quote(sb, v)
            is Char -> quote(sb, v.toString())
            is Number -> {
                val d = v.toDouble()
                if (d.isNaN() || d.isInfinite()) sb.append("null") else sb.append(v.toJSString())
            }
            is Boolean -> sb.append(v)
            is Enum<*> -> quote(sb, v.name)
            is Function<*> -> sb.append("null")
            is UTSJSONObject -> guard(sb, v, seen) { writeEntries(sb, v.toMap().entries.map { it.key to it.value }, seen) }
            is kotlin.collections.Map<*, *> -> guard(sb, v, seen) { writeEntries(sb, v.entries.map { it.key.toString() to it.value }, seen) }
            is Iterable<*> -> guard(sb, v, seen) {
                sb.append('[')
                var first = true
                for (x in v) {
                    if (!first) sb.append(',')
                    first = false
                    write(sb, x, seen)
                }
                sb.append(']')
            }
            is Array<*> -> write(sb, v.toList(), seen)
            is IntArray -> write(sb, v.toList(), seen)
            is DoubleArray -> write(sb, v.toList(), seen)
            is Throwable -> sb.append("{}")
            is io.dcloud.uniapp.runtime.UniElement -> writeEntries(sb, listOf("tagName" to v.tagName, "id" to v.id), seen)
            else -> {
                if (v.javaClass.name.startsWith("java.") || v.javaClass.name.startsWith("kotlin.")) {
                    quote(sb, v.toString())
                } else guard(sb, v, seen) {
                    writeEntries(sb, Reflect.toMap(v).entries.map { it.key to it.value }, seen)
                }
            }
        }
    }

    private fun hasToJSON(v: Any): Boolean {
        if (v is String || v is Number || v is Boolean) return false
        val n = v.javaClass.name
        if (n.startsWith("java.") || n.startsWith("kotlin.")) return false
        return try {
            val m = v.javaClass.getMethod("toJSON")
            m.parameterCount == 0
        } catch (e: NoSuchMethodException) {
            false
        }
    }

    private inline fun guard(sb: StringBuilder, v: Any, seen: IdentityHashMap<Any, Boolean>, body: () -> Unit) {
        // A value already open on the current path, meaning a cycle, is written as null in this
        // stub. JavaScript's JSON.stringify throws a TypeError on a cyclic structure instead. The
        // finally block drops the value again, so a value that is only shared, not cyclic, is
        // still written in full each time it appears.
        if (seen.containsKey(v)) {
            sb.append("null"); return
        }
        seen[v] = true
        try {
            body()
        } finally {
            seen.remove(v)
        }
    }

    private fun writeEntries(sb: StringBuilder, entries: List<Pair<String, Any?>>, seen: IdentityHashMap<Any, Boolean>) {
        sb.append('{')
        var first = true
        for ((k, x) in entries) {
            if (x is Function<*>) continue
            if (!first) sb.append(',')
            first = false
            quote(sb, k)
            sb.append(':')
            write(sb, x, seen)
        }
        sb.append('}')
    }

    private fun quote(sb: StringBuilder, s: String) {
        sb.append('"')
        for (c in s) {
            when (c) {
                '"' -> sb.append("\\\"")
                '\\' -> sb.append("\\\\")
                '\n' -> sb.append("\\n")
                '\r' -> sb.append("\\r")
                '\t' -> sb.append("\\t")
                '\b' -> sb.append("\\b")
                '\u000C' -> sb.append("\\f")
                else -> if (c < ' ') sb.append(String.format("\\u%04x", c.code)) else sb.append(c)
            }
        }
        sb.append('"')
    }

    // ---------------------------------------------------------------- binding

    internal fun rawOf(t: Type, env: kotlin.collections.Map<TypeVariable<*>, Type> = emptyMap()): Class<*> = when (t) {
        is Class<*> -> t
        is ParameterizedType -> t.rawType as Class<*>
        is WildcardType -> rawOf(t.upperBounds.firstOrNull() ?: Any::class.java, env)
        is TypeVariable<*> -> env[t]?.let { rawOf(it, env) } ?: rawOf(t.bounds.firstOrNull() ?: Any::class.java, env)
        is GenericArrayType -> java.lang.reflect.Array.newInstance(rawOf(t.genericComponentType, env), 0).javaClass
        else -> Any::class.java
    }

    private fun resolve(t: Type, env: kotlin.collections.Map<TypeVariable<*>, Type>): Type = when (t) {
        is TypeVariable<*> -> env[t] ?: t
        is WildcardType -> t.upperBounds.firstOrNull()?.let { resolve(it, env) } ?: Any::class.java
        else -> t
    }

    private fun typeArg(t: Type, i: Int, env: kotlin.collections.Map<TypeVariable<*>, Type>): Type =
        if (t is ParameterizedType && t.actualTypeArguments.size > i) resolve(t.actualTypeArguments[i], env) else Any::class.java

    /** Type-variable bindings for [t] and all its superclasses. */
    private fun envOf(t: Type, outer: kotlin.collections.Map<TypeVariable<*>, Type>): kotlin.collections.Map<TypeVariable<*>, Type> {
        val env = HashMap(outer)
        var cur: Type? = t
        while (cur != null) {
            val raw = rawOf(cur, env)
            if (cur is ParameterizedType) {
                val vars = raw.typeParameters
                cur.actualTypeArguments.forEachIndexed { i, a -> if (i < vars.size) env[vars[i]] = resolve(a, env) }
            }
            cur = raw.genericSuperclass
            if (cur == null || rawOf(cur, env) == Any::class.java) break
        }
        return env
    }

    private val numberClasses = setOf<Class<*>>(
        java.lang.Number::class.java, java.lang.Integer::class.java, java.lang.Long::class.java, java.lang.Double::class.java,
        java.lang.Float::class.java, java.lang.Short::class.java, java.lang.Byte::class.java,
        Integer.TYPE, java.lang.Long.TYPE, java.lang.Double.TYPE, java.lang.Float.TYPE, java.lang.Short.TYPE, java.lang.Byte.TYPE
    )

    /**
     * Converts a parsed value (UTSJSONObject/UTSArray/Number/...) to [type0]: numbers to the number class, arrays to
     * UTSArray<T>, objects to UTSJSONObject, io.dcloud.uts.Map, or app classes bound field by field.
     */
    private fun convert(value: Any?, type0: Type, outer: kotlin.collections.Map<TypeVariable<*>, Type>): Any? {
        val type = resolve(type0, outer)
        val raw = rawOf(type, outer)
        if (value == null) return defaultFor(raw, primitiveOnly = true)
        if (raw == Any::class.java) return value
        if (raw in numberClasses) {
            val n: Number = when (value) {
                is Number -> value
                is String -> parseFloat(value)
                is Boolean -> if (value) 1 else 0
                else -> return value
            }
            return if (raw == java.lang.Number::class.java) n else Reflect.coerce(n, raw)
        }
        if (raw == String::class.java || raw == CharSequence::class.java) return when (value) {
            is String -> value
            is Number -> value.toJSString()
            is Boolean -> value.toString()
            else -> stringify(value)
        }
        if (raw == java.lang.Boolean::class.java || raw == java.lang.Boolean.TYPE) return when (value) {
            is Boolean -> value
            is Number -> value.toDouble() != 0.0
            is String -> value.isNotEmpty()
            else -> true
        }
        if (raw == UTSJSONObject::class.java) return when (value) {
            is UTSJSONObject -> value
            is kotlin.collections.Map<*, *> -> UTSJSONObject(value)
            else -> if (isPlainObject(value)) UTSJSONObject(Reflect.toMap(value)) else value
        }
        if (Collection::class.java.isAssignableFrom(raw) || raw == Iterable::class.java) {
            val src: Iterable<*> = when (value) {
                is Iterable<*> -> value
                is Array<*> -> value.asList()
                else -> return value
            }
            val el = typeArg(type, 0, outer)
            val out: MutableCollection<Any?> = when {
                raw.isAssignableFrom(UTSArray::class.java) -> UTSArray()
                raw.isAssignableFrom(java.util.LinkedHashSet::class.java) -> LinkedHashSet()
                !raw.isInterface && !Modifier.isAbstract(raw.modifiers) -> {
                    @Suppress("UNCHECKED_CAST")
                    try { raw.getDeclaredConstructor().newInstance() as MutableCollection<Any?> } catch (e: Exception) { UTSArray() }
                }
                else -> UTSArray()
            }
            for (x in src) out.add(convert(x, el, outer))
            return out
        }
        if (kotlin.collections.Map::class.java.isAssignableFrom(raw)) {
            val entries = entriesOf(value) ?: return value
            val kt = typeArg(type, 0, outer)
            val vt = typeArg(type, 1, outer)
            val kRaw = rawOf(kt, outer)
            if (raw.isAssignableFrom(Map::class.java)) {
                val m = Map<Any?, Any?>()
                for ((k, v) in entries) m[convert(k, kRaw, outer)] = convert(v, vt, outer)
                return m
            }
            @Suppress("UNCHECKED_CAST")
            val m: MutableMap<Any?, Any?> = if (!raw.isInterface && !Modifier.isAbstract(raw.modifiers))
                (try { raw.getDeclaredConstructor().newInstance() as MutableMap<Any?, Any?> } catch (e: Exception) { LinkedHashMap() })
            else LinkedHashMap()
            for ((k, v) in entries) m[convert(k, kRaw, outer)] = convert(v, vt, outer)
            return m
        }
        if (raw.isInstance(value) && value !is UTSJSONObject) return value
        if (raw.isEnum) {
            return raw.enumConstants.firstOrNull { (it as Enum<*>).name == value.toString() } ?: value
        }
        if (raw.isArray || raw.isPrimitive || raw.isInterface || raw.name.startsWith("java.") || raw.name.startsWith("kotlin.")) {
            return value
        }
        val src = entriesOf(value) ?: return value
        if (UTSJSONObject::class.java.isAssignableFrom(raw)) {
            val o = try { raw.getDeclaredConstructor().also { it.isAccessible = true }.newInstance() as UTSJSONObject } catch (e: Exception) { return UTSJSONObject(src) }
            for ((k, v) in src) o[k] = v
            return o
        }
        return bind(src, raw, envOf(type, outer))
    }

    private fun entriesOf(value: Any): kotlin.collections.Map<String, Any?>? = when (value) {
        is UTSJSONObject -> value.toMap()
        is kotlin.collections.Map<*, *> -> value.entries.associate { it.key.toString() to it.value }
        else -> null
    }

    private fun isPlainObject(v: Any): Boolean {
        val n = v.javaClass.name
        return !(n.startsWith("java.") || n.startsWith("kotlin.")) && v !is Function<*>
    }

    /** Default for a missing value: 0 for numbers, "" for String, false, empty array/object; null otherwise. */
    private fun defaultFor(raw: Class<*>, primitiveOnly: Boolean = false): Any? {
        if (raw.isPrimitive) return when (raw) {
            java.lang.Boolean.TYPE -> false
            java.lang.Character.TYPE -> 0.toChar()
            else -> Reflect.coerce(0, raw)
        }
        if (primitiveOnly) return null
        return when {
            raw in numberClasses -> Reflect.coerce(0, raw)
            raw == String::class.java -> ""
            raw == java.lang.Boolean::class.java -> false
            raw.isAssignableFrom(UTSArray::class.java) -> UTSArray<Any?>()
            raw == UTSJSONObject::class.java -> UTSJSONObject()
            raw.isAssignableFrom(Map::class.java) -> Map<Any?, Any?>()
            else -> null
        }
    }

    private fun newBlank(raw: Class<*>): Any {
        try {
            val c = raw.getDeclaredConstructor()
            c.isAccessible = true
            return c.newInstance()
        } catch (e: NoSuchMethodException) {
        }
        val unsafeClass = Class.forName("sun.misc.Unsafe")
        val f = unsafeClass.getDeclaredField("theUnsafe")
        f.isAccessible = true
        val unsafe = f.get(null)
        return unsafeClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, raw)
    }

    /** Binds an object's keys to an app class: through the constructor whose parameters are the class's own fields, else field by field. */
    private fun bind(src: kotlin.collections.Map<String, Any?>, raw: Class<*>, env: kotlin.collections.Map<TypeVariable<*>, Type>): Any? {
        val props = Reflect.props(raw)
        val own = props.filter { it.field?.declaringClass == raw }
        // a constructor whose parameters are the class's first own fields (by type), the longest one
        val ctor = raw.declaredConstructors.filter { c ->
            c.parameterCount <= own.size && !c.isSynthetic &&
                c.parameterTypes.withIndex().all { (i, p) -> p == own[i].field!!.type }
        }.maxByOrNull { it.parameterCount }
        var obj: Any? = null
        if (ctor != null) {
            ctor.isAccessible = true
            val n = ctor.parameterCount
            val notNull = ctor.parameterAnnotations.mapIndexed { i, a -> a.any { it is JsonNotNull } || own[i].field!!.isAnnotationPresent(JsonNotNull::class.java) }
            fun args(allDefaults: Boolean): Array<Any?> = Array(n) { i ->
                val p = own[i]
                val v = if (src.containsKey(p.name)) convert(src[p.name], p.field!!.genericType, env) else null
                v ?: if (allDefaults || notNull[i] || p.rawType.isPrimitive) defaultFor(p.rawType) else null
            }
            obj = try {
                ctor.newInstance(*args(false))
            } catch (e: Exception) {
                try { ctor.newInstance(*args(true)) } catch (e2: Exception) { null }
            }
            if (obj != null) {
                // every key present is written to its field (the constructor may have changed or reordered values)
                for (p in props) if (src.containsKey(p.name)) {
                    val v = convert(src[p.name], p.field?.genericType ?: p.type, env)
                    val f = p.field
                    if (f != null) {
                        try { f.set(obj, Reflect.coerce(v, f.type)) } catch (e: Exception) { p.write(obj, v) }
                    } else p.write(obj, v)
                }
                return obj
            }
        }
        obj = newBlank(raw)
        for (p in props) {
            val f = p.field ?: continue
            val present = src.containsKey(p.name)
            var v = if (present) convert(src[p.name], f.genericType, env) else null
            if (v == null) {
                val keepInit = !present && f.get(obj) != null
                if (keepInit) continue
                if (f.isAnnotationPresent(JsonNotNull::class.java) || f.type.isPrimitive) v = defaultFor(f.type)
            }
            try {
                f.set(obj, Reflect.coerce(v, f.type))
            } catch (e: Exception) {
            }
        }
        return obj
    }
}
