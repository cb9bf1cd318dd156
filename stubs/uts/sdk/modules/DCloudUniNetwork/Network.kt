// Stand-in for the uni-app x network module (uts.sdk.modules.DCloudUniNetwork): request options and results,
// NetworkManager with its listeners, request/uploadFile/downloadFile; HTTP through HttpStandIn.
package uts.sdk.modules.DCloudUniNetwork

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import java.io.File
import java.lang.reflect.Type
import java.nio.file.Files
import java.util.UUID

// ---- request ---------------------------------------------------------------------------------------------------------

/** Options of one request; positional order: url, data, header, method, six seldom-used settings, success, fail, complete. */
open class RequestOptions<T>(
    open var url: String,
    open var data: Any? = null,
    open var header: Any? = null,
    open var method: String? = "GET",
    open var timeout: Number? = null,
    open var dataType: String? = null,
    open var responseType: String? = null,
    open var sslVerify: Boolean? = null,
    open var withCredentials: Boolean? = null,
    open var firstIpv4: Boolean? = null,
    open var success: ((RequestSuccess<T>) -> Unit)? = null,
    open var fail: ((RequestFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class RequestSuccess<T>(
    open var data: T?,
    open var statusCode: Number,
    open var header: Any,
    open var cookies: UTSArray<String>,
) {
    open operator fun get(key: String): Any? = when (key) {
        "data" -> data
        "statusCode" -> statusCode
        "header" -> header
        "cookies" -> cookies
        else -> null
    }

    override fun toString(): String {
        val o = UTSJSONObject()
        o.set("data", data); o.set("statusCode", statusCode); o.set("header", header); o.set("cookies", cookies)
        return try { JSON.stringify(o) } catch (e: Exception) { "RequestSuccess(statusCode=$statusCode, data=$data)" }
    }
}

open class RequestFail(
    open var errCode: Number,
    open var errMsg: String,
    open var errSubject: String = "uni-request",
) {
    override fun toString(): String = "{\"errSubject\":\"$errSubject\",\"errCode\":$errCode,\"errMsg\":" +
        com.google.gson.Gson().toJson(errMsg) + "}"
}

/** What NetworkManager tells about one request; the results arrive on the UI thread. */
interface NetworkRequestListener {
    fun onComplete(result: HttpResult)
    fun onFail(fail: RequestFail)
}

/** Hands the response to the options' callbacks, the body parsed as JSON and bound to [type] (the caller's TypeToken). */
open class RequestNetworkListener<T>(
    open val options: RequestOptions<T>,
    open val type: Type,
    open val className: String,
) : NetworkRequestListener {
    override fun onComplete(result: HttpResult) {
        @Suppress("UNCHECKED_CAST")
        val data = NetworkParse.body(result.text, options.dataType, type) as T?
        val res = RequestSuccess<T>(data, result.statusCode, result.header, result.cookies)
        try {
            options.success?.invoke(res)
        } finally {
            options.complete?.invoke(res)
        }
    }

    override fun onFail(fail: RequestFail) {
        try {
            options.fail?.invoke(fail)
        } finally {
            options.complete?.invoke(fail)
        }
    }
}

object NetworkParse {
    /** The response body as the app sees it: JSON bound to [type] unless dataType isn't json; raw text where it can't be. */
    fun body(text: String, dataType: String?, type: Type): Any? {
        if (type == String::class.java || (dataType != null && dataType.lowercase() != "json")) return text
        val isAny = type == Any::class.java
        if (text.isBlank()) return if (isAny) text else null
        // not JSON: the raw text where the caller takes anything
        if (JSON.parse(text) == null && text.trim() != "null") return if (isAny) text else null
        return try {
            JSON.parseType(text, type)
        } catch (e: Exception) {
            if (isAny) text else null
        }
    }
}

class NetworkManager {
    companion object {
        private val shared = NetworkManager()

        @JvmStatic
        fun getInstance(): NetworkManager = shared

        val instance: NetworkManager
            @JvmName("instanceProp") get() = shared
    }

    /** Sends the request of [options]; [listener] gets the outcome on the UI thread. */
    fun <T> request(options: RequestOptions<T>, listener: NetworkRequestListener) {
        // sslVerify, withCredentials, firstIpv4 and responseType are never read here, while the
        // real module applies sslVerify and firstIpv4 on Android.
        val method = (options.method ?: "GET").uppercase()
        val headers = HttpStandIn.headerPairs(options.header).toMutableList()
        var url = options.url
        var body: ByteArray? = null
        if (method == "GET" || method == "HEAD") {
            url = HttpStandIn.appendQuery(url, options.data)
        } else if (options.data != null) {
            val ct = headers.firstOrNull { it.first.equals("Content-Type", ignoreCase = true) }?.second
            val text = if (ct != null && ct.lowercase().contains("x-www-form-urlencoded")) {
                HttpStandIn.formText(options.data)
            } else {
                if (ct == null) headers.add("Content-Type" to "application/json")
                val d = options.data
                if (d is String) d else JSON.stringify(d)
            }
            body = text.toByteArray(Charsets.UTF_8)
        }
        HttpStandIn.send(method, url, headers, body, options.timeout?.toLong() ?: 60000L) { result, error ->
            if (result != null) {
                listener.onComplete(result)
            } else {
                listener.onFail(RequestFail(HttpStandIn.errCode(error), "request:fail " + HttpStandIn.reason(error)))
            }
        }
    }
}

/** uni.request: the response is bound to T (the explicit type argument). */
inline fun <reified T> request(options: RequestOptions<T>) {
    // Nothing is returned here; the real uni.request returns a RequestTask whose abort() cancels
    // the call.
    requestOfType(options, object : com.google.gson.reflect.TypeToken<T>() {}.type)
}

fun <T> requestOfType(options: RequestOptions<T>, type: Type) {
    NetworkManager.getInstance().request(options, RequestNetworkListener(options, type, type.typeName))
}

// ---- upload ----------------------------------------------------------------------------------------------------------

open class UploadFileOptions(
    open var url: String,
    open var filePath: String? = null,
    open var name: String? = null,
    open var header: Any? = null,
    open var formData: Any? = null,
    open var timeout: Number? = null,
    open var success: ((UploadFileSuccess) -> Unit)? = null,
    open var fail: ((UploadFileFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class UploadFileSuccess(open var data: String, open var statusCode: Number) {
    override fun toString(): String = "{\"statusCode\":$statusCode,\"data\":" + com.google.gson.Gson().toJson(data) + "}"
}

open class UploadFileFail(
    open var errCode: Number,
    open var errMsg: String,
    open var errSubject: String = "uni-uploadFile",
) {
    override fun toString(): String = "{\"errSubject\":\"$errSubject\",\"errCode\":$errCode,\"errMsg\":" +
        com.google.gson.Gson().toJson(errMsg) + "}"
}

/** uni.uploadFile: multipart/form-data POST with the file under `name` and formData as text fields. */
fun uploadFile(options: UploadFileOptions) {
    // No UploadTask comes back, so there is no onProgressUpdate or abort as with the real
    // uni.uploadFile.
    fun failLater(msg: String) {
        io.dcloud.uts.UiLoop.post {
            val f = UploadFileFail(602001, "uploadFile:fail $msg")
            try { options.fail?.invoke(f) } finally { options.complete?.invoke(f) }
        }
    }
    val path = (options.filePath ?: "").removePrefix("file://")
    val file = File(path)
    if (path.isEmpty() || !file.isFile) {
        failLater("file not found: " + options.filePath)
        return
    }
    val boundary = "----UniFormBoundary" + UUID.randomUUID().toString().replace("-", "")
    val out = java.io.ByteArrayOutputStream()
    fun w(s: String) = out.write(s.toByteArray(Charsets.UTF_8))
    for ((k, v) in HttpStandIn.entriesOf(options.formData)) {
        if (v == null) continue
        w("--$boundary\r\nContent-Disposition: form-data; name=\"$k\"\r\n\r\n${HttpStandIn.plainText(v)}\r\n")
    }
    val fieldName = options.name ?: "file"
    val mime = Files.probeContentType(file.toPath()) ?: "application/octet-stream"
    w("--$boundary\r\nContent-Disposition: form-data; name=\"$fieldName\"; filename=\"${file.name}\"\r\nContent-Type: $mime\r\n\r\n")
    out.write(file.readBytes())
    w("\r\n--$boundary--\r\n")
    val headers = HttpStandIn.headerPairs(options.header).filter { !it.first.equals("Content-Type", ignoreCase = true) } +
        ("Content-Type" to "multipart/form-data; boundary=$boundary")
    HttpStandIn.send("POST", options.url, headers, out.toByteArray(), options.timeout?.toLong() ?: 60000L) { result, error ->
        if (result != null) {
            val s = UploadFileSuccess(result.text, result.statusCode)
            try { options.success?.invoke(s) } finally { options.complete?.invoke(s) }
        } else {
            val f = UploadFileFail(HttpStandIn.errCode(error), "uploadFile:fail " + HttpStandIn.reason(error))
            try { options.fail?.invoke(f) } finally { options.complete?.invoke(f) }
        }
    }
}

// ---- download --------------------------------------------------------------------------------------------------------

open class DownloadFileOptions(
    open var url: String,
    open var header: Any? = null,
    open var filePath: String? = null,
    open var timeout: Number? = null,
    open var success: ((DownloadFileSuccess) -> Unit)? = null,
    open var fail: ((DownloadFileFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class DownloadFileSuccess(open var tempFilePath: String, open var statusCode: Number) {
    open operator fun get(key: String): Any? = when (key) {
        "tempFilePath" -> tempFilePath
        "statusCode" -> statusCode
        else -> null
    }

    override fun toString(): String = "{\"tempFilePath\":" + com.google.gson.Gson().toJson(tempFilePath) + ",\"statusCode\":$statusCode}"
}

open class DownloadFileFail(
    open var errCode: Number,
    open var errMsg: String,
    open var errSubject: String = "uni-downloadFile",
) {
    override fun toString(): String = "{\"errSubject\":\"$errSubject\",\"errCode\":$errCode,\"errMsg\":" +
        com.google.gson.Gson().toJson(errMsg) + "}"
}

/** uni.downloadFile: GET, the body saved to a temp file (or filePath) whose path success gets as tempFilePath. */
fun downloadFile(options: DownloadFileOptions) {
    // No DownloadTask comes back either, so there are no progress updates or abort; outside hosts
    // are rerouted as in request.
    HttpStandIn.send("GET", options.url, HttpStandIn.headerPairs(options.header), null, options.timeout?.toLong() ?: 120000L) { result, error ->
        var failure: DownloadFileFail? = null
        var done: DownloadFileSuccess? = null
        if (result != null) {
            try {
                val target = if (!options.filePath.isNullOrEmpty()) {
                    File(options.filePath!!.removePrefix("file://")).also { it.absoluteFile.parentFile?.mkdirs() }
                } else {
                    val name = java.net.URI(options.url).path?.substringAfterLast('/') ?: ""
                    val ext = if (name.contains('.')) "." + name.substringAfterLast('.') else ""
                    Files.createTempFile("uni-download-", ext).toFile().also { it.deleteOnExit() }
                }
                target.writeBytes(result.body)
                done = DownloadFileSuccess(target.absolutePath, result.statusCode)
            } catch (e: Exception) {
                failure = DownloadFileFail(602001, "downloadFile:fail " + HttpStandIn.reason(e))
            }
        } else {
            failure = DownloadFileFail(HttpStandIn.errCode(error), "downloadFile:fail " + HttpStandIn.reason(error))
        }
        if (done != null) {
            try { options.success?.invoke(done) } finally { options.complete?.invoke(done) }
        } else {
            val f = failure!!
            try { options.fail?.invoke(f) } finally { options.complete?.invoke(f) }
        }
    }
}
