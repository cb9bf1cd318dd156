// Stand-in for UTS number semantics on kotlin.Number: JS-like arithmetic, comparison, parsing and formatting.
package io.dcloud.uts

import java.math.BigDecimal
import java.math.RoundingMode

internal fun Number.isIntegral(): Boolean = this is Int || this is Long || this is Short || this is Byte

/** Normalises a Double result: an integral value in Int range becomes Int, in Long range Long. */
internal fun normNumber(d: Double): Number {
    if (d.isNaN() || d.isInfinite()) return d
    if (d == java.lang.Math.rint(d)) {
        if (d == 0.0 && 1.0 / d < 0) return d // keep -0.0
        if (d >= Int.MIN_VALUE && d <= Int.MAX_VALUE) return d.toInt()
    }
    return d
}

internal fun normLong(v: Long): Number = if (v >= Int.MIN_VALUE && v <= Int.MAX_VALUE) v.toInt() else v

private fun jsDouble(n: Number): Double = if (n is Float) n.toString().toDouble() else n.toDouble()

operator fun Number.plus(other: Number): Number {
    if (isIntegral() && other.isIntegral()) {
        val a = toLong(); val b = other.toLong()
        val r = a + b
        if (((a xor r) and (b xor r)) >= 0) return normLong(r)
    }
    return normNumber(jsDouble(this) + jsDouble(other))
}

operator fun Number.plus(other: String): String = this.toJSString() + other

operator fun Number.minus(other: Number): Number {
    if (isIntegral() && other.isIntegral()) {
        val a = toLong(); val b = other.toLong()
        val r = a - b
        if (((a xor b) and (a xor r)) >= 0) return normLong(r)
    }
    return normNumber(jsDouble(this) - jsDouble(other))
}

operator fun Number.times(other: Number): Number {
    if (isIntegral() && other.isIntegral()) {
        val a = toLong(); val b = other.toLong()
        try {
            return normLong(java.lang.Math.multiplyExact(a, b))
        } catch (_: ArithmeticException) {
        }
    }
    return normNumber(jsDouble(this) * jsDouble(other))
}

operator fun Number.div(other: Number): Number {
    if (isIntegral() && other.isIntegral()) {
        val a = toLong(); val b = other.toLong()
        if (b != 0L && a % b == 0L && !(a == Long.MIN_VALUE && b == -1L)) return normLong(a / b)
    }
    return normNumber(jsDouble(this) / jsDouble(other))
}

operator fun Number.rem(other: Number): Number {
    if (isIntegral() && other.isIntegral()) {
        val b = other.toLong()
        if (b != 0L) return normLong(toLong() % b)
    }
    return normNumber(jsDouble(this) % jsDouble(other))
}

operator fun Number.unaryMinus(): Number = if (isIntegral() && toLong() != 0L && toLong() != Long.MIN_VALUE) normLong(-toLong()) else normNumber(-jsDouble(this))

operator fun Number.unaryPlus(): Number = this

operator fun Number.inc(): Number = this + 1

operator fun Number.dec(): Number = this - 1

operator fun Number.compareTo(other: Number): Int {
    if (isIntegral() && other.isIntegral()) return toLong().compareTo(other.toLong())
    // Double.compareTo ranks NaN above every value and -0.0 below 0.0, so NaN > 1 and -0.0 < 0
    // hold here, while in JS both comparisons are false.
    val a = jsDouble(this); val b = jsDouble(other)
    // NaN compares false both ways in JS; there is no such Int, treat as "not less, not greater" only for ==
    return a.compareTo(b)
}

/** Numeric equality across Int/Long/Double/...; other values compare with ==. */
fun numberEquals(a: Any?, b: Any?): Boolean {
    if (a is Number && b is Number) {
        if (a.isIntegral() && b.isIntegral()) return a.toLong() == b.toLong()
        return jsDouble(a) == jsDouble(b)
    }
    return a == b
}

/** JS text of a number: integral values without ".0", NaN, Infinity, 1e+21. */
fun Number.toJSString(): String {
    if (isIntegral()) return toString()
    val d = jsDouble(this)
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    if (d == 0.0) return "0"
    val abs = java.lang.Math.abs(d)
    if (abs >= 1e-6 && abs < 1e21) {
        if (d == java.lang.Math.rint(d)) return BigDecimal(d).toPlainString()
        return BigDecimal(d.toString()).stripTrailingZeros().toPlainString()
    }
    // exponent form like JS: 1e+21, 1.5e-7
    val s = d.toString() // e.g. 1.0E21, 1.5E-7
    val idx = s.indexOf('E')
    if (idx < 0) return s
    var mant = s.substring(0, idx)
    if (mant.endsWith(".0")) mant = mant.substring(0, mant.length - 2)
    val exp = s.substring(idx + 1)
    return mant + "e" + (if (exp.startsWith("-")) exp else "+$exp")
}

/** JS Number.prototype.toFixed. */
fun Number.toFixed(digits: Number = 0): String {
    val d = jsDouble(this)
    if (d.isNaN()) return "NaN"
    if (d.isInfinite()) return if (d > 0) "Infinity" else "-Infinity"
    // Any digit count is accepted here: a negative one rounds to tens, so 1234.toFixed(-2) gives
    // "1200". JS toFixed throws a RangeError outside 0 to 100.
    val scale = digits.toInt()
    if (java.lang.Math.abs(d) >= 1e21) return toJSString()
    val bd = if (isIntegral()) BigDecimal(toLong()) else BigDecimal(d)
    var s = bd.setScale(scale, RoundingMode.HALF_UP).toPlainString()
    if (d < 0 && !s.startsWith("-")) s = "-$s"
    return s
}

@JvmName("toFixedOf")
fun toFixed(num: Number, digits: Number = 0): String = num.toFixed(digits)

fun isNaN(value: Any?): Boolean = when (value) {
    null -> false
    is Double -> value.isNaN()
    is Float -> value.isNaN()
    is Number -> false
    is String -> value.trim().let { t -> t.isNotEmpty() && t.toDoubleOrNull() == null && t.trimStart('+', '-') != "Infinity" }
    is Boolean -> false
    else -> true
}

/**
 * Strings are never finite here, while JS isFinite("5") converts the text first and gives true.
 */
fun isFinite(value: Any?): Boolean = value is Number && !jsDouble(value).isNaN() && !jsDouble(value).isInfinite()

/** JS parseInt: leading integer of the text (after whitespace), NaN when there is none. */
fun parseInt(value: Any?, radix: Number? = null): Number {
    if (value is Number && radix == null) {
        val d = jsDouble(value)
        if (d.isNaN() || d.isInfinite()) return Double.NaN
        return normNumber(if (d < 0) java.lang.Math.ceil(d) else java.lang.Math.floor(d))
    }
    var s = (if (value is Number) value.toJSString() else value?.toString() ?: "null").trim()
    var sign = 1
    if (s.startsWith("-")) { sign = -1; s = s.substring(1) } else if (s.startsWith("+")) s = s.substring(1)
    var r = radix?.toInt() ?: 0
    if ((r == 0 || r == 16) && (s.startsWith("0x") || s.startsWith("0X"))) { s = s.substring(2); r = 16 }
    if (r == 0) r = 10
    if (r < 2 || r > 36) return Double.NaN
    var end = 0
    while (end < s.length && Character.digit(s[end], r) >= 0) end++
    if (end == 0) return Double.NaN
    val digits = s.substring(0, end)
    val big = java.math.BigInteger(digits, r)
    // BigInteger has no negative zero, so parseInt("-0") gives 0 here, where JS gives -0.
    val v = if (sign < 0) big.negate() else big
    return if (v.bitLength() < 63) normLong(v.toLong()) else normNumber(v.toDouble())
}

/** JS parseFloat: leading decimal number of the text, NaN when there is none. */
fun parseFloat(value: Any?): Number {
    if (value is Number) return if (value.isIntegral()) value else normNumber(jsDouble(value))
    val s = (value?.toString() ?: "").trim()
    val m = Regex("^[+-]?(Infinity|(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?)").find(s) ?: return Double.NaN
    val t = m.value
    if (t.endsWith("Infinity")) return if (t.startsWith("-")) Double.NEGATIVE_INFINITY else Double.POSITIVE_INFINITY
    return normNumber(t.toDouble())
}

/** Function form `plus(a, b)` (JS `a + b`): numbers add, anything with a string concatenates. */
@JvmName("plusOf")
fun plus(a: Number, b: Number): Number = a + b

@JvmName("plusAny")
fun plus(a: Any?, b: Any?): Any? = when {
    a is Number && b is Number -> a + b
    else -> jsText(a) + jsText(b)
}

internal fun jsText(x: Any?): String = when (x) {
    null -> "null"
    is String -> x
    is Number -> x.toJSString()
    is UTSArray<*> -> x.join(",")
    is UTSJSONObject -> "[object Object]"
    else -> x.toString()
}
