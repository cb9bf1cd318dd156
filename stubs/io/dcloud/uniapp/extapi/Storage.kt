// Stand-in for uni.getStorageSync / setStorageSync / getStorage / setStorage / clearStorage of io.dcloud.uniapp.extapi,
// kept in one JSON file (see uts.sdk.modules.DCloudUniStorage.StorageStandIn).
package io.dcloud.uniapp.extapi

import io.dcloud.uts.UiLoop
import uts.sdk.modules.DCloudUniStorage.ClearStorageOptions
import uts.sdk.modules.DCloudUniStorage.ClearStorageSuccess
import uts.sdk.modules.DCloudUniStorage.GetStorageOptions
import uts.sdk.modules.DCloudUniStorage.GetStorageSuccess
import uts.sdk.modules.DCloudUniStorage.SetStorageOptions
import uts.sdk.modules.DCloudUniStorage.SetStorageSuccess
import uts.sdk.modules.DCloudUniStorage.StorageFail
import uts.sdk.modules.DCloudUniStorage.StorageStandIn

/** The stored value; "" when the key is missing (the app compares with ""). */
fun getStorageSync(key: String): Any? = if (StorageStandIn.has(key)) StorageStandIn.get(key) else ""

fun setStorageSync(key: String, data: Any?) = StorageStandIn.set(key, data)

fun getStorage(options: GetStorageOptions) {
    val found = StorageStandIn.has(options.key)
    val value = if (found) StorageStandIn.get(options.key) else null
    UiLoop.post {
        if (found) {
            val res = GetStorageSuccess(value)
            try { options.success?.invoke(res) } finally { options.complete?.invoke(res) }
        } else {
            val f = StorageFail(-1, "getStorage:fail data not found")
            try { options.fail?.invoke(f) } finally { options.complete?.invoke(f) }
        }
    }
}

fun setStorage(options: SetStorageOptions) {
    StorageStandIn.set(options.key, options.data)
    UiLoop.post {
        val res = SetStorageSuccess()
        try { options.success?.invoke(res) } finally { options.complete?.invoke(res) }
    }
}

fun clearStorage(options: ClearStorageOptions? = null) {
    StorageStandIn.clear()
    if (options != null) {
        UiLoop.post {
            val res = ClearStorageSuccess()
            try { options.success?.invoke(res) } finally { options.complete?.invoke(res) }
        }
    }
}
