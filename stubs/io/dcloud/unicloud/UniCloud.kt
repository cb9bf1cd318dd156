// Stand-in for the runtime's uniCloud entry (io.dcloud.unicloud.uniCloud): importObject on the space of
// the app's UniCloudConfig, through the module's UniCloudUnified client.
package io.dcloud.unicloud

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudCloudObjectCaller
import uts.sdk.modules.DCloudUniCloudClient.InternalUniCloudConfig
import uts.sdk.modules.DCloudUniCloudClient.UniCloudImportObjectOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudInitOptions
import uts.sdk.modules.DCloudUniCloudClient.UniCloudUnified

object uniCloud {
    /** The client of the first space of the config's spaceList. */
    private val client: UniCloudUnified by lazy {
        val list = JSON.parse(InternalUniCloudConfig.get().spaceList) as? List<*>
        val s = list?.firstOrNull() as? UTSJSONObject
        UniCloudUnified(
            if (s == null) UniCloudInitOptions("") else UniCloudInitOptions(
                (s["provider"] as? String) ?: "",
                spaceId = (s["spaceId"] as? String) ?: "",
                clientSecret = s["clientSecret"] as? String,
                endpoint = s["endpoint"] as? String,
                spaceAppId = s["spaceAppId"] as? String,
                accessKey = s["accessKey"] as? String,
                secretKey = s["secretKey"] as? String,
            )
        )
    }

    fun <T : InternalUniCloudCloudObjectCaller> importObject(name: String, clazz: Class<T>, options: UniCloudImportObjectOptions? = null): T =
        client.importObject(name, options ?: UniCloudImportObjectOptions(), clazz)
}
