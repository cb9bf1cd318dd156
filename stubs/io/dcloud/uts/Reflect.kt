// Stand-in helper (no runtime counterpart): reads and writes the declared properties of app objects by name.
package io.dcloud.uts

import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.ConcurrentHashMap

object Reflect {
    /** One readable/writable property of an app class. */
    class Prop(val name: String, val field: Field?, private val getter: Method?, private val setter: Method?) {
        val type: java.lang.reflect.Type get() = this.field?.genericType ?: getter!!.genericReturnType
        val rawType: Class<*> get() = this.field?.type ?: getter!!.returnType

        fun read(obj: Any): Any? = try {
            if (getter != null) getter.invoke(obj) else field!!.get(obj)
        } catch (e: Exception) {
            // a getter that fails (e.g. an uninitialised lateinit) reads as the raw field
            field?.let { f -> runCatching { f.get(obj) }.getOrNull() }
        }

        /** Sets the property; numbers are coerced to the declared number type. False when the value doesn't fit. */
        fun write(obj: Any, value: Any?): Boolean {
            val v = coerce(value, rawType)
            if (v == null && rawType.isPrimitive) return false
            if (v != null && !box(rawType).isInstance(v)) return false
            return try {
                if (setter != null) setter.invoke(obj, v) else if (field != null) field.set(obj, v) else return false
                true
            } catch (e: java.lang.reflect.InvocationTargetException) {
                throw e.targetException
            } catch (e: Exception) {
                false
            }
        }
    }

    private val baseNames = setOf(
        "java.lang.Object", "io.dcloud.uts.UTSJSONObject", "io.dcloud.uts.UTSObject",
        "io.dcloud.uniapp.vue.UTSReactiveObject"
    )

    private val cache = ConcurrentHashMap<Class<*>, List<Prop>>()

    fun isBase(cls: Class<*>): Boolean = cls.name in baseNames

    /** Declared instance properties of [cls] and its app superclasses, top-most class first. */
    fun props(cls: Class<*>): List<Prop> = cache.getOrPut(cls) { computeProps(cls) }

    private fun computeProps(cls: Class<*>): List<Prop> {
        val chain = ArrayList<Class<*>>()
        var c: Class<*>? = cls
        while (c != null && !isBase(c) && !c.name.startsWith("java.") && !c.name.startsWith("kotlin.")) {
            chain.add(0, c)
            c = c.superclass
        }
        val byName = LinkedHashMap<String, Field>()
        for (k in chain) {
            for (f in k.declaredFields) {
                if (Modifier.isStatic(f.modifiers) || f.isSynthetic) continue
                val n = f.name
                if (n.contains('$') || n.startsWith("__v_")) continue
                byName[n] = f // a subclass field of the same name replaces the parent's (position kept)
            }
        }
        return byName.map { (name, f) ->
            runCatching { f.isAccessible = true }
            val cap = name.replaceFirstChar { it.uppercaseChar() }
            val getterName = if (name.startsWith("is") && name.length > 2 && name[2].isUpperCase()) name else "get$cap"
            val setterName = if (getterName == name) "set" + name.substring(2) else "set$cap"
            val getter = findMethod(cls, getterName, 0)
            val setter = findMethod(cls, setterName, 1)
            Prop(name, f, getter, setter)
        }
    }

    private fun findMethod(cls: Class<*>, name: String, params: Int): Method? {
        var c: Class<*>? = cls
        while (c != null && !isBase(c)) {
            for (m in c.declaredMethods) {
                if (m.name == name && m.parameterCount == params && !Modifier.isStatic(m.modifiers) && !m.isBridge) {
                    if (Modifier.isPrivate(m.modifiers) && c !== cls) continue
                    runCatching { m.isAccessible = true }
                    return m
                }
            }
            c = c.superclass
        }
        return null
    }

    /** Property name -> value of an app object (declared order). */
    fun toMap(obj: Any): LinkedHashMap<String, Any?> {
        val m = LinkedHashMap<String, Any?>()
        for (p in props(obj.javaClass)) m[p.name] = p.read(obj)
        return m
    }

    fun box(c: Class<*>): Class<*> = when (c) {
        java.lang.Integer.TYPE -> java.lang.Integer::class.java
        java.lang.Long.TYPE -> java.lang.Long::class.java
        java.lang.Double.TYPE -> java.lang.Double::class.java
        java.lang.Float.TYPE -> java.lang.Float::class.java
        java.lang.Short.TYPE -> java.lang.Short::class.java
        java.lang.Byte.TYPE -> java.lang.Byte::class.java
        java.lang.Boolean.TYPE -> java.lang.Boolean::class.java
        java.lang.Character.TYPE -> java.lang.Character::class.java
        else -> c
    }

    /** Number to the wanted number class (Int, Long, Double, ...); other values unchanged. */
    fun coerce(value: Any?, target: Class<*>): Any? {
        if (value !is Number) return value
        return when (box(target)) {
            java.lang.Integer::class.java -> value.toInt()
            java.lang.Long::class.java -> value.toLong()
            java.lang.Double::class.java -> value.toDouble()
            java.lang.Float::class.java -> value.toFloat()
            java.lang.Short::class.java -> value.toShort()
            java.lang.Byte::class.java -> value.toByte()
            else -> value
        }
    }
}
