// Stand-in for the runtime's uniCloud entry (io.dcloud.unicloud.uniCloud): importObject / callFunction on the space of
// the app's UniCloudConfig, through the module's UniCloudUnified client when it is built, else a plain provider client.
package io.dcloud.unicloud

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import uts.sdk.modules.DCloudUniCloudClient.BaseUniCloud
import uts.sdk.modules.DCloudUniCloudClient.DummyUniCloud
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig
import uts.sdk.modules.DCloudUniCloudClient.UniCloudAlipay
import uts.sdk.modules.DCloudUniCloudClient.UniCloudAliyun
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudCallFunctionResult
import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudInitOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudTencent
import uts.sdk.modules.DCloudUniCloudClient.internalImportObject
import java.lang.reflect.InvocationTargetException

object uniCloud {
    @Volatile
    private var client: Any? = null

    /** The first space of the config's spaceList. */
    private fun initOptions(): UniCloudInitOptions {
        val list = JSON.parse(InternalUniCloudConfig.get().spaceList) as? List<*>
        val s = list?.firstOrNull() as? UTSJSONObject ?: return UniCloudInitOptions("")
        return UniCloudInitOptions(
            (s["provider"] as? String) ?: "",
            spaceId = (s["spaceId"] as? String) ?: "",
            clientSecret = s["clientSecret"] as? String,
            endpoint = s["endpoint"] as? String,
            spaceAppId = s["spaceAppId"] as? String,
            accessKey = s["accessKey"] as? String,
            secretKey = s["secretKey"] as? String,
        )
    }

    /** The module's UniCloudUnified (when it is part of the build), else the provider client itself. */
    private fun client(): Any {
        client?.let { return it }
        val options = initOptions()
        val c: Any = try {
            Class.forName("uts.sdk.modules.DCloudUniCloudClient.UniCloudUnified")
                .getConstructor(UniCloudInitOptions::class.java).newInstance(options)
        } catch (e: ClassNotFoundException) {
            when (options.provider) {
                "aliyun" -> UniCloudAliyun(options)
                "alipay" -> UniCloudAlipay(options)
                "tencent", "tcb" -> UniCloudTencent(options)
                else -> DummyUniCloud(options)
            }
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
        client = c
        return c
    }

    /** Forget the client (tests that change the config). */
    fun reset() {
        client = null
    }

    fun <T : InternalUniCloudCloudObjectCaller> importObject(name: String, clazz: Class<T>, options: UniCloudImportObjectOptions? = null): T =
        internalImportObject(client(), name, options ?: UniCloudImportObjectOptions(), clazz)

    fun callFunction(options: UniCloudCallFunctionOptions): UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>> {
        val c = client()
        if (c is BaseUniCloud) return c.callFunction(options)
        @Suppress("UNCHECKED_CAST")
        return try {
            c.javaClass.getMethod("callFunction", UniCloudCallFunctionOptions::class.java).invoke(c, options)
                as UTSPromise<UniCloudCallFunctionResult<UTSJSONObject>>
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
