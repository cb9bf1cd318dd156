// Stand-in for UTS's UTSJSONObject, UTSObject, JsonNotNull and the string/any aliases.
package io.dcloud.uts

typealias string = String
typealias any = Any

/** Marks a data-class field that must be present (non-null) when JSON is bound to it. */
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

/**
 * A JS object: ordered map entries plus, for subclasses (`object : UTSJSONObject() { var Content_Type = "…" }`),
 * their declared `var` fields, which get/set/toMap/stringify see as keys too.
 */
open class UTSJSONObject {
    private val entries = LinkedHashMap<String, Any?>()

    constructor()

    /** Shallow copy of another object's keys. */
    constructor(other: UTSJSONObject) {
        for ((k, v) in other.toMap()) entries[k] = v
    }

    constructor(map: kotlin.collections.Map<*, *>) {
        for ((k, v) in map) entries[k.toString()] = v
    }

    private fun declared(): List<Reflect.Prop> =
        if (this.javaClass === UTSJSONObject::class.java) emptyList() else Reflect.props(this.javaClass)

    operator fun get(key: String): Any? {
        for (p in declared()) if (p.name == key) return p.read(this)
        return entries[key]
    }

    operator fun set(key: String, value: Any?) {
        for (p in declared()) if (p.name == key && p.write(this, value)) return
        entries[key] = value
    }

    fun has(key: String): Boolean = declared().any { it.name == key } || entries.containsKey(key)

    fun getString(key: String): String? = get(key) as? String

    fun getNumber(key: String): Number? = get(key) as? Number

    /** Declared fields first, then map entries (keys in order). */
    fun toMap(): Map<String, Any?> {
        val m = Map<String, Any?>()
        for (p in declared()) m[p.name] = p.read(this)
        for ((k, v) in entries) if (!m.has(k)) m[k] = v
        return m
    }

    override fun toString(): String = JSON.stringify(this)

    companion object {
        /** Object.assign: copies the keys of each source (UTSJSONObject or Map) into [target]. */
        fun assign(target: UTSJSONObject, vararg sources: Any?): UTSJSONObject {
            for (s in sources) {
                when (s) {
                    is UTSJSONObject -> for ((k, v) in s.toMap()) target[k] = v
                    is kotlin.collections.Map<*, *> -> for ((k, v) in s) target[k.toString()] = v
                    null -> {}
                    else -> for ((k, v) in Reflect.toMap(s)) target[k] = v
                }
            }
            return target
        }
    }
}

/** Base of the app's typed data classes; fields are readable by name. */
open class UTSObject {
    open operator fun get(key: String): Any? {
        for (p in Reflect.props(this.javaClass)) if (p.name == key) return p.read(this)
        return null
    }

    open operator fun set(key: String, value: Any?) {
        for (p in Reflect.props(this.javaClass)) if (p.name == key) {
            p.write(this, value)
            return
        }
    }

    override fun toString(): String = JSON.stringify(this)
}
