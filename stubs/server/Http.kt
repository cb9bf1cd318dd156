// Backend stand-in: request parsing (query, form, JSON, multipart) and answers for the stand-in HTTP server.
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.sun.net.httpserver.Headers
import java.io.ByteArrayOutputStream

/** An answer with its own HTTP status (anything else a handler returns is sent as JSON with status 200). */
class Resp(val status: Int, val body: ByteArray, val type: String = "application/json;charset=utf-8") {
    companion object {
        fun json(status: Int, value: Any?) = Resp(status, Json.gson.toJson(value).toByteArray(Charsets.UTF_8))
        fun text(status: Int, text: String) = Resp(status, text.toByteArray(Charsets.UTF_8), "text/plain;charset=utf-8")
    }
}

/** Handler-side failure: becomes {code, message, data:null} with the given HTTP status. */
class Fail(val code: Int, message: String, val httpStatus: Int = 200) : RuntimeException(message)

class FilePart(val field: String, val fileName: String, val contentType: String, val bytes: ByteArray)

class Req(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    /** parsed body: form or JSON object (values: String, Boolean, Map, List, or null) */
    val body: Map<String, Any?>,
    val headers: Headers,
    val files: List<FilePart>,
) {
    var pathParams: Map<String, String> = emptyMap()

    /** The raw value: body first, then query, then path. "null", "undefined" and "" count as missing. */
    fun raw(name: String): Any? {
        for (v in listOf(body[name], query[name], pathParams[name])) {
            if (v == null) continue
            if (v is String && (v.isEmpty() || v == "null" || v == "undefined")) continue
            return v
        }
        return null
    }

    fun str(name: String): String? = raw(name)?.let { if (it is String) it else Json.gson.toJson(it).trim('"') }
    fun int(name: String): Int? = str(name)?.trim()?.toDoubleOrNull()?.toInt()
    fun num(name: String): Double? = str(name)?.trim()?.toDoubleOrNull()
    fun need(name: String): String = str(name) ?: throw Fail(400, "缺少参数 $name")
    fun needInt(name: String): Int = int(name) ?: throw Fail(400, "参数 $name 不正确")

    /** The Authorization token: raw, or with a "Bearer " prefix; "null"/"undefined"/"" count as none. */
    val token: String?
        get() {
            val h = headers.getFirst("Authorization")?.trim() ?: return null
            val t = if (h.startsWith("Bearer ", ignoreCase = true)) h.substring(7).trim() else h
            return if (t.isEmpty() || t == "null" || t == "undefined") null else t
        }

    companion object {
        fun parseQuery(rawQuery: String?): Map<String, String> {
            val out = LinkedHashMap<String, String>()
            if (rawQuery.isNullOrEmpty()) return out
            for (pair in rawQuery.split('&')) {
                if (pair.isEmpty()) continue
                val i = pair.indexOf('=')
                val k = decode(if (i < 0) pair else pair.substring(0, i))
                val v = if (i < 0) "" else decode(pair.substring(i + 1))
                if (k.isNotEmpty()) out[k] = v
            }
            return out
        }

        /** Lenient URL decoding: %XX as UTF-8 bytes, '+' as space, anything malformed kept as it is. */
        fun decode(s: String): String {
            if (s.indexOf('%') < 0 && s.indexOf('+') < 0) return s
            val out = ByteArrayOutputStream()
            var i = 0
            while (i < s.length) {
                val c = s[i]
                if (c == '%' && i + 2 < s.length && isHex(s[i + 1]) && isHex(s[i + 2])) {
                    out.write(s.substring(i + 1, i + 3).toInt(16)); i += 3; continue
                }
                if (c == '+') out.write(' '.code) else out.write(c.toString().toByteArray(Charsets.UTF_8))
                i++
            }
            return out.toString(Charsets.UTF_8)
        }

        private fun isHex(c: Char) = c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'

        /** Parses a body: multipart by its header, JSON when it looks like JSON, else form data. */
        fun parseBody(bytes: ByteArray, contentType: String): Pair<Map<String, Any?>, List<FilePart>> {
            if (bytes.isEmpty()) return Pair(emptyMap(), emptyList())
            if (contentType.contains("multipart/form-data", ignoreCase = true)) return parseMultipart(bytes, contentType)
            val text = bytes.toString(Charsets.UTF_8).trim()
            if (text.startsWith("{") || text.startsWith("[") || text.startsWith("\"")) {
                try {
                    val v = Json.toPlain(JsonParser.parseString(text))
                    @Suppress("UNCHECKED_CAST")
                    return Pair(v as? Map<String, Any?> ?: emptyMap(), emptyList())
                } catch (e: Exception) {
                    // not JSON after all: read as form data
                }
            }
            return Pair(parseQuery(text), emptyList())
        }

        private fun parseMultipart(bytes: ByteArray, contentType: String): Pair<Map<String, Any?>, List<FilePart>> {
            val boundary = Regex("boundary=\"?([^\";]+)\"?").find(contentType)?.groupValues?.get(1)
                ?: return Pair(emptyMap(), emptyList())
            val delim = "--$boundary".toByteArray(Charsets.ISO_8859_1)
            val fields = LinkedHashMap<String, Any?>()
            val files = ArrayList<FilePart>()
            var pos = indexOf(bytes, delim, 0)
            while (pos >= 0) {
                var start = pos + delim.size
                if (start + 1 < bytes.size && bytes[start] == '-'.code.toByte() && bytes[start + 1] == '-'.code.toByte()) break
                if (start + 1 < bytes.size && bytes[start] == '\r'.code.toByte()) start += 2
                val next = indexOf(bytes, delim, start)
                if (next < 0) break
                val headEnd = indexOf(bytes, "\r\n\r\n".toByteArray(), start)
                if (headEnd in 0 until next) {
                    val head = String(bytes, start, headEnd - start, Charsets.UTF_8)
                    var end = next
                    if (end >= 2 && bytes[end - 2] == '\r'.code.toByte() && bytes[end - 1] == '\n'.code.toByte()) end -= 2
                    val content = bytes.copyOfRange(headEnd + 4, maxOf(headEnd + 4, end))
                    val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
                    val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                    val type = Regex("(?i)content-type:\\s*([^\\r\\n]+)").find(head)?.groupValues?.get(1)?.trim() ?: "application/octet-stream"
                    if (fileName != null) files.add(FilePart(name, fileName, type, content))
                    else fields[name] = content.toString(Charsets.UTF_8)
                }
                pos = next
            }
            return Pair(fields, files)
        }

        private fun indexOf(hay: ByteArray, needle: ByteArray, from: Int): Int {
            var i = maxOf(from, 0)
            outer@ while (i <= hay.size - needle.size) {
                for (j in needle.indices) if (hay[i + j] != needle[j]) { i++; continue@outer }
                return i
            }
            return -1
        }
    }
}

object Json {
    val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()

    /** JsonElement -> Map / List / String (numbers keep their written form) / Boolean / null */
    fun toPlain(e: JsonElement?): Any? = when {
        e == null || e.isJsonNull -> null
        e.isJsonObject -> LinkedHashMap<String, Any?>().also { m -> e.asJsonObject.entrySet().forEach { (k, v) -> m[k] = toPlain(v) } }
        e.isJsonArray -> e.asJsonArray.map { toPlain(it) }
        e.asJsonPrimitive.isBoolean -> e.asBoolean
        else -> e.asString
    }
}

/** A money figure as JSON wants it: whole numbers as integers, others rounded to 2 decimals. */
fun money(d: Double?): Number? {
    if (d == null) return null
    val r = r2(d)
    return if (r == Math.floor(r) && Math.abs(r) < 1e15) r.toLong() else r
}

fun r2(d: Double): Double = Math.round(d * 100) / 100.0
