// Backend stand-in: the HTTP server (JDK com.sun.net.httpserver) that stands in for the app's missing backend.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class Route(val method: String, pattern: String, val handler: (Req) -> Any?) {
    private val names = ArrayList<String>()
    private val regex: Regex = Regex(
        pattern.split('/').joinToString("/") { seg ->
            if (seg.startsWith("{") && seg.endsWith("}")) { names.add(seg.substring(1, seg.length - 1)); "([^/]*)" }
            else Regex.escape(seg)
        }
    )

    fun match(path: String): Map<String, String>? {
        val m = regex.matchEntire(path) ?: return null
        return names.withIndex().associate { (i, n) -> n to Req.decode(m.groupValues[i + 1]) }
    }
}

class BackendServer(port: Int = 0) {
    val store: Store = Store.load()
    private val codes = ConcurrentHashMap<String, String>()
    internal val codeTimes = ConcurrentHashMap<String, Long>()

    /** phone -> last SMS code sent (tests read it instead of the console) */
    val sentCodes: Map<String, String> get() = codes

    /** print one line per request on the console */
    var log: Boolean = false

    private val http: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val pool: ExecutorService = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
    internal val routes = ArrayList<Route>()
    internal val random = SecureRandom()

    val port: Int get() = http.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port"

    init {
        userRoutes()
        shopRoutes()
        orderRoutes()
        walletRoutes()
        workbenchRoutes()
        outsideRoutes()
        http.createContext("/") { ex -> handle(ex) }
        http.executor = pool
    }

    fun start(): BackendServer {
        http.start()
        return this
    }

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    internal fun route(method: String, pattern: String, handler: (Req) -> Any?) {
        routes.add(Route(method, pattern, handler))
    }

    internal fun rememberCode(phone: String, code: String) {
        codes[phone] = code
        codeTimes[phone] = System.currentTimeMillis()
    }

    internal fun takeCode(phone: String, code: String): Boolean {
        val c = codes[phone] ?: return false
        val t = codeTimes[phone] ?: 0L
        if (System.currentTimeMillis() - t > store.smsCodeMinutes * 60_000L) return false
        if (c != code.trim()) return false
        codeTimes[phone] = 0L // used once
        return true
    }

    // ---- tokens: "<userId>.<issued>.<signature>", signed with the data file's secret ----
    internal fun tokenFor(user: User): String {
        val body = "${user.id}.${System.currentTimeMillis()}"
        return "$body.${sign(body)}"
    }

    internal fun userOfToken(token: String?): User? {
        if (token == null) return null
        val parts = token.split('.')
        if (parts.size != 3) return null
        if (sign("${parts[0]}.${parts[1]}") != parts[2]) return null
        return store.user(parts[0].toIntOrNull())
    }

    private fun sign(text: String): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(store.secret.toByteArray(), "HmacSHA256"))
        return mac.doFinal(text.toByteArray()).joinToString("") { "%02x".format(it) }.take(32)
    }

    /** The calling user: by token, else by the request's own user id field (some app wrappers send an empty token). */
    internal fun me(req: Req): User = userOfToken(req.token) ?: store.user(req.int("userId")) ?: throw Fail(401, "请先登录", 401)

    internal fun meOrNull(req: Req): User? = userOfToken(req.token)

    private fun handle(ex: HttpExchange) {
        val resp: Resp = try {
            val method = ex.requestMethod.uppercase()
            val path = ex.requestURI.rawPath.let { Req.decode(it.replace("+", "%2B")) }.replace(Regex("/{2,}"), "/")
            val rawQuery = ex.requestURI.rawQuery?.let { q ->
                // raw UTF-8 bytes read as ISO-8859-1 come back to UTF-8 here
                if (q.any { it.code in 0x80..0xFF } && q.none { it.code > 0xFF }) String(q.toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8) else q
            }
            val bytes = ex.requestBody.use { it.readBytes() }
            val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ex.requestHeaders.getFirst("Content_Type") ?: ""
            val (body, files) = Req.parseBody(bytes, contentType)
            val req = Req(method, path, Req.parseQuery(rawQuery), body, ex.requestHeaders, files)
            val candidates = routes.mapNotNull { r -> r.match(path)?.let { r to it } }
            val hit = candidates.firstOrNull { it.first.method == method } ?: candidates.firstOrNull()
            if (hit == null) {
                Resp.json(404, mapOf("code" to 404, "message" to "no such path: $path", "data" to null))
            } else {
                req.pathParams = hit.second
                val out = try {
                    synchronized(store) { hit.first.handler(req) }
                } catch (f: Fail) {
                    Resp.json(f.httpStatus, fail(f.code, f.message ?: ""))
                }
                if (out is Resp) out else Resp.json(200, out)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Resp.json(500, mapOf("code" to 500, "message" to "stand-in error: ${e.message}", "data" to null))
        }
        if (log) println("[backend] ${ex.requestMethod} ${ex.requestURI} -> ${resp.status}")
        ex.responseHeaders.set("Content-Type", resp.type)
        val len = if (ex.requestMethod.equals("HEAD", true)) -1L else if (resp.body.isEmpty()) -1L else resp.body.size.toLong()
        ex.sendResponseHeaders(resp.status, len)
        ex.responseBody.use { if (len > 0) it.write(resp.body) }
    }
}

/** The envelope the app reads: {code: 200, message, data}. */
fun ok(data: Any?, message: String = "操作成功"): MutableMap<String, Any?> =
    linkedMapOf("code" to 200, "message" to message, "data" to data)

fun fail(code: Int, message: String, data: Any? = null): MutableMap<String, Any?> =
    linkedMapOf("code" to code, "message" to message, "data" to data)

/** A page of a list: pageNum is 1-based; pageSize defaults to [defaultSize]. */
fun <T> page(list: List<T>, req: Req, defaultSize: Int = 20): List<T> {
    val num = (req.int("pageNum") ?: 1).coerceAtLeast(1)
    val size = (req.int("pageSize") ?: defaultSize).coerceAtLeast(1)
    val from = (num - 1) * size
    if (from >= list.size) return emptyList()
    return list.subList(from, minOf(list.size, from + size))
}

/** A page as the app reads it: {list} (totals and page numbers are never read). */
fun pageInfo(rows: List<Any?>): Map<String, Any?> = linkedMapOf("list" to rows)

fun main() {
    val port = System.getProperty("server.port")?.toIntOrNull() ?: 8088
    val server = BackendServer(port)
    server.log = System.getProperty("server.log") != "false"
    server.start()
    println("backend stand-in on http://127.0.0.1:${server.port}")
    println("users to log in with (phone / password / pay password / identities):")
    for (u in server.store.users) {
        println("  ${u.username} / ${u.password ?: "-"} / ${u.payPassword ?: "-"} / ${u.nickname}" +
            server.store.identityNames(u).let { if (it.isEmpty()) "" else " (" + it.joinToString(",") + ")" } +
            (if (u.realnameStatus == 1) " real-name verified" else ""))
    }
    println("SMS codes are printed here when the app asks for one.")
    Thread.currentThread().join()
}
