// Stand-in for UTS's Map: an insertion-ordered kotlin.collections.Map with the JS Map members (set/has/forEach).
package io.dcloud.uts

@Suppress("UNCHECKED_CAST")
open class Map<K, out V> private constructor(private val inner: LinkedHashMap<K, Any?>) :
    kotlin.collections.Map<K, V> by (inner as kotlin.collections.Map<K, V>) {

    constructor() : this(LinkedHashMap())
    constructor(entries: kotlin.collections.Map<out K, @UnsafeVariance V>) : this(LinkedHashMap<K, Any?>(entries))

    operator fun set(key: K, value: @UnsafeVariance V): Map<K, V> {
        inner[key] = value
        return this
    }

    fun has(key: K): Boolean = inner.containsKey(key)

    /** JS order: value first, key second. */
    fun forEach(action: (V, K) -> Unit) {
        for ((k, v) in LinkedHashMap(inner)) action(v as V, k)
    }

    override fun equals(other: Any?): Boolean = this === other

    override fun hashCode(): Int = System.identityHashCode(this)

    /**
     * JS gives "[object Map]" for String(map), but this stub returns the JSON text instead.
     */
    override fun toString(): String = JSON.stringify(this)
}

fun <K, V> utsMapOf(vararg pairs: Pair<K, V>): Map<K, V> {
    val m = Map<K, V>()
    for ((k, v) in pairs) m[k] = v
    return m
}
