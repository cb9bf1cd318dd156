// Stand-in for the uni-app x media module (uts.sdk.modules.DCloudUniMedia): chooseImage options/results; the picture
// comes from the person at the console (`pick PATH`), see io.dcloud.uniapp.extapi.chooseImage.
package uts.sdk.modules.DCloudUniMedia

import io.dcloud.uts.Host
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.utsArrayOf
import java.io.File

open class ChooseImageOptions(
    open var count: Number? = 9,
    open var sizeType: UTSArray<String>? = null,
    open var sourceType: UTSArray<String>? = null,
    open var extension: UTSArray<String>? = null,
    open var success: ((ChooseImageSuccess) -> Unit)? = null,
    open var fail: ((IMediaError) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

open class ChooseImageTempFile(open var path: String, open var size: Number)

open class ChooseImageSuccess(
    open var tempFilePaths: UTSArray<String>,
    open var tempFiles: UTSArray<ChooseImageTempFile>,
    open var errSubject: String = "uni-chooseImage",
    open var errMsg: String = "chooseImage:ok",
) {
    open operator fun get(key: String): Any? = when (key) {
        "tempFilePaths" -> tempFilePaths
        "tempFiles" -> tempFiles
        "errSubject" -> errSubject
        "errMsg" -> errMsg
        else -> null
    }

    override fun toString(): String = "{\"tempFilePaths\":" + JSON.stringify(tempFilePaths) + ",\"errMsg\":\"$errMsg\"}"
}

interface IMediaError {
    val errCode: Number
    val errMsg: String
    val errSubject: String
}

open class MediaError(override val errCode: Number, override val errMsg: String, override val errSubject: String = "uni-chooseImage") : IMediaError {
    override fun toString(): String = "{\"errSubject\":\"$errSubject\",\"errCode\":$errCode,\"errMsg\":" + JSON.stringify(errMsg) + "}"
}

/** Asks the person for a picture file (`pick PATH`; an empty answer cancels). */
object MediaStandIn {
    /**
     * count, sizeType, sourceType and extension are ignored and exactly one image comes back; the
     * real picker honours count and the chosen sources.
     */
    fun chooseImage(options: ChooseImageOptions) {
        Host.ask("pick", "[pick] choose an image: type pick PATH") { answer ->
            val path = answer.trim()
            if (path.isEmpty()) {
                val e = MediaError(1101001, "chooseImage:fail cancel")
                try { options.fail?.invoke(e) } finally { options.complete?.invoke(e) }
            } else {
                val f = File(path.removePrefix("file://"))
                // size is 0 when the path isn't an existing file, where the real module reports
                // the picked file's size.
                val res = ChooseImageSuccess(
                    utsArrayOf(path),
                    utsArrayOf(ChooseImageTempFile(path, if (f.isFile) f.length() else 0)),
                )
                try { options.success?.invoke(res) } finally { options.complete?.invoke(res) }
            }
        }
    }
}
