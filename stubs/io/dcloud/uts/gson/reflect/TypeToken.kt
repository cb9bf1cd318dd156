// Stand-in for io.dcloud.uts.gson.reflect.TypeToken: captures the generic type given in a subclass's supertype.
package io.dcloud.uts.gson.reflect

import io.dcloud.uts.JSON
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

open class TypeToken<T> protected constructor() {
    private val captured: Type = capture()

    private fun capture(): Type {
        var c: Class<*> = javaClass
        while (c.superclass != null && c.superclass != TypeToken::class.java) c = c.superclass
        val s = c.genericSuperclass
        return if (s is ParameterizedType) s.actualTypeArguments[0] else Any::class.java
    }

    /** The captured type (`object : TypeToken<X>() {}.type`). */
    val type: Type
        @JvmName("typeProp") get() = captured

    fun getType(): Type = captured

    /** The raw class of the captured type. */
    val rawType: Class<in T>
        @JvmName("rawTypeProp") get() = getRawType()

    @Suppress("UNCHECKED_CAST")
    fun getRawType(): Class<in T> = JSON.rawOf(captured) as Class<in T>

    override fun equals(other: Any?): Boolean = other is TypeToken<*> && other.captured == captured
    override fun hashCode(): Int = captured.hashCode()
    override fun toString(): String = captured.typeName
}
