// Stand-in for UTS globals: UTSError, UTSRegExp, string extensions, console, Math, Date, encodeURIComponent, timers and
// UTSAndroid.
package io.dcloud.uts

import kotlinx.coroutines.CoroutineDispatcher
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.coroutines.CoroutineContext

open class UTSError(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    var name: String = "Error"
    var code: Any? = null
    /** The non-Throwable reason a rejected promise carried, when this error wraps one. */
    var reason: Any? = null
    override fun toString(): String = if (message.isNullOrEmpty()) name else "$name: $message"
}

class UTSRegExp(val source: String, val flags: String = "") {
    val global: Boolean get() = flags.contains('g')
    val pattern: java.util.regex.Pattern = java.util.regex.Pattern.compile(
        source,
        (if (flags.contains('i')) java.util.regex.Pattern.CASE_INSENSITIVE or java.util.regex.Pattern.UNICODE_CASE else 0) or
            (if (flags.contains('m')) java.util.regex.Pattern.MULTILINE else 0) or
            (if (flags.contains('s')) java.util.regex.Pattern.DOTALL else 0)
    )

    override fun toString(): String = "/$source/$flags"
}

/** JS String.replace with a regular expression (all matches with the g flag, else the first). */
fun String.replace(regex: UTSRegExp, replacement: String): String {
    val m = regex.pattern.matcher(this)
    val rep = replacement.replace("$&", "\$0")
    return if (regex.global) m.replaceAll(rep) else m.replaceFirst(rep)
}

/** JS String.split: an array of the parts. */
fun String.split(separator: String, limit: Number? = null): UTSArray<String> {
    val parts: List<String> = if (separator.isEmpty()) this.map { it.toString() }
    else {
        val out = ArrayList<String>()
        var start = 0
        while (true) {
            val i = this.indexOf(separator, start)
            if (i < 0) { out.add(this.substring(start, this.length)); break }
            out.add(this.substring(start, i))
            start = i + separator.length
        }
        out
    }
    val r = UTSArray(parts)
    if (limit != null) while (r.size > maxOf(0, limit.toInt())) r.removeAt(r.size - 1)
    return r
}

/** JS String.substring: clamps to [0, length] and swaps when start > end. */
fun String.substring(start: Number, end: Number? = null): String {
    fun clamp(n: Number): Int {
        val d = n.toDouble()
        return if (d.isNaN() || d < 0) 0 else if (d > this.length) this.length else d.toInt()
    }
    val a = clamp(start)
    val b = if (end == null) this.length else clamp(end)
    return (this as java.lang.String).substring(minOf(a, b), maxOf(a, b))
}

/** JS String.slice: negative positions count from the end. */
fun String.slice(start: Number = 0, end: Number? = null): String {
    fun rel(n: Number): Int {
        val d = n.toDouble()
        val i = if (d.isNaN()) 0 else d.toInt()
        return if (i < 0) maxOf(0, this.length + i) else minOf(i, this.length)
    }
    val a = rel(start)
    val b = if (end == null) this.length else rel(end)
    return if (a >= b) "" else (this as java.lang.String).substring(a, b)
}

/** JS console: lines go to [Host.log]; objects are shown as JSON. */
object console {
    fun format(args: Array<out Any?>): String = args.joinToString(" ") { a ->
        when (a) {
            null -> "null"
            is String -> a
            is Number -> a.toJSString()
            is Boolean -> a.toString()
            is Throwable -> a.toString()
            is Function<*> -> "function"
            else -> try { JSON.stringify(a) } catch (e: Throwable) { a.toString() }
        }
    }

    fun log(vararg args: Any?) = Host.log(format(args))
    fun warn(vararg args: Any?) = Host.log("[warn] " + format(args))
    fun error(vararg args: Any?) = Host.log("[error] " + format(args))
}

/** JS Math. */
object Math {
    fun floor(x: Number): Number = normNumber(kotlin.math.floor(x.toDouble()))
}

/** JS Date (local time zone). */
class Date {
    private var ms: Double

    constructor() {
        ms = System.currentTimeMillis().toDouble()
    }

    constructor(text: String) {
        ms = parseText(text)
    }

    private fun zoned(): ZonedDateTime? = if (ms.isNaN()) null else Instant.ofEpochMilli(ms.toLong()).atZone(ZoneId.systemDefault())

    private fun field(f: (ZonedDateTime) -> Int): Number = zoned()?.let(f) ?: Double.NaN

    fun getTime(): Number = if (ms.isNaN()) Double.NaN else normLong(ms.toLong())
    fun getFullYear(): Number = field { it.year }
    fun getMonth(): Number = field { it.monthValue - 1 }
    fun getDate(): Number = field { it.dayOfMonth }

    fun toISOString(): String {
        if (ms.isNaN()) throw UTSError("Invalid time value")
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(Instant.ofEpochMilli(ms.toLong()).atZone(ZoneId.of("UTC")))
    }

    fun toJSON(): Any? = if (ms.isNaN()) null else toISOString()

    override fun toString(): String = zoned()?.let { DateTimeFormatter.ofPattern("EEE MMM dd yyyy HH:mm:ss 'GMT'xx", java.util.Locale.US).format(it) } ?: "Invalid Date"

    companion object {
        fun now(): Number = normLong(System.currentTimeMillis())

        private val localDateTime = Regex("^(\\d{4})[-/](\\d{1,2})[-/](\\d{1,2})(?:[T ](\\d{1,2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,9}))?)?)?$")

        /** ISO forms (offset/Z = that instant; date-only = UTC; date-time without zone = local), and "yyyy-MM-dd HH:mm:ss". */
        internal fun parseText(text0: String): Double {
            val text = text0.trim()
            try {
                return OffsetDateTime.parse(text.replace(' ', 'T')).toInstant().toEpochMilli().toDouble()
            } catch (_: Exception) {
            }
            val m = localDateTime.find(text) ?: return Double.NaN
            val g = m.groupValues
            return try {
                val y = g[1].toInt(); val mo = g[2].toInt(); val d = g[3].toInt()
                if (g[4].isEmpty()) {
                    val date = LocalDate.of(y, mo, d)
                    if (text.contains('-') && g[2].length == 2 && g[3].length == 2) date.atStartOfDay(ZoneId.of("UTC")).toInstant().toEpochMilli().toDouble()
                    else date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli().toDouble()
                } else {
                    val nanos = if (g[7].isEmpty()) 0 else g[7].padEnd(9, '0').toInt()
                    LocalDateTime.of(y, mo, d, g[4].toInt(), g[5].toInt(), if (g[6].isEmpty()) 0 else g[6].toInt(), nanos)
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().toDouble()
                }
            } catch (e: Exception) {
                Double.NaN
            }
        }
    }
}

/** JS encodeURIComponent: UTF-8 percent-escapes of all but letters, digits and - _ . ! ~ * ' ( ). */
fun encodeURIComponent(s: String): String = java.net.URLEncoder.encode(s, Charsets.UTF_8).replace("+", "%20")
    .replace("%21", "!").replace("%27", "'").replace("%28", "(").replace("%29", ")").replace("%7E", "~")

/** setTimeout on the UI loop; returns the timer id. */
fun setTimeout(handler: () -> Unit, timeout: Number? = 0): Number = UiLoop.postDelayed(maxOf(0L, timeout?.toLong() ?: 0L), handler)

fun setInterval(handler: () -> Unit, timeout: Number? = 0): Number = UiLoop.postRepeating(maxOf(1L, timeout?.toLong() ?: 0L), handler)

fun clearInterval(id: Number?) {
    if (id != null) UiLoop.cancel(id.toInt())
}

/**
 * Stand-in for UTSAndroid: the UI-thread coroutine dispatcher and `typeof`; and for the module that runs on Android
 * (uts.sdk.modules.guitarMap) the activity, the app context and the permission requests. Those members name android
 * types only in signatures and fields, so this object still loads where no Android classes are (the console host).
 */
object UTSAndroid {
    /** The activity the app runs in: set by the host that runs Android (tests: a Robolectric activity); null elsewhere. */
    @get:JvmName("uniActivityValue")
    @set:JvmName("uniActivityValue")
    var uniActivity: android.app.Activity? = null

    /** What the person has granted on this phone (the stand-in's phone grants every permission it is asked for). */
    private val grantedPermissions = LinkedHashSet<String>()

    fun getUniActivity(): android.app.Activity? = uniActivity

    fun getAppContext(): android.content.Context? = uniActivity?.getApplicationContext()

    /** The permission dialog: the person allows all of [permissions], so [success] gets (true, all of them). */
    fun requestSystemPermission(
        activity: android.app.Activity,
        permissions: UTSArray<String>,
        success: (allRight: Boolean, grantedList: UTSArray<String>) -> Unit,
        fail: (doNotAskAgain: Boolean, grantedList: UTSArray<String>) -> Unit
    ) {
        grantedPermissions.addAll(permissions)
        val granted = UTSArray<String>()
        granted.addAll(permissions)
        success(true, granted)
    }

    /** Those of [permissions] not granted yet. */
    fun getSystemPermissionDenied(activity: android.app.Activity, permissions: UTSArray<String>): UTSArray<String> {
        val denied = UTSArray<String>()
        for (p in permissions) if (!grantedPermissions.contains(p)) denied.add(p)
        return denied
    }

    fun checkSystemPermissionGranted(activity: android.app.Activity, permissions: UTSArray<String>): Boolean =
        grantedPermissions.containsAll(permissions)

    private val dispatcher = object : CoroutineDispatcher() {
        override fun dispatch(context: CoroutineContext, block: Runnable) {
            UiLoop.post { block.run() }
        }

        override fun toString(): String = "UiLoopDispatcher"
    }

    fun getDomCoroutineDispatcher(): CoroutineDispatcher = dispatcher

    /** JS typeof of a value. */
    fun `typeof`(value: Any?): String = when (value) {
        null -> "object"
        is String -> "string"
        is Number -> "number"
        is Boolean -> "boolean"
        is Function<*> -> "function"
        else -> "object"
    }
}
