/*
 * The tests cover the update check that runs after login and the update button on the about page,
 * using the in-process backend. publish sets the server's version to 1.2.0 with a two-item
 * description, and sort as the forced flag. installed opens the package path from the last install
 * log line and reads an entry from it, so the tests can confirm which version was installed.
 */
package uni.UNI11EEF00

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.zip.ZipFile

class AppUpdateTest : AppTest() {
    /**
     * The description is comma-separated; the dialog test expects each item as its own "·" line.
     */
    private fun publish(forced: Int) = server.store.appVersion.apply { value = "1.2.0"; description = "新增钱包,修复闪退"; sort = forced }

    /** The text of the package last handed to the install stand-in. */
    private fun installed(): String = ZipFile(app.lines().last { it.startsWith("[installApk] ") }.removePrefix("[installApk] "))
        .use { z -> z.getInputStream(z.getEntry("stand-in.txt")).readBytes().decodeToString() }

    @Test
    fun aNewerVersionShowsTheDialogAndUpdateInstallsIt() {
        publish(0)
        loginWithPassword()
        // A newer server version makes the app show a toast and the update dialog.
        assertTrue(toasts().contains("[toast] 当前应用不是最新版本！"))
        assertTrue(app.screen().contains("· 新增钱包") && app.screen().contains("· 修复闪退"))
        app.tap("更新")
        // Tapping 更新 must install the 1.2.0 package and close the dialog.
        assertTrue(installed().contains("1.2.0"))
        assertFalse(app.screen().contains("发现最新版本"))
    }

    @Test
    fun aFailedDownloadOfAnOptionalUpdateKeepsTheAppRunning() {
        publish(0)
        loginWithPassword()
        // The url is changed after login, so only the download goes to port 1 and fails.
        System.setProperty("outside.url", "http://127.0.0.1:1")
        app.tap("更新")
        // An optional update that fails shows a toast, leaves the app running and closes the
        // dialog.
        assertEquals("[toast] 安装包下载失败", toasts().last())
        assertFalse(app.exited)
        assertFalse(app.screen().contains("发现最新版本"))
    }

    @Test
    fun cancellingAForcedUpdateExits() {
        publish(1)
        loginWithPassword()
        app.tap("取消")
        // The exit after cancelling is delayed, so the test waits and lets the loop go idle before
        // it checks.
        Thread.sleep(600)
        app.waitIdle()
        assertEquals("[toast] 该版本需强制更新！", toasts().last())
        assertTrue(app.exited)
    }

    @Test
    fun aboutPagesVersionUpdateInstallsTheNewestPackage() {
        loginWithPassword()
        server.store.appVersion.value = "1.2.0"
        app.tab("personal")
        app.tap(num(app.screen().lines().first { it.contains("setting/index") }))
        app.tap("关于我们")
        // The about page shows the app's own version, 1.1.35.
        assertTrue(app.screen().contains("Version 1.1.35"))
        app.tap("版本更新")
        assertTrue(installed().contains("1.2.0"))
    }

    @Test
    fun aboutPagesVersionUpdateOnTheNewestVersionInstallsNothing() {
        loginWithPassword()
        app.tab("personal")
        app.tap(num(app.screen().lines().first { it.contains("setting/index") }))
        app.tap("关于我们")
        app.tap("版本更新")
        assertFalse(toasts().contains("[toast] 当前应用不是最新版本！"))
        assertFalse(app.lines().any { it.startsWith("[installApk] ") })
    }

    @Test
    fun messageTabGoesBackToTheHomeTab() {
        loginWithPassword()
        app.tab("message")
        assertEquals("/src/pages/index/index", app.route())
        // Opening the message tab goes back to the home route and shows a toast saying the page is
        // unfinished.
        assertEquals("[toast] 页面正在开发中", toasts().last())
    }
}
