/*
 * The tests cover launch routing, password login, its failure paths, the agreement and
 * phone-length checks, and a second start with a stored user. Results are checked through the
 * app's storage, its toasts and route, and the backend's user records.
 */
package uni.UNI11EEF00

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSJSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AppTest() {
    @Test
    fun launchWithNothingStoredOpensTheLoginPage() {
        startApp()
        assertEquals("/src/pages/login/index", app.route())
        assertTrue(app.screen().contains("请输入手机号"))
    }

    @Test
    fun passwordLoginStoresTheUserAndShowsTheHomeTab() {
        loginWithPassword()
        assertEquals("/src/pages/index/index", app.route())
        val user = JSON.parse(stored("user") as String) as UTSJSONObject
        assertEquals(1, (user["id"] as Number).toInt())
        // The stored user's token must equal what getToken returns.
        assertEquals(user["token"], getToken())
        assertTrue((stored("userInfo") as String).contains("张创客"))
        assertFalse(app.screen().contains("发现最新版本"))
    }

    @Test
    fun wrongPasswordToastsTheServersMessageAndStoresNothing() {
        loginWithPassword(password = "wrong")
        assertEquals("/src/pages/login/index", app.route())
        assertTrue(toasts().any { it.contains("密码") })
        assertEquals("", stored("user"))
    }

    @Test
    fun everyButtonNeedsTheAgreement() {
        startApp()
        app.tap("确认")
        app.input("请输入手机号", "13800000001")
        app.input("请输入密码", "abc123")
        // The agreement radio is never tapped, so login is refused and nothing is stored.
        app.tap("登录")
        assertTrue(toasts().contains("[toast] 请先同意用户协议！"))
        assertEquals("", stored("user"))
    }

    @Test
    fun confirmNeedsElevenDigits() {
        startApp()
        app.tap("确认")
        // Ten digits, one short of eleven, must trigger the length toast on confirm.
        app.input("请输入手机号", "1380000000")
        app.confirm("请输入手机号")
        assertTrue(toasts().contains("[toast] 手机号只能是11位！"))
    }

    @Test
    fun secondStartWithAStoredUserOpensTheHomeTab() {
        loginWithPassword()
        // A second start with a stored user must go straight to the home tab and raise the
        // server's activeCount for that user by one.
        val activeBefore = server.store.user(1)!!.activeCount
        startApp()
        assertEquals("/src/pages/index/index", app.route())
        assertEquals(activeBefore + 1, server.store.user(1)!!.activeCount)
        val s = app.screen()
        assertTrue(s, s.contains("北京市") && s.contains("美食(1家)") && s.contains("西湖收银小店"))
    }
}
