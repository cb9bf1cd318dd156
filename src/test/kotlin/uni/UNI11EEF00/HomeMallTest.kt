/*
 * The tests check the home tab's mall section against the backend's shops. They cover province and
 * city filtering, paging by scroll, opening a store, scanning orders and the pay-code icon.
 * addShop puts shops into the server's store before the app starts. num finds a view by text.
 * scanOrder logs in and answers the scan request with a fixed order payload, so each scan test
 * differs only by the phone that logs in.
 */
package uni.UNI11EEF00

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import server.Shop

class HomeMallTest : AppTest() {
    /**
     * Every added shop has store type 1 and the same opening and closing times.
     */
    private fun addShop(id: Int, name: String, province: String, city: String) = server.store.shops.add(
        Shop(id = id, storeName = name, province = province, city = city, storeType = 1, openTime = "2024-01-01 07:30:00", closeTime = "2024-01-01 20:00:00"))

    /** The number of the element before the [nth] line showing just [text] (a view with that text). */
    private fun num(text: String, nth: Int): Int {
        // The screen dump is trimmed line by line; a view is shown as "[n] kind" with its text on
        // the next line.
        val l = app.screen().lines().map { it.trim() }
        // For example, lines "[12] view" and "不限" with nth 0 give 12; nth counts from 0, so 1
        // picks the second match.
        return l[l.withIndex().filter { it.value == text }[nth].index - 1].substringAfter("[").substringBefore("]").toInt()
    }

    @Test
    fun homeShowsProvincesCategoriesCitiesAndZhejiangStores() {
        loginWithPassword()
        val s = app.screen()
        // Zhejiang is the province selected at start, so its cities and stores show, along with
        // category counts such as 美食(1家).
        assertTrue(s.contains("浙江省") && s.contains("北京市") && s.contains("美食(1家)") && s.contains("杭州市"))
        assertTrue(s.contains("西湖收银小店") && s.contains("营业时间：08:00-22:00") && s.contains("甬城便利店"))
        assertFalse(s.contains("滨江生活门店"))
    }

    @Test
    fun provinceTapShowsItsCitiesAndStores() {
        // A Beijing shop is added, so the Beijing list is not empty.
        addShop(90, "京城小店", "北京市", "北京城区")
        loginWithPassword()
        app.tap("北京市")
        val s = app.screen()
        assertTrue(s.contains("北京城区") && s.contains("京城小店"))
        // After the province changes, the Zhejiang cities and stores must be gone.
        assertFalse(s.contains("杭州市") || s.contains("西湖收银小店"))
    }

    @Test
    fun cityTapShowsThatCitysStoresAndAnyCityAllAgain() {
        loginWithPassword()
        app.tap("宁波市")
        assertTrue(app.screen().contains("甬城便利店"))
        assertFalse(app.screen().contains("西湖收银小店"))
        // The second 不限 on screen is tapped, and that must bring back the stores of every city.
        app.tap(num("不限", 1))
        app.waitIdle()
        assertTrue(app.screen().contains("西湖收银小店") && app.screen().contains("甬城便利店"))
    }

    @Test
    fun scrollingTheStoreListLoadsTheNextPage() {
        (1..10).forEach { addShop(100 + it, "杭州小店$it", "浙江省", "杭州市") }
        loginWithPassword()
        assertFalse(app.screen().contains("杭州小店10"))
        val list = app.screen().lines().first { it.endsWith("] list-view") }.trim().substringAfter("[").substringBefore("]").toInt()
        app.scroll(list)
        // The first scroll loads page 2, which shows the tenth added shop while the first page
        // stays listed.
        assertTrue(app.screen().contains("杭州小店10") && app.screen().contains("西湖收银小店"))
        app.scroll(list)
        // A scroll past the last page shows the toast saying there is no more data.
        assertEquals("[toast] 没有更多数据了！", toasts().last())
    }

    @Test
    fun storeRowOpensTheShopPage() {
        loginWithPassword()
        app.tap("甬城便利店")
        assertEquals("/src/components/shopComp/index", app.route())
        assertTrue(app.screen().contains("甬城便利店"))
    }

    @Test
    fun withoutStoredUserInfoTheMallAsksToLogIn() {
        startApp()
        app.tap("确认")
        app.input("请输入手机号", "13900000009")
        app.tap("radio")
        app.tap("发送验证码")
        app.input("请输入验证码", server.sentCodes["13900000009"]!!)
        app.tap("登录")
        // Code login stores no userInfo, so the mall asks to log in, yet the categories still
        // load.
        assertTrue(toasts().contains("[toast] 请先登录！"))
        assertTrue(app.screen().contains("美食(1家)"))
    }

    private fun scanOrder(phone: String) {
        loginWithPassword(phone)
        app.tap("scanB")
        // The payload has type 2, a store user id, a verify code and an order number, all matching
        // the server's fixture order.
        app.answer("scan", """{"qrCodeType":2,"storeUserId":2,"verifyCode":"834201","orderNum":"ORD202401010001"}""")
    }

    @Test
    fun scanningAnOrderOfTheOwnStoreVerifiesIt() {
        scanOrder("13800000002")
        assertEquals("[toast] 核销成功", toasts().last())
        // Verification sets the order status to 5 and changes user 2's cash to 2058.
        assertEquals(5, server.store.order("ORD202401010001")!!.orderStatus)
        assertEquals(2058.0, server.store.user(2)!!.totalCash, 0.001)
    }

    @Test
    fun verifyingAnOrderLeavesNoLoadingUp() {
        scanOrder("13800000002")
        // The check uses the last log line rather than the last toast, so any loading output after
        // the toast fails it.
        assertEquals("[toast] 核销成功", app.lines().last())
        app.tap("scanB")
        app.answer("scan", """{"qrCodeType":2,"storeUserId":2,"verifyCode":"834201","orderNum":"ORD202401010001"}""")
        // Verifying the same order a second time gives the server's error toast.
        assertEquals("[toast] 核销业务异常", app.lines().last())
    }

    @Test
    fun scanningAnotherStoresOrderIsRefused() {
        scanOrder("13800000001")
        assertEquals("[toast] 您无权操作此订单！", toasts().last())
        // A refused scan leaves the order at status 4.
        assertEquals(4, server.store.order("ORD202401010001")!!.orderStatus)
    }

    @Test
    fun qrIconOpensThePayCode() {
        loginWithPassword()
        app.tap("codeB")
        assertEquals("/src/pages/wallte/pay/qrCode/qrCode", app.route())
    }

    @Test
    fun qrIconNeedsRealName() {
        // The test expects user 13800000004 to be stopped by the real-name check, so the route
        // stays on the home tab.
        loginWithPassword("13800000004")
        app.tap("codeB")
        assertEquals("[toast] 请先实名！", toasts().last())
        assertEquals("/src/pages/index/index", app.route())
    }
}
