// Stand-in for the uni-app x install-apk module (uts.sdk.modules.DCloudUniInstallApk): installing prints the file.
package uts.sdk.modules.DCloudUniInstallApk

import io.dcloud.uts.Host
import io.dcloud.uts.UiLoop

open class InstallApkOptions(
    open var filePath: String,
    open var success: ((Any) -> Unit)? = null,
    open var fail: ((Any) -> Unit)? = null,
    open var complete: ((Any) -> Unit)? = null,
)

object InstallApkStandIn {
    fun installApk(options: InstallApkOptions) {
        // Reports success without checking the file; the real module opens the system package
        // installer.
        Host.print("[installApk] " + options.filePath)
        UiLoop.post {
            try { options.success?.invoke(Unit) } finally { options.complete?.invoke(Unit) }
        }
    }
}
