/*
 * Checks the role workbenches opened from icons on the personal tab: maker, store, supplier and
 * cashier. It covers their figures, the maker's client list and binding, and the cashier and
 * supplier order lists with their status tabs. `addOrder` inserts orders into the server store
 * before login, so the benches load them. `near` reads a figure by its title's position in the
 * trimmed screen lines. Different phone numbers log in as the user who holds each bench.
 */
package uni.UNI11EEF00

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import server.Order
import server.Time

class WorkbenchTest : AppTest() {
    @Test
    fun makerOpensTheMakerBenchWithItsFigures() {
        loginWithPassword()
        app.tab("personal")
        app.tapImage("chuangke")
        assertEquals("/src/pages/workbench/maker/maker", app.route())
        assertTrue(app.screen(), app.screen().contains("推荐人："))
        assertTrue(app.screen().contains("M000001"))
    }

    @Test
    fun aBenchTheUserDoesNotHoldIsNotOpen() {
        loginWithPassword()
        app.tab("personal")
        app.tapImage("gongyingshang")
        assertTrue(toasts().contains("[toast] 暂未开通！"))
        assertEquals("/src/pages/personal/index", app.route())
    }

    @Test
    fun cashierBenchShowsTheStoreOfItsOwner() {
        loginWithPassword("13800000002")
        app.tab("personal")
        app.tapImage("shouyin")
        assertEquals("/src/pages/workbench/cashier/cashier", app.route())
        assertTrue(app.screen().contains(server.store.shops.first { it.id == 1 }.storeName))
    }

    /** The trimmed line [d] lines after the first line showing just [label] (a figure by its title). */
    private fun near(label: String, d: Int = 1): String = app.screen().lines().map { it.trim() }.let { it[it.indexOf(label) + d] }

    /**
     * Buyer is always user 1; `pay` fills both amount arguments, commission is fixed at 1.5 (shown
     * as "¥1.50"), and `finishTime` defaults to now.
     */
    private fun addOrder(num: String, storeId: Int, status: Int, pay: Double, payType: Int = 1, finish: String = Time.now()) =
        synchronized(server.store) { server.store.orders.add(Order(num, 1, storeId, status, pay, pay, commissionAmount = 1.5, payType = payType, orderTime = Time.now(), finishTime = finish)) }

    private fun openClients() {
        loginWithPassword()
        app.tab("personal")
        app.tapImage("chuangke")
        app.tap("我的客户")
    }

    @Test
    fun makerClientListAndItsTabs() {
        openClients()
        assertEquals("/src/pages/workbench/client/client", app.route())
        // Every user bound to user 1 must appear with their nickname and "绑定时间：" plus their
        // `bindTime`.
        synchronized(server.store) { server.store.users.filter { it.upChunkId == 1 } }
            .forEach { assertTrue(app.screen().contains(it.nickname) && app.screen().contains("绑定时间：" + it.bindTime)) }
        app.tap("门店")
        assertTrue(app.screen().contains("滨江生活门店") && app.screen().contains("店主：李四") && !app.screen().contains("良品供货仓"))
        app.tap("供应商")
        assertTrue(app.screen().contains("王供货") && !app.screen().contains("李老板"))
    }

    @Test
    fun makerBindsAUserAndTheSecondBindGetsTheServersMessage() {
        openClients()
        app.tapImage("jiahao")
        app.input("手机号码/ID账号", "13800000004")
        app.tap("搜索")
        assertTrue(app.screen().contains("赵新人"))
        app.tap("绑定")
        assertEquals("[toast] 绑定成功", toasts().last())
        assertEquals(1, server.store.user(4)!!.upChunkId)
        // The second bind must show the server's own refusal message as the latest toast.
        app.tap("绑定")
        assertEquals("[toast] 该用户已绑定到您，请勿重复绑定", toasts().last())
    }

    @Test
    fun searchingANumberOfNoUserHidesTheLoading() {
        openClients()
        app.tapImage("jiahao")
        app.input("手机号码/ID账号", "13900000000")
        app.tap("搜索")
        // `(loading:` in the dump would mean the loading overlay is still shown after the empty
        // search.
        assertFalse(app.screen(), app.screen().contains("(loading:"))
    }

    @Test
    fun storeBenchFiguresAndItsDayButtons() {
        addOrder("T1", 2, 5, 12.5)
        addOrder("T6", 2, 5, 3.0, finish = "2020-01-01 10:00:00")
        // Builds the first of this month from the "yyyy-MM-" prefix: "2024-05-17 …" gives
        // "2024-05-01 00:00:00".
        val first = Time.now().take(8) + "01 00:00:00"
        server.store.order("ORD202401010002")!!.finishTime = first
        loginWithPassword("13800000002")
        app.tab("personal")
        app.tapImage("mendian")
        assertTrue(app.screen().contains("店铺名称：滨江生活门店"))
        assertEquals("3", near("已完成", -1))
        // The day's points figure depends on whether today is the first, since the moved seed
        // order then finishes today.
        assertEquals("12.5" to (if (Time.isToday(first)) "49" else "0"), near("现金奖励") to near("积分奖励"))
        app.tap("本月")
        assertEquals("12.5" to "49", near("现金奖励") to near("积分奖励"))
        app.tap("总额")
        // The total adds T6, finished in 2020: 12.5 + 3.0 = 15.5 cash.
        assertEquals("15.5" to "49", near("现金奖励") to near("积分奖励"))
    }

    @Test
    fun supplierBenchFiguresAndItsDayButtons() {
        addOrder("T2", 3, 5, 20.5)
        addOrder("T3", 3, 5, 7.0, payType = 0, finish = "2020-01-01 10:00:00")
        loginWithPassword("13800000003")
        app.tab("personal")
        app.tapImage("gongyingshang")
        // Each count is the line directly above its title.
        assertEquals(listOf("0", "2", "1"), listOf("待付款", "已完成", "未完成").map { near(it, -1) })
        assertEquals("20.5" to "0", near("现金奖励") to near("积分奖励"))
        app.tap("总额")
        // T3, with `payType` 0 and a 2020 finish, shows only in the total, under the points
        // figure. The line two below the points title must be empty.
        assertEquals(listOf("20.5", "7", ""), listOf(near("现金奖励"), near("积分奖励"), near("积分奖励", 2)))
    }

    @Test
    fun cashierOrderListAndItsStatusTabs() {
        addOrder("T4", 4, 5, 36.0)
        loginWithPassword("13800000002")
        app.tab("personal")
        app.tapImage("shouyin")
        app.tap("订单")
        assertEquals("/src/pages/workbench/order/order", app.route())
        assertTrue(app.screen().contains("订单编号：T4") && app.screen().contains("订单编号：ORD202401010001"))
        app.tap("已完成")
        assertTrue(app.screen().contains("订单编号：T4") && app.screen().contains("合计：¥36") && app.screen().contains("¥1.50"))
        assertFalse(app.screen().contains("ORD202401010001"))
        app.tap("待自提")
        assertTrue(app.screen().contains("ORD202401010001") && !app.screen().contains("T4"))
    }

    @Test
    fun supplierOrderListAndItsStatusTabs() {
        addOrder("T5", 3, 5, 18.0)
        loginWithPassword("13800000003")
        app.tab("personal")
        // Here the supplier bench is opened by its text rather than its icon.
        app.tap("供应商")
        app.tap("订单")
        assertEquals("/src/pages/workbench/order/order", app.route())
        assertTrue(app.screen().contains("订单编号：T5") && app.screen().contains("订单编号：ORD202401010003"))
        app.tap("已完成")
        assertTrue(app.screen().contains("订单编号：T5") && !app.screen().contains("ORD202401010003"))
    }
}
