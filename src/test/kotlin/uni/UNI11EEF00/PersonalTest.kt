/*
 * Drives the personal tab end to end through the shared `app` driver and checks both the rendered
 * screen and the test server's `server.store`. Each test logs in first with `loginWithPassword`,
 * using the default account or a given phone number. It then taps, types or answers native
 * prompts, and asserts on the route, the toasts and the stored records. Elements without a usable
 * label are tapped by the number that prefixes their screen line as "[n]".
 */
package uni.UNI11EEF00

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class PersonalTest : AppTest() {
    @Test
    fun personalTabShowsTheUserAndBalances() {
        loginWithPassword()
        app.tab("personal")
        val s = app.screen()
        // The user's name and both balance figures are checked in one assertion, so a failure does
        // not say which of the three is missing.
        assertTrue(s.contains("张创客") && s.contains("1000.00") && s.contains("500.00"))
    }

    @Test
    fun walletAndPayCodeNeedRealName() {
        // This account is expected to lack real-name status, so opening the wallet only shows a
        // toast and the route must stay on the personal page.
        loginWithPassword("13800000004")
        app.tab("personal")
        app.tap("我的钱包")
        assertTrue(toasts().contains("[toast] 请先前往实名！"))
        assertEquals("/src/pages/personal/index", app.route())
    }

    @Test
    fun realNameWithTheFaceCheck() {
        loginWithPassword("13800000004")
        app.tab("personal")
        // The safety entry has no text of its own, so its number is cut out of the last screen
        // line naming `safety/index`; for a line like "[12] … safety/index" the text between '['
        // and ']' gives 12.
        app.tap(app.screen().lines().last { it.contains("safety/index") }.trim().substringAfter("[").substringBefore("]").toInt())
        app.tap("实名认证")
        app.input("点击此处输入真实姓名", "赵六")
        app.input("点击此处输入身份证号码", "11010519491231002X")
        app.tap("radio")
        app.tap("下一步")
        // Answers the native face-check prompt with "ok"; the checks below expect the app to
        // return to the personal page and the store to hold status 1 and the typed name.
        app.answer("face", "ok")
        assertEquals("/src/pages/personal/index", app.route())
        assertEquals(1, server.store.user(4)!!.realnameStatus)
        assertEquals("赵六", server.store.user(4)!!.realName)
    }

    @Test
    fun settingsLogoutClearsTheStoredUser() {
        loginWithPassword()
        app.tab("personal")
        app.tap(app.screen().lines().first { it.contains("setting/index") }.trim().substringAfter("[").substringBefore("]").toInt())
        app.tap("退出登录")
        // The sleep gives the delayed logout redirect time to be scheduled before `waitIdle`,
        // since the route and toast checks depend on it having run.
        Thread.sleep(700)
        app.waitIdle()
        assertTrue(toasts().contains("[toast] 退出成功!"))
        assertEquals("/src/pages/login/index", app.route())
        assertEquals("", stored("user"))
    }

    @Test
    fun collectListShowsTheCollectedProductAndOpensIt() {
        loginWithPassword()
        app.tab("market")
        app.tap("果园直发")
        app.tap("收藏")
        app.tab("personal")
        app.tap("/src/pages/personal/collect/index")
        // The collect list is read under the store's lock because the server side shares this
        // object; every product name user 1 has collected must then appear on the page.
        val names = synchronized(server.store) { server.store.collects.filter { it.userId == 1 }.map { server.store.product(it.productId)!!.productName } }
        assertTrue(names.contains("赣南脐橙") && names.all { app.screen().contains(it) })
        app.tap("赣南脐橙")
        assertEquals("/src/pages/commodity/index/index", app.route())
        assertTrue(app.screen().contains("已收藏"))
    }

    @Test
    fun followListShowsTheFollowedStoreAndEntersIt() {
        loginWithPassword()
        // The store is tapped straight from the screen shown after login, with no tab switch.
        app.tap("甬城便利店")
        app.tap("关注")
        app.tab("personal")
        app.tap("/src/pages/personal/follow/index")
        // "0天前关注" is expected because the follow was made moments earlier in this test, and the
        // other store must be listed as well.
        assertTrue(app.screen().contains("甬城便利店\n0天前关注") && app.screen().contains("西湖收银小店"))
        assertTrue(synchronized(server.store) { server.store.follows.any { it.userId == 1 && it.storeId == 4 } })
        // `tapAfter` taps the first numbered line at or after the line whose trimmed text is
        // exactly the store name.
        app.tapAfter("甬城便利店")
        assertEquals("/src/components/shopComp/index", app.route())
        assertTrue(app.screen().contains("甬城便利店") && app.screen().contains("已关注"))
    }
}
