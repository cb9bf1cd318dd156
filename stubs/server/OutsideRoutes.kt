// Backend stand-in: the outside services the app calls (AMap district list, app package download, uniCloud cloud objects
// and storage).
package server

import java.io.ByteArrayOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

internal fun BackendServer.outsideRoutes() {
    val store = store

    // AMap web service: GET https://restapi.amap.com/v3/config/district?subdistrict=N&key= (the country, N levels deep)
    route("GET", "/v3/config/district") { req ->
        val depth = (req.int("subdistrict") ?: 1).coerceIn(0, 3)
        // Every node here gets an empty center, while the AMap district service fills it with the
        // area's longitude,latitude; the key parameter is never read, while AMap answers an error
        // status for a missing or invalid key.
        fun node(name: String, adcode: String, level: String, children: List<Map<String, Any?>>, d: Int): Map<String, Any?> = linkedMapOf(
            "citycode" to emptyList<String>(), "adcode" to adcode, "name" to name, "center" to "", "level" to level,
            "districts" to (if (d > 0) children else emptyList()),
        )
        // District adcodes are made up from the city code plus a two-digit index, so city 110100
        // gives 110101, 110102 and so on, unlike AMap, which returns each district's own code.
        fun city(c: City, d: Int) = node(c.name, c.adcode, "city",
            c.districts.mapIndexed { i, n -> node(n, c.adcode.dropLast(2) + (i + 1).toString().padStart(2, '0'), "district", emptyList(), 0) }, d)
        fun province(p: Province, d: Int) = node(p.name, p.adcode, "province", p.cities.map { city(it, d - 1) }, d)
        linkedMapOf(
            "status" to "1", "info" to "OK", "infocode" to "10000", "count" to "1",
            "suggestion" to linkedMapOf("keywords" to emptyList<String>(), "cities" to emptyList<String>()),
            "districts" to listOf(node("中华人民共和国", "100000", "country", store.provinces.map { province(it, depth - 1) }, depth)),
        )
    }

    // app package: GET https://downloads.example/app/app.apk (a small stand-in package of the newest version)
    route("GET", "/app/app.apk") { _ ->
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { z ->
            z.putNextEntry(ZipEntry("stand-in.txt"))
            z.write("shop-wallet-app ${store.appVersion.value} (${store.appVersion.versionCode}) - package stand-in\n".toByteArray())
            z.closeEntry()
        }
        Resp(200, out.toByteArray(), "application/vnd.android.package-archive")
    }

    // uniCloud (aliyun endpoint https://api.next.bspapp.com): POST /client
    route("POST", "/client") { req ->
        val b = req.body
        cloudAnswer(runCloudObject(b["functionTarget"]?.toString() ?: "", b["method"] as? String ?: "", b["params"] as? List<*> ?: emptyList<Any?>()))
    }
    // uniCloud storage: POST /cloudstorage (multipart: file, spaceId, cloudPath) keeps the file and answers its fileID;
    // GET /cloudstorage?fileID= serves it
    val cloudFiles = HashMap<String, FilePart>()
    route("POST", "/cloudstorage") { req ->
        val f = req.files.firstOrNull() ?: throw Fail(400, "没有上传文件")
        val id = "cloud://${req.str("spaceId") ?: ""}/${req.need("cloudPath").trimStart('/')}"
        cloudFiles[id] = f
        cloudAnswer(linkedMapOf("fileID" to id))
    }
    route("GET", "/cloudstorage") { req ->
        val f = cloudFiles[req.str("fileID")] ?: throw Fail(404, "no such file", 404)
        Resp(200, f.bytes, f.contentType)
    }
}

private fun cloudAnswer(result: Any?): Map<String, Any?> = linkedMapOf("success" to true, "data" to result)

/** The cloud object the app calls: id-verify (real-name face verification). */
private fun BackendServer.runCloudObject(name: String, method: String, params: List<Any?>): Any? {
    if (name != "id-verify") {
        return linkedMapOf("errCode" to "FUNCTION_NOT_FOUND", "errMsg" to "no cloud object $name")
    }
    val first = params.firstOrNull()
    return when (method) {
        "getCertifyId" -> {
            val m = first as? Map<*, *> ?: emptyMap<String, Any?>()
            val realName = m["realName"]?.toString()?.trim() ?: ""
            val idCard = m["idCard"]?.toString()?.trim()?.uppercase() ?: ""
            when {
                realName.isEmpty() -> linkedMapOf("errCode" to "INVALID_PARAM", "errMsg" to "姓名不能为空")
                !validIdCard(idCard) -> linkedMapOf("errCode" to "INVALID_PARAM", "errMsg" to "身份证号不正确")
                else -> {
                    val id = "CERT" + System.currentTimeMillis() + (1000 + random.nextInt(9000))
                    store.certifySessions.add(CertifySession(id, realName, idCard, Time.now()))
                    linkedMapOf("errCode" to 0, "errMsg" to "", "certifyId" to id)
                }
            }
        }
        "getAuthResult" -> {
            val id = first?.toString() ?: ""
            val known = store.certifySessions.any { it.certifyId == id }
            linkedMapOf("errCode" to 0, "errMsg" to "", "certifyId" to id, "authState" to if (known) "SUCCESS" else "FAIL")
        }
        else -> linkedMapOf("errCode" to "METHOD_NOT_FOUND", "errMsg" to "no method $method in $name")
    }
}
