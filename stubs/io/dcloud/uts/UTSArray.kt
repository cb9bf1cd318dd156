// Stand-in for UTS's UTSArray: a Kotlin ArrayList with the JS Array members the app calls.
package io.dcloud.uts

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    /** JS length (Number); setting it truncates or pads with null. */
    @Suppress("UNCHECKED_CAST")
    var length: Number
        get() = size
        set(value) {
            val n = value.toInt()
            while (size > n) removeAt(size - 1)
            while (size < n) add(null as E)
        }

    /**
     * An index outside 0 until size makes ArrayList throw IndexOutOfBoundsException, where a JS
     * array read gives undefined.
     */
    operator fun get(index: Number): E = get(index.toInt())

    operator fun set(index: Number, value: E): E {
        val i = index.toInt()
        @Suppress("UNCHECKED_CAST")
        while (size <= i) add(null as E)
        return set(i, value)
    }

    fun push(vararg items: E): Number {
        for (x in items) add(x)
        return size
    }

    fun pop(): E? = if (isEmpty()) null else removeAt(size - 1)

    fun shift(): E? = if (isEmpty()) null else removeAt(0)

    fun unshift(vararg items: E): Number {
        addAll(0, items.toList())
        return size
    }

    /**
     * Only lists are appended here; JS concat also accepts single values and adds each one as an
     * element.
     */
    fun concat(vararg lists: List<E>): UTSArray<E> {
        val r = UTSArray<E>(this)
        for (l in lists) r.addAll(l)
        return r
    }

    private fun relIndex(i: Number?, default: Int): Int {
        if (i == null) return default
        val d = i.toDouble()
        if (d.isNaN()) return 0
        val n = if (d < 0) java.lang.Math.ceil(d).toInt() else java.lang.Math.floor(d).toInt()
        return if (n < 0) maxOf(0, size + n) else minOf(n, size)
    }

    fun slice(start: Number = 0, end: Number? = null): UTSArray<E> {
        val s = relIndex(start, 0)
        val e = relIndex(end, size)
        return if (s >= e) UTSArray() else UTSArray(subList(s, e))
    }

    fun splice(start: Number, deleteCount: Number? = null, vararg items: E): UTSArray<E> {
        val s = relIndex(start, 0)
        val dc = if (deleteCount == null) size - s else maxOf(0, minOf(deleteCount.toInt(), size - s))
        val removed = UTSArray<E>(subList(s, s + dc))
        subList(s, s + dc).clear()
        addAll(s, items.toList())
        return removed
    }

    fun find(predicate: (E) -> Boolean): E? {
        for (x in ArrayList(this)) if (predicate(x)) return x
        return null
    }

    fun findIndex(predicate: (E) -> Boolean): Number {
        for ((i, x) in ArrayList(this).withIndex()) if (predicate(x)) return i
        return -1
    }

    fun filter(predicate: (E) -> Boolean): UTSArray<E> {
        val r = UTSArray<E>()
        for (x in ArrayList(this)) if (predicate(x)) r.add(x)
        return r
    }

    fun forEach(action: (E) -> Unit) {
        // Iterating a copy means values written into the array during the callbacks are not seen,
        // unlike JS forEach, which reads each element when it reaches it.
        for (x in ArrayList(this)) action(x)
    }

    @JvmName("forEach2")
    fun forEach(action: (E, Number) -> Unit) {
        for ((i, x) in ArrayList(this).withIndex()) action(x, i)
    }

    fun <R> map(transform: (E) -> R): UTSArray<R> {
        val r = UTSArray<R>()
        for (x in ArrayList(this)) r.add(transform(x))
        return r
    }

    @JvmName("map2")
    fun <R> map(transform: (E, Number) -> R): UTSArray<R> {
        val r = UTSArray<R>()
        for ((i, x) in ArrayList(this).withIndex()) r.add(transform(x, i))
        return r
    }

    fun some(predicate: (E) -> Boolean): Boolean = ArrayList(this).any(predicate)

    fun every(predicate: (E) -> Boolean): Boolean = ArrayList(this).all(predicate)

    fun includes(element: E): Boolean = any { it == element || (it is Number && element is Number && numberEquals(it, element)) }

    fun join(separator: String = ","): String = joinToString(separator) { jsJoinText(it) }

    fun reverse(): UTSArray<E> {
        java.util.Collections.reverse(this)
        return this
    }

    /** JS Array text: elements joined by ",". */
    override fun toString(): String = join(",")
}

/** An element's text in Array.join: null gives "", the rest as in string concatenation. */
internal fun jsJoinText(x: Any?): String = if (x == null) "" else jsText(x)

fun <E> utsArrayOf(vararg items: E): UTSArray<E> {
    val r = UTSArray<E>()
    for (x in items) r.add(x)
    return r
}
