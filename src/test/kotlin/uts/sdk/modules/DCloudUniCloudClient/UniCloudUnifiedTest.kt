/*
 * `settled` blocks on each promise for up to ten seconds and returns whatever it settles with. The
 * tests run the id-verify cloud function, then read the auth result through an imported cloud
 * object. They also upload a file and read it back through its temporary URL.
 */
package uts.sdk.modules.DCloudUniCloudClient

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.utsArrayOf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import uni.UNI11EEF00.AppTest
import uni.UNI11EEF00.GenCloudObjIdVerify
import java.net.URL
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The uniCloud client module's calls, through UniCloudUnified against the uniCloud stand-in on the backend stand-in. */
class UniCloudUnifiedTest : AppTest() {
    /**
     * Built lazily, on first use inside a test.
     */
    private val cloud by lazy {
        UniCloudUnified(UniCloudInitOptions("aliyun", spaceId = "demo", clientSecret = "secret", endpoint = "https://api.next.bspapp.com"))
    }

    /** The value the promise settles with (or its rejection). */
    private fun <T> settled(p: UTSPromise<T>): Any? {
        val f = CompletableFuture<Any?>()
        // A rejection also completes the future, so it is returned as a value and surfaces as a
        // failed cast or assertion in the caller; `get` throws `TimeoutException` after ten
        // seconds.
        p.then({ v: T -> f.complete(v) }, { e: Any? -> f.complete(e) })
        return f.get(10, TimeUnit.SECONDS)
    }

    @Test
    fun callFunctionAndImportObjectRunTheCloudObject() {
        val data = UTSJSONObject()
        data.set("method", "getCertifyId")
        data.set("params", utsArrayOf(UTSJSONObject().apply { set("realName", "赵六"); set("idCard", "11010519491231002X") }))
        @Suppress("UNCHECKED_CAST")
        val res = settled(cloud.callFunction(UniCloudCallFunctionOptions("id-verify", data))) as UniCloudCallFunctionResult<UTSJSONObject>
        val certifyId = res.result["certifyId"] as String
        // The returned id must match the only certify session the server holds.
        assertEquals(certifyId, server.store.certifySessions.single().certifyId)
        val idVerify = cloud.importObject("id-verify", UniCloudImportObjectOptions(), GenCloudObjIdVerify::class.java)
        assertEquals("SUCCESS", (settled(idVerify.getAuthResult(certifyId)) as UTSJSONObject)["authState"])
    }

    @Test
    fun uploadedFileIsServedAtItsTempFileUrl() {
        val file = tmp.newFile("a.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val fileID = (settled(cloud.uploadFile(UniCloudUploadFileOptions(file.path, "avatar/a.png"))) as UniCloudUploadFileResult).fileID
        assertEquals("cloud://demo/avatar/a.png", fileID)
        val res = settled(cloud.getTempFileURL(UniCloudGetTempFileURLOptions(utsArrayOf(fileID)))) as UniCloudGetTempFileURLResult
        // Downloads the temp URL and compares the bytes with the three written to the file.
        assertArrayEquals(byteArrayOf(1, 2, 3), URL(res.fileList.single()["tempFileURL"] as String).readBytes())
    }
}
