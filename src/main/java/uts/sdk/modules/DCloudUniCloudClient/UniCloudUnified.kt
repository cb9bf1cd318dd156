/*
 * Presents one uniCloud client for several providers. The constructor checks the credentials
 * required by the provider string and wraps the matching provider client. callFunction first
 * copies the caller's data and adds client info and the stored uni-id token. It then asks
 * _prepareFunction whether a local debug server should run the call. That decision first probes
 * the configured debugger addresses through _prepareLocalServerHub, then asks the server it found
 * whether this function can run locally. Only a "local" answer sends the call to
 * serverCallFunction; every other call, and uploadFile and getTempFileURL, go to the wrapped
 * _client.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import java.lang.reflect.InvocationTargetException
import uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult

open class UniCloudUnified {
    /**
     * Credentials are checked per provider before any client is built. For "alipay" the checks run
     * in the order spaceAppId, accessKey, secretKey, so only the first missing one is reported.
     * "aliyun" needs clientSecret, "tencent"/"tcb" need nothing beyond spaceId, an empty provider
     * gets DummyUniCloud, and any other string throws INVALID_PARAM.
     */
    constructor(options: UniCloudInitOptions) {
        val provider = options.provider
        val spaceId = options.spaceId
        val clientSecret = options.clientSecret
        val endpoint = options.endpoint
        val spaceAppId = options.spaceAppId
        val accessKey = options.accessKey
        val secretKey = options.secretKey
        this._provider = provider
        this._spaceId = spaceId
        this.responseEventEmitter = EventEmitter<UniCloudResponseEvent>()
        this.refreshTokenEventEmitter = EventEmitter<UniCloudRefreshTokenEvent>()
        this.config = options
        when (provider) {
            "alipay" -> {
                if (spaceAppId == null) {
                    throw createUniCloudError("Parameter required: spaceAppId", ERROR_CODE["PARAM_REQUIRED"] as String)
                } else if (accessKey == null) {
                    throw createUniCloudError("Parameter required: accessKey", ERROR_CODE["PARAM_REQUIRED"] as String)
                } else if (secretKey == null) {
                    throw createUniCloudError("Parameter required: secretKey", ERROR_CODE["PARAM_REQUIRED"] as String)
                }
                // The options are rebuilt with only the fields this provider uses, so clientSecret
                // is not passed to the Alipay client.
                this._client = UniCloudAlipay(
                    UniCloudInitOptions(
                        provider,
                        spaceId = spaceId,
                        spaceAppId = spaceAppId,
                        accessKey = accessKey, 
                        secretKey = secretKey,
                        endpoint = endpoint
                    )
                )
            }
            "aliyun" -> {
                if (clientSecret == null) {
                    throw createUniCloudError("Parameter required: clientSecret", ERROR_CODE["PARAM_REQUIRED"] as String)
                }
                this._client = UniCloudAliyun(
                    UniCloudInitOptions(
                        provider,
                        spaceId = spaceId,
                        clientSecret = clientSecret,
                        endpoint = endpoint
                    )
                )
            }
            "tencent", "tcb" -> {
                // Only spaceId is forwarded here, so any endpoint or keys given for a Tencent
                // space are not passed to this client.
                this._client = UniCloudTencent(
                    UniCloudInitOptions(
                        provider,
                        spaceId = spaceId
                    )
                )
            }
            else -> {
                if (provider == "") {
                    this._client = DummyUniCloud(UniCloudInitOptions("", spaceId = spaceId))
                } else {
                    throw createUniCloudError("Unsupported uniCloud provider: ${provider}", ERROR_CODE["INVALID_PARAM"] as String);
                }
            }
        }
        // The hub is created last, after _client exists, and the lambda means _prepareLocalServer
        // runs only when the hub invokes it.
        this._prepareLocalServerHub = PromiseHub<UniCloudConnectInfo>({ this._prepareLocalServer() }, PROMISE_RETRY_RULE.REJECTED)
    }
    var _provider: String
    var _spaceId: String
    /**
     * The two emitters are created fresh in the constructor, so each instance has its own
     * listeners.
     */
    open lateinit var responseEventEmitter: EventEmitter<UniCloudResponseEvent>
    open lateinit var refreshTokenEventEmitter: EventEmitter<UniCloudRefreshTokenEvent>
    open lateinit var config: UniCloudInitOptions
    /**
     * customClientInfo is not declared in this class. _getSystemInfo reads it again on every call,
     * so a later change takes effect on the next request.
     */
    open fun setCustomClientInfo(info: UTSJSONObject) {
        customClientInfo = info
    }
    private var _hasBaseSystemInfo: Boolean = false
    private var _baseSystemInfo: UTSJSONObject = UTSJSONObject()
    /**
     * Device info is read once through getSystemInfoSync and then served from _baseSystemInfo.
     * Later changes, such as a new app language, are not picked up for the life of this instance.
     */
    private fun _getBaseSystemInfo(): UTSJSONObject {
        if (this._hasBaseSystemInfo) {
            return this._baseSystemInfo
        }
        var systemInfo: GetSystemInfoResult = getSystemInfoSync()
        // Each value is stored under an uppercase key (APPID, DEVICEID, OS, PLATFORM) and again
        // under its camelCase name, so readers that expect either spelling find it.
        this._baseSystemInfo = object : UTSJSONObject() {
            var APPID = systemInfo.appId;
            var DEVICEID = systemInfo.deviceId;
            var OS = systemInfo.osName;
            var PLATFORM = systemInfo.uniPlatform;
            var appId = systemInfo.appId;
            var appLanguage = systemInfo.appLanguage;
            var appName = systemInfo.appName;
            var deviceId = systemInfo.deviceId;
            var osName = systemInfo.osName;
            var uniPlatform = systemInfo.uniPlatform;
            var osVersion = systemInfo.osVersion;
            var romName = systemInfo.romName;
            var romVersion = systemInfo.romVersion;
            var appVersion = systemInfo.appVersion;
            var appVersionCode = systemInfo.appVersionCode;
            var appWgtVersion = systemInfo.appWgtVersion;
            var browserName = systemInfo.browserName;
            var browserVersion = systemInfo.browserVersion;
            var deviceBrand = systemInfo.deviceBrand;
            var deviceModel = systemInfo.deviceModel;
            var deviceType = systemInfo.deviceType;
            var ua = systemInfo.ua;
            var uniRuntimeVersion = systemInfo.uniRuntimeVersion;
            var uniRuntimeVersionCode = systemInfo.uniRuntimeVersionCode;
            var uniCompilerVersion = systemInfo.uniCompilerVersion;
            var uniCompilerVersionCode = systemInfo.uniCompilerVersionCode;
        }
        this._hasBaseSystemInfo = true
        return this._baseSystemInfo
    }
    private var _client: BaseUniCloud
    /**
     * A fresh target is used so the cached base object is never mutated. Sources are applied left
     * to right, so a key present in both sources keeps the device value. For example, a custom
     * appId of "x" is replaced by systemInfo.appId.
     */
    fun _getSystemInfo(): UTSJSONObject {
        return UTSJSONObject.assign(UTSJSONObject(), customClientInfo, this._getBaseSystemInfo())
    }
    /**
     * A missing token becomes "". Any stored value that is not a String fails the cast.
     */
    private fun _getUniIdToken(): String {
        val token = getStorageSync(UNI_ID_TOKEN_KEY)
        return if (token == null) "" else token as String
    }
    private lateinit var _prepareLocalServerHub: PromiseHub<UniCloudConnectInfo>
    /**
     * Both callbacks resolve, so this promise never rejects. An unreachable server yields false
     * rather than an error.
     */
    private fun _isServerOk(host: String, port: Number): UTSPromise<Boolean> {
        return UTSPromise<Boolean>({ resolve ->
            var success = { _ : Unit ->
                resolve(true);
            }
            var fail = { _ : Unit ->
                resolve(false);
            }
            socketServerCheck(host, port, UniServerCheckOptions(
                success,
                fail
            ));
        })
    }
    /**
     * Yields the first debugger address that accepts a socket check, with port 0 meaning none was
     * found. Outside dev mode, or with no addresses, it resolves at once to ("", 0).
     */
    private fun _pingLocalServer(): UTSPromise<UniCloudLocalServerInfo> {
        val defaultValue: UniCloudLocalServerInfo = UniCloudLocalServerInfo("", 0)
        if (!isDev()) {
            return UTSPromise.resolve(defaultValue)
        }
        if (debuggerInfo.address.length == 0) {
            return UTSPromise.resolve(defaultValue)
        }
        var prevPromise: UTSPromise<UniCloudLocalServerInfo> =  UTSPromise.resolve(defaultValue);
        var servePort = debuggerInfo.servePort;
        // Probes run one after another. For addresses [A, B], if A answers, B's step sees a
        // nonzero port and passes A through without probing. If A fails, B is probed.
        for (address in debuggerInfo.address) {
            prevPromise = prevPromise.then(fun(serverInfo: UniCloudLocalServerInfo): UTSPromise<UniCloudLocalServerInfo> {
                if (serverInfo.port != 0) {
                    return UTSPromise.resolve(serverInfo)
                }
                return this._isServerOk(address, servePort)
                    .then(fun(isOk: Boolean): UTSPromise<UniCloudLocalServerInfo> {
                        if (isOk) {
                            return UTSPromise.resolve(UniCloudLocalServerInfo(address, servePort))
                        }
                        return UTSPromise.resolve(defaultValue)
                    })
            })
        }
        return prevPromise
    }
    /**
     * A failed probe is not an error: it logs a warning and falls back to type "cloud". Only a
     * reachable server produces "local" with host and port.
     */
    private fun _prepareLocalServer(): UTSPromise<UniCloudConnectInfo> {
        if (!isDev()) {
            return UTSPromise.resolve(UniCloudConnectInfo("cloud"))
        }
        return this._pingLocalServer().then(fun(serverInfo: UniCloudLocalServerInfo): UTSPromise<UniCloudConnectInfo> {
            if (serverInfo.port == 0) {
                console.warn("当前客户端和HBuilderX不在同一局域网下（或其他网络原因无法连接HBuilderX），uniCloud本地调试服务不对当前客户端生效。" +
                    "详情参考：[客户端连接本地云函数](https://uniapp.dcloud.net.cn/uniCloud/rundebug.html#calllocalfunction)、[uniCloud发行](https://uniapp.dcloud.net.cn/uniCloud/publish.html)")
                return UTSPromise.resolve(UniCloudConnectInfo(type = "cloud"))
            }
            return UTSPromise.resolve(UniCloudConnectInfo(type = "local", server = UniCloudLocalServerInfo(serverInfo.host, serverInfo.port)))
        })
    };
    /**
     * Asks the local server whether the named function can run there, and maps the answer to
     * "local" or "cloud". It rejects for network or unknown errors.
     */
    fun _checkFunction(host: String, port: Number, name: String): UTSPromise<String> {
        return UTSPromise<UTSJSONObject>({ resolve ->
            checkFunction(UniCloudCheckFunctionOptions(
                host = host,
                port = port,
                spaceId = this._spaceId,
                functionName = name,
                functionType = "function",
                success = { res ->
                    resolve(res)
                },
                fail = { _ ->
                    val res = UTSJSONObject()
                    res.set("code", "NETWORK_ERROR")
                    resolve(res)
                }
            ))
        }).then(fun(res: UTSJSONObject): String {
            var mode = ""
            var code = res["code"]
            // A missing message becomes "", so the ACTION_ENCRYPTED branch can tell whether the
            // server supplied its own text.
            var message = (if (res["message"] == null) "" else res["message"]) as String
            when (code) {
                0 -> { // 本地服务正常
                    // Code 0 returns early and skips the shared warning below.
                    return "local"
                }
                "MODULE_ENCRYPTED" -> { // 依赖加密公共模块，本地无法调试
                    mode = "cloud"
                    message = "此云函数（${name}）依赖加密公共模块不可本地调试，自动切换为云端已部署的云函数"
                }
                "FUNCTION_ENCRYPTED" -> { // 函数加密，本地无法调试
                    mode = "cloud"
                    message = "此云函数（${name}）已加密不可本地调试，自动切换为云端已部署的云函数"
                }
                "ACTION_ENCRYPTED" -> { // clientDB 加密了 action
                    mode = "cloud"
                    if (message.isEmpty()) {
                        message = "需要访问加密的uni-clientDB-action，自动切换为云端环境"
                    }
                }
                "NETWORK_ERROR" -> { // 一般为连接本地调试服务失败
                    mode = "internalerror"
                    message = "连接本地调试服务失败，请检查客户端是否和主机在同一局域网下"
                    console.error(message) 
                }
                "SWITCH_TO_CLOUD" -> { // 切换为云端，不输出提示
                    mode = "cloud"
                    message = ""
                }
                else -> { // 其他错误
                    mode = "internalerror"
                    message = "检测本地调试服务出现错误：${message}，请检查网络环境或重启客户端再试"
                    console.error(message)
                }
            }
            // "internalerror" rejects the chain, so callFunction fails instead of silently using
            // the cloud. "cloud" only warns, and only when a message is set, so SWITCH_TO_CLOUD
            // stays quiet.
            if (mode == "internalerror") {
                throw createUniCloudError(message, ERROR_CODE["SYSTEM_ERROR"] as String)
            } else {
                if (message.isNotEmpty()) {
                    // 统一输出
                    console.warn(message);
                }
                return mode
            }
        })
    }
    /**
     * Makes two checks: first whether any local server is reachable, then whether this function
     * may run on it. Either one failing, except with an error, leads to the default cloud
     * connection.
     */
    private fun _prepareFunction(name: String): UTSPromise<UniCloudConnectInfo> {
        val defaultConnectInfo = UniCloudConnectInfo(type = "cloud")
        return this._prepareLocalServerHub.exec()
            .then(fun(connectInfo: UniCloudConnectInfo): UTSPromise<UniCloudConnectInfo> {
                if (!(connectInfo.type == "local")) {
                    return UTSPromise.resolve(defaultConnectInfo)
                }
                // The non-null assertion relies on a "local" result always carrying server, as
                // _prepareLocalServer builds it.
                var serverInfo = connectInfo.server!!
                return this._checkFunction(serverInfo.host, serverInfo.port, name)
                    .then(fun(mode: String): UTSPromise<UniCloudConnectInfo> {
                        if (mode != "local") {
                            return UTSPromise.resolve(defaultConnectInfo)
                        }
                        return UTSPromise.resolve(
                            UniCloudConnectInfo(
                                type = "local",
                                server = connectInfo.server
                            )
                        )
                    })
            })
    }
    /**
     * Keys from the caller's data are copied into a new object, so the caller's object gains no
     * clientInfo or uniIdToken. A caller key named clientInfo is overwritten.
     */
    private fun _getCallFunctionOptions(options: UniCloudCallFunctionOptions): UniCloudCallFunctionOptions {
        val name = options.name;
        val clientData = UTSJSONObject();
        val data = (if (options.data == null) UTSJSONObject() else options.data) as UTSJSONObject
        data.toMap().forEach(fun (value, key) { clientData.set(key, value) });
        clientData.set("clientInfo", this._getSystemInfo())
        // Storage is read twice, once for the check and once for the value. An empty token is left
        // out rather than sent as "".
        if (this._getUniIdToken() != "") {
            clientData.set("uniIdToken", this._getUniIdToken())
        }
        return UniCloudCallFunctionOptions(name, clientData);
    }
    // 云端callFunction
    private fun _callCloudFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
        return this._client.callFunction(options)
    }
    // 本地callFunction
    private fun _callLocalFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
        // The hub result is checked again here. If it reports "cloud", the call falls back to the
        // provider client rather than failing.
        return this._prepareLocalServerHub.exec()
            .then(fun(connectInfo: UniCloudConnectInfo): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
                if (connectInfo.type == "cloud") {
                    // 改为云端调用
                    return this._callCloudFunction(options)
                }
                // Both reads assert server is non-null, which holds for any result whose type is
                // not "cloud" as produced by _prepareLocalServer.
                val host = connectInfo.server!!.host
                val port = connectInfo.server!!.port
                val name = options.name
                val data = options.data
                // Unlike the probes, errors from the local server reject this promise and are not
                // turned into a cloud retry.
                return UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>>({ resolve, reject ->
                    serverCallFunction(
                        host = host,
                        port = port,
                        functionName = name,
                        functionType = "function",
                        data = data,
                        spaceId = this._spaceId,
                        success = { res -> resolve(res) },
                        fail = { err -> reject(err) }
                    )
                })
            })
    }
    /**
     * The request data is built before routing, so device info and the token are attached for
     * local and cloud calls alike.
     */
    open fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
        val _options = this._getCallFunctionOptions(options)
        return this._prepareFunction(_options.name)
            .then(fun(connectInfo: UniCloudConnectInfo): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
                if (connectInfo.type == "local") {
                    return this._callLocalFunction(_options)
                }
                return this._callCloudFunction(_options)
            })
    }
    /**
     * File operations skip local-debug routing and always use the provider client.
     */
    open fun uploadFile(options: UniCloudUploadFileOptions): UTSPromise<UniCloudUploadFileResult> {
        return this._client.uploadFile(options)
    }
    open fun getTempFileURL(options: UniCloudGetTempFileURLOptions): UTSPromise<UniCloudGetTempFileURLResult> {
        return this._client.getTempFileURL(options)
    }
    /**
     * Passes this instance to internalImportObject, which receives the requested class. Failures
     * in reflective construction surface as the declared exceptions.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class, InvocationTargetException::class)
    open fun <T : InternalUniCloudCloudObjectCaller> importObject(objectName: String, options: UniCloudImportObjectOptions, clazz: Class<T>): T {
        return internalImportObject(this, objectName, options, clazz)
    }
}
