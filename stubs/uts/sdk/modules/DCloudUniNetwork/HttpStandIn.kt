// Stand-in for the transport under the uni-app x network module: real HTTP with the JDK's java.net.http,
// asynchronous, results handed to the UI thread; outside hosts are routed to the backend stand-in.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UiLoop
import io.dcloud.uts.toJSString
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.nio.charset.StandardCharsets
import java.time.Duration

/** What one HTTP exchange gave back (status, headers, cookies, body bytes). */
class HttpResult(
    val statusCode: Int,
    val header: UTSJSONObject,
    val cookies: UTSArray<String>,
    val body: ByteArray,
) {
    val text: String get() = String(body, StandardCharsets.UTF_8)
}

/** The network layer shared by request, uploadFile, downloadFile and NetworkManager. */
object HttpStandIn {
    /** Where requests to outside hosts go: the backend stand-in (system property outside.url). */
    fun outsideUrl(): String =
        System.getProperty("outside.url") ?: ("http://127.0.0.1:" + (System.getProperty("server.port") ?: "8088"))

    private val localHosts = setOf("127.0.0.1", "localhost", "::1", "[::1]", "0.0.0.0")

    /**
     * Keeps URLs on this machine as they are; a URL naming an outside host (the AMap district service, the app package
     * download, the uniCloud endpoint, ...) goes to [outsideUrl] with its path and query kept.
     */
    fun route(url: String): String {
        val uri = try { URI(url.trim()) } catch (e: Exception) { return url }
        val host = uri.host ?: return url
        if (host.lowercase() in localHosts) return url
        val path = uri.rawPath ?: ""
        val query = if (uri.rawQuery != null) "?" + uri.rawQuery else ""
        return outsideUrl().trimEnd('/') + path + query
    }

    private val client: HttpClient by lazy {
        HttpClient.newBuilder()
            .version(HttpClient.Version.HTTP_1_1)
            .followRedirects(HttpClient.Redirect.NORMAL)
            .connectTimeout(Duration.ofSeconds(10))
            .build()
    }

    // ---- reading the app's objects -------------------------------------------------------------------------------

    /** Key/value pairs of a data or header object: UTSJSONObject (incl. declared var fields), Map, or any object. */
    fun entriesOf(data: Any?): List<Pair<String, Any?>> = when (data) {
        null -> emptyList()
        is UTSJSONObject -> data.toMap().entries.map { it.key to it.value }
        is kotlin.collections.Map<*, *> -> data.entries.map { it.key.toString() to it.value }
        is String, is Number, is Boolean -> emptyList()
        else -> {
            val parsed = try { JSON.parse(JSON.stringify(data)) } catch (e: Exception) { null }
            if (parsed is UTSJSONObject) entriesOf(parsed) else emptyList()
        }
    }

    /** A value as the text a query string, form body or header carries. */
    fun plainText(v: Any?): String = when (v) {
        null -> ""
        is String -> v
        is Number -> v.toJSString()
        is Boolean -> v.toString()
        else -> JSON.stringify(v)
    }

    private fun enc(s: String) = URLEncoder.encode(s, StandardCharsets.UTF_8)

    /** key=value&... of an object (null values left out); a String stays as it is. */
    fun formText(data: Any?): String = when (data) {
        null -> ""
        is String -> data
        else -> entriesOf(data).filter { it.second != null }
            .joinToString("&") { enc(it.first) + "=" + enc(plainText(it.second)) }
    }

    private val restricted = setOf("connection", "content-length", "expect", "host", "upgrade")

    /** HTTP headers of the app's header object: the key `Content_Type` is sent as Content-Type, others as they are. */
    fun headerPairs(header: Any?): List<Pair<String, String>> =
        entriesOf(header).filter { it.second != null }
            .map { (k, v) -> (if (k == "Content_Type") "Content-Type" else k) to plainText(v) }
            .filter { it.first.isNotEmpty() && it.first.lowercase() !in restricted }

    fun appendQuery(url: String, data: Any?): String {
        val q = formText(data)
        if (q.isEmpty()) return url
        val hashAt = url.indexOf('#')
        val base = if (hashAt >= 0) url.substring(0, hashAt) else url
        val hash = if (hashAt >= 0) url.substring(hashAt) else ""
        val sep = if (!base.contains('?')) "?" else if (base.endsWith("?") || base.endsWith("&")) "" else "&"
        return base + sep + q + hash
    }

    // ---- sending ---------------------------------------------------------------------------------------------------

    /**
     * Sends one request asynchronously. Counts as work in flight for the UI loop from now until [onDone] has been
     * posted to the UI thread; [onDone] gets the result or the error, on the UI thread.
     */
    fun send(
        method: String,
        url: String,
        headers: List<Pair<String, String>>,
        body: ByteArray?,
        timeoutMs: Long,
        onDone: (HttpResult?, Throwable?) -> Unit,
    ) {
        UiLoop.beginWork()
        try {
            val b = HttpRequest.newBuilder(URI(route(url)))
                .timeout(Duration.ofMillis(if (timeoutMs > 0) timeoutMs else 60000L))
            for ((k, v) in headers) b.header(k, v)
            val publisher = if (body == null) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body)
            b.method(method.uppercase(), publisher)
            client.sendAsync(b.build(), HttpResponse.BodyHandlers.ofByteArray()).whenComplete { resp, err ->
                try {
                    if (resp != null) {
                        val result = toResult(resp)
                        UiLoop.post { onDone(result, null) }
                    } else {
                        val cause = (err as? java.util.concurrent.CompletionException)?.cause ?: err
                        UiLoop.post { onDone(null, cause ?: RuntimeException("no response")) }
                    }
                } finally {
                    UiLoop.endWork()
                }
            }
        } catch (e: Throwable) {
            UiLoop.post { onDone(null, e) }
            UiLoop.endWork()
        }
    }

    private fun toResult(resp: HttpResponse<ByteArray>): HttpResult {
        val header = UTSJSONObject()
        val cookies = UTSArray<String>()
        for ((name, values) in resp.headers().map()) {
            if (name.startsWith(":")) continue
            header.set(name, values.joinToString(","))
            if (name.equals("set-cookie", ignoreCase = true)) cookies.addAll(values)
        }
        return HttpResult(resp.statusCode(), header, cookies, resp.body() ?: ByteArray(0))
    }

    /** A short reason text for a transport error. */
    fun reason(e: Throwable?): String = when (e) {
        null -> "unknown error"
        is java.net.http.HttpTimeoutException -> "timeout"
        is java.net.ConnectException -> "connect refused: " + (e.message ?: "")
        else -> e.javaClass.simpleName + (if (e.message != null) ": " + e.message else "")
    }

    fun errCode(e: Throwable?): Int = when (e) {
        is java.net.http.HttpTimeoutException -> 5
        is IllegalArgumentException, is java.net.URISyntaxException -> 600009
        else -> 602001
    }
}
