// Stand-in for the outside part of the uniCloud client module (uts.sdk.modules.DCloudUniCloudClient; the app tree holds
// only UniCloudUnified.kt and EventEmitter.kt): options/results, provider clients, errors, PromiseHub, config, cloud
// objects. Cloud calls (POST <endpoint>/client) and cloud storage (<endpoint>/cloudstorage) go over HTTP and so, like
// every outside host, to the backend stand-in.
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.UiLoop
import uni.UNI11EEF00.UniCloudConfig
import uts.sdk.modules.DCloudUniNetwork.HttpResult
import uts.sdk.modules.DCloudUniNetwork.HttpStandIn
import uts.sdk.modules.DCloudUniNetwork.UploadFileOptions
import uts.sdk.modules.DCloudUniNetwork.uploadFile as networkUploadFile
import java.lang.reflect.InvocationTargetException
import java.net.URLEncoder

// ---- options, results, events ----------------------------------------------------------------------------------------

open class UniCloudInitOptions(
    open var provider: String,
    open var spaceId: String = "",
    open var clientSecret: String? = null,
    open var endpoint: String? = null,
    open var spaceAppId: String? = null,
    open var accessKey: String? = null,
    open var secretKey: String? = null,
)

open class UniCloudCallFunctionOptions(open var name: String, open var data: UTSJSONObject? = null)

/** [result] is the function's answer as an object; [rawResult] is the answer as it came (a cloud object's return value). */
open class UniCloudCallFunctionResult<T>(open var result: T, open var requestId: String? = null, open var rawResult: Any? = null) {
    override fun toString(): String = "{\"result\":" + JSON.stringify(result) + ",\"requestId\":" + JSON.stringify(requestId) + "}"
}

open class UniCloudUploadFileOptions(open var filePath: String, open var cloudPath: String)

open class UniCloudUploadFileResult(open var fileID: String)

open class UniCloudGetTempFileURLOptions(open var fileList: UTSArray<String>)

open class UniCloudGetTempFileURLResult(open var fileList: UTSArray<UTSJSONObject>)

open class UniCloudImportObjectOptions(open var customUI: Boolean? = null)

open class UniCloudResponseEvent(open var type: String, open var content: Any? = null)

open class UniCloudRefreshTokenEvent(open var token: String, open var tokenExpired: Number = 0)

open class UniCloudLocalServerInfo(open var host: String, open var port: Number)

open class UniCloudConnectInfo(open var type: String, open var server: UniCloudLocalServerInfo? = null)

// ---- errors ----------------------------------------------------------------------------------------------------------

val ERROR_CODE: Map<String, String> = mapOf(
    "PARAM_REQUIRED" to "PARAM_REQUIRED",
    "INVALID_PARAM" to "INVALID_PARAM",
    "SYSTEM_ERROR" to "SYSTEM_ERROR",
    "NETWORK_ERROR" to "NETWORK_ERROR",
    "FUNCTION_EXECUTION_ERROR" to "FUNCTION_EXECUTION_ERROR",
)

open class UniCloudError(open var errMsg: String, open var errCode: String, open var detail: Any? = null) : Exception(errMsg) {
    override fun toString(): String = "UniCloudError($errCode: $errMsg)"
}

fun createUniCloudError(message: String, code: String): UniCloudError = UniCloudError(message, code)

// ---- globals the client reads ----------------------------------------------------------------------------------------

const val UNI_ID_TOKEN_KEY: String = "uni_id_token"

var customClientInfo: UTSJSONObject = UTSJSONObject()

/** The app's uniCloud settings (the app subclasses it as UniCloudConfig). */
open class InternalUniCloudConfig {
    open var debuggerInfo: String? = null
    open var isDev: Boolean = false
    open var secureNetworkEnable: Boolean = false
    open var spaceList: String = "[]"
    open var secureNetworkConfig: String? = ""

    companion object {
        /** The config in use: the app's. */
        private val app: InternalUniCloudConfig by lazy { UniCloudConfig() }

        fun get(): InternalUniCloudConfig = app
    }
}

fun isDev(): Boolean = InternalUniCloudConfig.get().isDev

/** The local debug server's addresses, from the config's debuggerInfo ({"address": [...], "servePort": n}). */
open class UniCloudDebuggerInfo(open var address: UTSArray<String>, open var servePort: Number)

val debuggerInfo: UniCloudDebuggerInfo
    get() {
        val o = JSON.parse(InternalUniCloudConfig.get().debuggerInfo ?: "") as? UTSJSONObject
        val addresses = UTSArray<String>()
        (o?.get("address") as? List<*>)?.forEach { if (it != null) addresses.add(it.toString()) }
        return UniCloudDebuggerInfo(addresses, (o?.get("servePort") as? Number) ?: 0)
    }

// ---- PromiseHub ------------------------------------------------------------------------------------------------------

enum class PROMISE_RETRY_RULE { NONE, REJECTED, RESOLVED }

/** Runs [factory] once and shares its promise; with REJECTED a failed run is tried again on the next exec. */
open class PromiseHub<T>(private val factory: () -> UTSPromise<T>, private val rule: PROMISE_RETRY_RULE = PROMISE_RETRY_RULE.NONE) {
    private var current: UTSPromise<T>? = null

    open fun exec(): UTSPromise<T> {
        current?.let { return it }
        val p = UTSPromise<T> { resolve, reject ->
            factory().then(fun(v: T) {
                if (rule == PROMISE_RETRY_RULE.RESOLVED) current = null
                resolve(v)
            }, fun(e: Any?) {
                if (rule == PROMISE_RETRY_RULE.REJECTED) current = null
                reject(e)
            })
        }
        current = p
        return p
    }
}

// ---- local debug server (HBuilderX) ----------------------------------------------------------------------------------

open class UniServerCheckOptions(open var success: (Unit) -> Unit, open var fail: (Unit) -> Unit)

/** Tries a TCP connection to host:port (1 s); success or fail on the UI thread. */
fun socketServerCheck(host: String, port: Number, options: UniServerCheckOptions) {
    UiLoop.beginWork()
    Thread {
        val ok = try {
            java.net.Socket().use { it.connect(java.net.InetSocketAddress(host, port.toInt()), 1000) }
            true
        } catch (e: Exception) {
            false
        }
        UiLoop.post { if (ok) options.success(Unit) else options.fail(Unit) }
        UiLoop.endWork()
    }.apply { isDaemon = true }.start()
}

open class UniCloudCheckFunctionOptions(
    open var host: String,
    open var port: Number,
    open var spaceId: String,
    open var functionName: String,
    open var functionType: String,
    open var success: (UTSJSONObject) -> Unit,
    open var fail: (UniCloudError) -> Unit,
)

private fun postJson(url: String, body: UTSJSONObject, done: (HttpResult?, Throwable?) -> Unit) {
    HttpStandIn.send("POST", url, listOf("Content-Type" to "application/json"), JSON.stringify(body).toByteArray(Charsets.UTF_8), 60000L, done)
}

/** Asks the local debug server whether [UniCloudCheckFunctionOptions.functionName] runs there (POST /checkFunction). */
fun checkFunction(options: UniCloudCheckFunctionOptions) {
    val body = UTSJSONObject()
    body.set("spaceId", options.spaceId); body.set("functionName", options.functionName); body.set("functionType", options.functionType)
    postJson("http://${options.host}:${options.port}/checkFunction", body) { result, error ->
        val o = result?.let { JSON.parse(it.text) as? UTSJSONObject }
        if (o != null) options.success(o)
        else options.fail(createUniCloudError("checkFunction:fail " + HttpStandIn.reason(error), ERROR_CODE["NETWORK_ERROR"]!!))
    }
}

/** Calls a function on the local debug server (POST /callFunction). */
fun serverCallFunction(
    host: String,
    port: Number,
    functionName: String,
    functionType: String,
    data: UTSJSONObject?,
    spaceId: String,
    success: (UniCloudCallFunctionResult<UTSJSONObject>) -> Unit,
    fail: (UniCloudError) -> Unit,
) {
    val body = UTSJSONObject()
    body.set("functionName", functionName); body.set("functionType", functionType); body.set("spaceId", spaceId)
    body.set("data", data ?: UTSJSONObject())
    postJson("http://$host:$port/callFunction", body) { result, error ->
        if (result == null) fail(createUniCloudError("callFunction:fail " + HttpStandIn.reason(error), ERROR_CODE["NETWORK_ERROR"]!!))
        else UniCloudWire.answer(result, success, fail)
    }
}

// ---- provider clients ------------------------------------------------------------------------------------------------

/** The answer of the cloud side: {"success": true, "data": ...} or {"success": false, "error": {"message", "code"}}. */
object UniCloudWire {
    fun answer(
        result: HttpResult,
        success: (UniCloudCallFunctionResult<UTSJSONObject>) -> Unit,
        fail: (UniCloudError) -> Unit,
    ) {
        val o = JSON.parse(result.text) as? UTSJSONObject
        if (o == null) {
            fail(createUniCloudError("callFunction:fail bad answer (HTTP ${result.statusCode})", ERROR_CODE["SYSTEM_ERROR"]!!))
            return
        }
        if (o["success"] == false || (result.statusCode >= 400 && !o.has("data"))) {
            val err = o["error"] as? UTSJSONObject
            val msg = (err?.get("message") ?: o["errMsg"] ?: o["message"] ?: "HTTP ${result.statusCode}").toString()
            val code = (err?.get("code") ?: o["errCode"] ?: o["code"] ?: ERROR_CODE["FUNCTION_EXECUTION_ERROR"]).toString()
            fail(UniCloudError(msg, code, o))
            return
        }
        val data = if (o.has("data")) o["data"] else o
        val obj = data as? UTSJSONObject ?: UTSJSONObject().also { it.set("data", data) }
        success(UniCloudCallFunctionResult(obj, result.header["x-request-id"] as? String, data))
    }
}

open class BaseUniCloud(open var options: UniCloudInitOptions) {
    open val defaultEndpoint: String get() = "https://api.next.bspapp.com"

    open fun endpoint(): String = (options.endpoint ?: defaultEndpoint).trimEnd('/')

    /** POST <endpoint>/client with {name, functionTarget, spaceId, ...data}. */
    open fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
        return UTSPromise { resolve, reject ->
            val body = UTSJSONObject()
            body.set("name", options.name)
            body.set("functionTarget", options.name)
            body.set("spaceId", this.options.spaceId)
            body.set("provider", this.options.provider)
            options.data?.toMap()?.forEach { (k, v) -> body.set(k, v) }
            // Here the request goes out unsigned, and the space's clientSecret is never read,
            // unlike the uniCloud Aliyun client, which signs each request with that clientSecret.
            postJson(endpoint() + "/client", body) { result, error ->
                if (result == null) {
                    reject(createUniCloudError("callFunction:fail " + HttpStandIn.reason(error), ERROR_CODE["NETWORK_ERROR"]!!))
                } else {
                    UniCloudWire.answer(result, { resolve(it) }, { reject(it) })
                }
            }
        }
    }

    /** Sends the file to <endpoint>/cloudstorage (multipart), which stores it and answers its fileID. */
    open fun uploadFile(options: UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult> = UTSPromise { resolve, reject ->
        val form = UTSJSONObject()
        form.set("spaceId", this.options.spaceId); form.set("cloudPath", options.cloudPath)
        networkUploadFile(UploadFileOptions(endpoint() + "/cloudstorage", filePath = options.filePath, name = "file", formData = form, success = { res ->
            val o = JSON.parse(res.data) as? UTSJSONObject
            val id = (o?.get("data") as? UTSJSONObject)?.get("fileID") as? String
            if (id != null) resolve(UniCloudUploadFileResult(id))
            else reject(createUniCloudError("uploadFile:fail " + (o?.get("message") ?: res.data), ERROR_CODE["SYSTEM_ERROR"]!!))
        }, fail = { e -> reject(createUniCloudError(e.errMsg, ERROR_CODE["NETWORK_ERROR"]!!)) }))
    }

    /** Each file's URL on the backend stand-in, which serves it at <endpoint>/cloudstorage?fileID=. */
    open fun getTempFileURL(options: UniCloudGetTempFileURLOptions): UTSPromise<UniCloudGetTempFileURLResult> {
        val list = UTSArray<UTSJSONObject>()
        for (id in options.fileList) {
            val o = UTSJSONObject(); o.set("fileID", id)
            o.set("tempFileURL", HttpStandIn.route(endpoint() + "/cloudstorage?fileID=" + URLEncoder.encode(id, Charsets.UTF_8)))
            list.add(o)
        }
        return UTSPromise.resolve(UniCloudGetTempFileURLResult(list))
    }
}

open class UniCloudAliyun(options: UniCloudInitOptions) : BaseUniCloud(options)

open class UniCloudAlipay(options: UniCloudInitOptions) : BaseUniCloud(options) {
    override val defaultEndpoint: String get() = "https://${options.spaceId}.api-hz.cloudbasefunction.cn"
}

open class UniCloudTencent(options: UniCloudInitOptions) : BaseUniCloud(options) {
    override val defaultEndpoint: String get() = "https://tcb-api.tencentcloudapi.com"
}

/** No space configured: every call fails. */
open class DummyUniCloud(options: UniCloudInitOptions) : BaseUniCloud(options) {
    override fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> =
        UTSPromise.reject(createUniCloudError("uniCloud is not configured (no space)", ERROR_CODE["SYSTEM_ERROR"]!!))
}

// ---- cloud objects ---------------------------------------------------------------------------------------------------

/** One imported cloud object, called through the module's UniCloudUnified (its callFunction adds clientInfo and the uni-id token). */
open class InternalUniCloudCloudObject(open val client: UniCloudUnified, open val objectName: String, open val options: UniCloudImportObjectOptions? = null) {
    /** Calls [method] of the cloud object with [params]; resolves with its return value. */
    open fun callMethod(method: String, params: UTSArray<Any?>): UTSPromise<Any?> {
        val data = UTSJSONObject()
        data.set("method", method)
        data.set("params", params)
        return client.callFunction(UniCloudCallFunctionOptions(objectName, data))
            .then(fun(res: UniCloudCallFunctionResult<UTSJSONObject>): Any? {
                val value = res.rawResult
                if (value is UTSJSONObject) {
                    val code = value["errCode"]
                    if (code != null && code != 0 && code != "0" && code != "" && code != false) {
                        throw UniCloudError((value["errMsg"] ?: "cloud object error").toString(), code.toString(), value)
                    }
                }
                return value
            })
    }
}

/** Base of the generated cloud-object classes: `getCertifyId(x) = callMethod("getCertifyId", x)`. */
open class InternalUniCloudCloudObjectCaller(open val obj: InternalUniCloudCloudObject) {
    /** Calls [method] with [params] and resolves with the return value as T (an object comes as UTSJSONObject). */
    @Suppress("UNCHECKED_CAST")
    fun <T> callMethod(method: String, vararg params: Any?): UTSPromise<T> {
        val list = UTSArray<Any?>()
        for (p in params) list.add(p)
        return obj.callMethod(method, list) as UTSPromise<T>
    }
}

@Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
fun <T : InternalUniCloudCloudObjectCaller> internalImportObject(uniCloud: UniCloudUnified, objectName: String, options: UniCloudImportObjectOptions?, clazz: Class<T>): T {
    val obj = InternalUniCloudCloudObject(uniCloud, objectName, options)
    return clazz.getConstructor(InternalUniCloudCloudObject::class.java).newInstance(obj)
}
