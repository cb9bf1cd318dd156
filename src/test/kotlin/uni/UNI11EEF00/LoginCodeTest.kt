/*
 * The tests cover code login on the main login page and on the SMS page, the consent dialog, the
 * agreement link and back-button handling. sendCode fills in the phone, ticks the agreement radio
 * and taps send, and the tests read the code from the server's sentCodes. Every test except the
 * consent one first taps 确认 to close the dialog.
 */
package uni.UNI11EEF00

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginCodeTest : AppTest() {
    /**
     * The backend has no user with this phone, so sending it a code reports 未注册 and logging in
     * creates one.
     */
    private val newPhone = "13900000009"

    private fun sendCode(phone: String) {
        app.input("请输入手机号", phone)
        app.tap("radio")
        app.tap("发送验证码")
    }

    @Test
    fun codeLoginOfANewPhoneMakesTheUserAndShowsTheHomeTab() {
        startApp()
        app.tap("确认")
        sendCode(newPhone)
        assertTrue(toasts().contains("[toast] 未注册"))
        assertTrue(toasts().any { it.contains("验证码已发送") })
        // After a send, the countdown shows 120.
        assertTrue(app.screen().contains("120"))
        app.input("请输入验证码", server.sentCodes[newPhone]!!)
        app.tap("登录")
        assertEquals("/src/pages/index/index", app.route())
        assertTrue((stored("user") as String).contains("token"))
        assertTrue(server.store.users.any { it.username == newPhone })
    }

    @Test
    fun wrongCodeToastsTheServersMessageAndStoresNothing() {
        startApp()
        app.tap("确认")
        sendCode(newPhone)
        app.input("请输入验证码", "000000")
        app.tap("登录")
        assertEquals("/src/pages/login/index", app.route())
        assertTrue(toasts().last().contains("验证码"))
        // A failed login leaves the "user" storage entry as an empty string.
        assertEquals("", stored("user"))
    }

    @Test
    fun aMalformedPhoneToastsAndLeavesNoLoading() {
        startApp()
        app.tap("确认")
        // A number starting with 2 is refused, and no "(loading:" marker may remain on screen.
        sendCode("23800000001")
        assertTrue(toasts().contains("[toast] 发送验证码异常"))
        assertFalse(app.screen().contains("(loading:"))
    }

    @Test
    fun theCountdownTicksOnceASecond() {
        startApp()
        app.tap("确认")
        sendCode(newPhone)
        // Waiting just over a second lets one tick pass, so the countdown reads 119.
        Thread.sleep(1100)
        app.waitIdle()
        assertTrue(app.screen().contains("119"))
    }

    @Test
    fun smsLoginPageSendsACodeAndLogsIn() {
        startApp()
        app.tap("确认")
        app.tap("短信登录")
        assertEquals("/src/pages/login/smsLogin", app.route())
        app.input("请输入手机号", "13800000003")
        // The first send comes before the radio is ticked and is refused with the agreement toast.
        app.tap("发送验证码")
        assertTrue(toasts().contains("[toast] 请先同意用户协议！"))
        app.tap("radio")
        app.tap("发送验证码")
        app.input("请输入验证码", server.sentCodes["13800000003"]!!)
        app.tap("登录")
        assertEquals("/src/pages/index/index", app.route())
        assertTrue((stored("user") as String).contains("\"id\":3"))
    }

    @Test
    fun passwordLinkOnTheSmsPageGoesToTheLoginPage() {
        startApp()
        app.tap("确认")
        app.tap("短信登录")
        app.tap("密码登录")
        assertEquals("/src/pages/login/index", app.route())
    }

    @Test
    fun consentDialogShowsAndConfirmClosesIt() {
        startApp()
        assertTrue(app.screen().contains("温馨提示"))
        app.tap("确认")
        assertFalse(app.screen().contains("温馨提示"))
    }

    @Test
    fun agreementLinkOpensTheAgreementPage() {
        startApp()
        app.tap("确认")
        app.tap("《隐私政策》")
        assertEquals("/src/pages/yinsi/yinsi", app.route())
        assertTrue(app.screen().contains("《用户协议》"))
    }

    @Test
    fun backIsBlockedOnTheLoginPages() {
        startApp()
        app.tap("确认")
        // Back leaves the route unchanged on both login pages.
        app.back()
        assertEquals("/src/pages/login/index", app.route())
        app.tap("短信登录")
        app.back()
        assertEquals("/src/pages/login/smsLogin", app.route())
    }

    @Test
    fun backOnTheLastPageExitsOnlyOnASecondPressWithinTwoSeconds() {
        loginWithPassword()
        app.back()
        assertTrue(toasts().last() == "[toast] 再按一次退出应用")
        Thread.sleep(2100)
        app.back()
        assertFalse(app.exited)
        assertEquals(2, toasts().count { it == "[toast] 再按一次退出应用" })
        app.back()
        assertTrue(app.exited)
    }
}
