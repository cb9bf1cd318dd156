// Stand-in for the uni-app x storage module (uts.sdk.modules.DCloudUniStorage): option/result classes and the store,
// one JSON file storage.json in System.getProperty("app.storage.dir") ?: ~/.shop-wallet-app, read at first use,
// written on every change.
package uts.sdk.modules.DCloudUniStorage

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import java.io.File
import java.nio.file.Files
import java.nio.file.StandardCopyOption

open class GetStorageOptions(
    open var key: String,
    open var success: ((GetStorageSuccess) -> Unit)? = null,
    open var fail: ((StorageFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class GetStorageSuccess(open var data: Any?) {
    override fun toString(): String = "{\"data\":" + JSON.stringify(data) + "}"
}

open class SetStorageOptions(
    open var key: String,
    open var data: Any?,
    open var success: ((SetStorageSuccess) -> Unit)? = null,
    open var fail: ((StorageFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class SetStorageSuccess {
    override fun toString(): String = "{}"
}

open class ClearStorageOptions(
    open var success: ((ClearStorageSuccess) -> Unit)? = null,
    open var fail: ((StorageFail) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class ClearStorageSuccess {
    override fun toString(): String = "{}"
}

open class StorageFail(open var errCode: Number, open var errMsg: String, open var errSubject: String = "uni-storage") {
    override fun toString(): String = "{\"errSubject\":\"$errSubject\",\"errCode\":$errCode,\"errMsg\":" + JSON.stringify(errMsg) + "}"
}

/** The store behind get/setStorage(Sync) and clearStorage: key -> JSON text of the value (so values keep their type). */
object StorageStandIn {
    private var loadedFile: File? = null
    private val values = LinkedHashMap<String, String>()

    fun folder(): File = File(System.getProperty("app.storage.dir") ?: (System.getProperty("user.home") + "/.shop-wallet-app"))

    fun file(): File = File(folder(), "storage.json")

    /** Reads the file at first use (and again when the folder setting changed, e.g. a new test). */
    private fun ensureLoaded() {
        val f = file().absoluteFile
        if (loadedFile == f) return
        values.clear()
        loadedFile = f
        if (!f.isFile) return
        val text = f.readText(Charsets.UTF_8)
        if (text.isBlank()) return
        val root = com.google.gson.JsonParser.parseString(text)
        if (root.isJsonObject) {
            for ((k, v) in root.asJsonObject.entrySet()) values[k] = v.toString()
        }
    }

    private fun save() {
        val f = file().absoluteFile
        f.parentFile?.mkdirs()
        val text = StringBuilder("{\n")
        var first = true
        for ((k, v) in values) {
            if (!first) text.append(",\n")
            first = false
            text.append("  ").append(JSON.stringify(k)).append(": ").append(v)
        }
        text.append("\n}\n")
        val tmp = File(f.parentFile, f.name + ".tmp")
        tmp.writeText(text.toString(), Charsets.UTF_8)
        Files.move(tmp.toPath(), f.toPath(), StandardCopyOption.REPLACE_EXISTING)
    }

    @Synchronized
    fun has(key: String): Boolean {
        ensureLoaded()
        return values.containsKey(key)
    }

    /** The stored value (a fresh copy: String, Number, Boolean, UTSJSONObject, UTSArray), or null when missing. */
    @Synchronized
    fun get(key: String): Any? {
        ensureLoaded()
        val text = values[key] ?: return null
        return JSON.parse(text)
    }

    @Synchronized
    fun set(key: String, data: Any?) {
        ensureLoaded()
        values[key] = JSON.stringify(data)
        save()
    }

    @Synchronized
    fun clear() {
        ensureLoaded()
        values.clear()
        save()
    }
}
