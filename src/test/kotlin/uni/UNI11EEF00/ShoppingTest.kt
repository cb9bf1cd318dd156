/*
 * Walks the shopping flows. These include market categories, the product page's follow and
 * collect, the shop page and its category tabs and search, cart edits and stock refusal,
 * settlement, buy-now payment by pay password, and the order list. `openOrange` is the usual entry
 * to a known product page. `tapLast` handles dialogs that repeat the bottom bar's labels. `cart`
 * takes a snapshot of one user's cart lines under the store lock, so the checks read a consistent
 * list while the server side may be writing.
 */
package uni.UNI11EEF00

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ShoppingTest : AppTest() {
    /**
     * Captures the digits of a "[n]" element number; "[7] button" yields group 1 = "7".
     */
    private val num = Regex("\\[(\\d+)]")

    /** Taps the last numbered element showing [text] (the buy dialog repeats the bar's labels). */
    private fun tapLast(text: String) {
        val lines = app.screen().lines()
        // Keeps the lines up to and including the last one containing `text`. The nearest numbered
        // line in that slice is then tapped, so a label with no number of its own maps to the
        // element above it.
        val upTo = lines.subList(0, lines.indexOfLast { it.contains(text) } + 1)
        app.tap(num.find(upTo.last { num.containsMatchIn(it) })!!.groupValues[1].toInt())
    }

    /** Market tab -> the 赣南脐橙 card (product 9 of store 3). */
    private fun openOrange() {
        loginWithPassword()
        app.tab("market")
        app.tap("果园直发")
        assertEquals("/src/pages/commodity/index/index", app.route())
    }

    /**
     * `filter` builds a new list inside the lock, so the caller's checks are not affected by later
     * store changes.
     */
    private fun cart(userId: Int) = synchronized(server.store) { server.store.carts.filter { it.userId == userId } }

    @Test
    fun marketCategoryListsItsProductsAndOpensOne() {
        loginWithPassword()
        app.tab("market")
        app.tap("新鲜水果")
        assertEquals("/src/pages/market/list/index", app.route())
        assertTrue(app.screen().contains("鲜榨橙汁"))
        app.tap("赣南脐橙")
        assertEquals("/src/pages/commodity/index/index", app.route())
        assertTrue(app.screen().contains("45.00"))
        assertTrue(app.screen().contains("杭州良品供应链有限公司"))
    }

    @Test
    fun followTheShopAndCollectTheProduct() {
        openOrange()
        app.tap("关注")
        assertTrue(app.screen().contains("已关注"))
        app.tap("收藏")
        assertTrue(toasts().contains("[toast] 收藏成功"))
        assertTrue(app.screen().contains("已收藏"))
        synchronized(server.store) {
            assertTrue(server.store.follows.any { it.userId == 1 && it.storeId == 3 })
            assertTrue(server.store.collects.any { it.userId == 1 && it.productId == 9 })
        }
    }

    @Test
    fun shopPageFollowTogglesBack() {
        openOrange()
        app.tap("店铺")
        assertEquals("/src/components/shopComp/index", app.route())
        assertTrue(app.screen().contains("良品供货仓") && app.screen().contains("千岛湖鱼干"))
        app.tap("关注")
        assertTrue(toasts().contains("[toast] 关注成功"))
        app.tap("关注")
        assertTrue(toasts().contains("[toast] 取消关注"))
        assertTrue(synchronized(server.store) { server.store.follows.none { it.userId == 1 && it.storeId == 3 } })
    }

    @Test
    fun shopCategoryTabListsItsProductsAndAllProductsListsThemAll() {
        loginWithPassword()
        app.tap("西湖收银小店")
        app.tap("零食")
        assertTrue(app.screen().contains("手工麻花") && !app.screen().contains("西湖龙井"))
        app.tap("全部商品")
        assertTrue(app.screen().contains("手工麻花") && app.screen().contains("西湖龙井"))
    }

    @Test
    fun shopSearchFindsATitleWithASpace() {
        loginWithPassword()
        app.tap("西湖收银小店")
        app.input("", "明前龙井 250g")
        app.confirm("明前龙井 250g")
        assertTrue(app.screen().contains("西湖龙井") && !app.screen().contains("手工麻花"))
    }

    @Test
    fun addTwoToTheCartThenChangeAndDeleteTheLine() {
        openOrange()
        app.tap("加入购物车")
        app.tap("+")
        // After one "+" the dialog's total is two units at 45.00, which is 90.00.
        assertTrue(app.screen().contains("90.00"))
        // The buy dialog repeats the bar's "加入购物车" label, so the last occurrence is the dialog's
        // confirm button.
        tapLast("加入购物车")
        assertTrue(toasts().any { it.contains("加入购物车成功") })
        // `single` fails if user 1 has no cart line or more than one line for product 9.
        assertEquals(2, cart(1).single { it.productId == 9 }.productNumber)
        app.tab("personal")
        app.tap("/src/pages/shopCar/index")
        assertTrue(app.screen().contains("赣南脐橙"))
        app.tap("+")
        assertEquals(3, cart(1).single { it.productId == 9 }.productNumber)
        app.tap("删除")
        assertTrue(cart(1).none { it.productId == 9 })
    }

    @Test
    fun aCartCountPastTheStockShowsTheRefusal() {
        loginWithPassword()
        // Sets each cart product's stock to exactly its cart count, so the "+" below must exceed
        // stock and be refused. This runs after login and before the cart page opens.
        cart(1).forEach { server.store.product(it.productId)!!.inventory = it.productNumber }
        app.tab("personal")
        app.tap("/src/pages/shopCar/index")
        app.tap("+")
        assertTrue(toasts().contains("[toast] 修改购物车商品数量异常"))
    }

    @Test
    fun settlingTheCartNeedsAChosenLine() {
        loginWithPassword()
        app.tab("personal")
        app.tap("/src/pages/shopCar/index")
        // The first settle is tapped with nothing selected and must be refused; the radio then
        // selects a line so the second tap proceeds.
        app.tap("立即结算")
        assertTrue(toasts().contains("[toast] 请选中商品"))
        app.tap("radio")
        app.tap("立即结算")
        assertEquals("/src/pages/order/submitOrder/index", app.route())
        assertTrue(app.screen().contains("手工麻花") && app.screen().contains("31.00"))
    }

    @Test
    fun buyNowPaysWithPointsAndThePayPassword() {
        openOrange()
        app.tap("立即购买")
        tapLast("立即购买")
        assertEquals("/src/pages/order/submitOrder/index", app.route())
        app.tap("提交订单")
        // The pay-password box is the first line containing "input:", and its element number is
        // read with `num`.
        app.input(num.find(app.screen().lines().first { it.contains("input:") })!!.groupValues[1].toInt(), "123456")
        assertTrue(toasts().any { it.contains("支付成功") })
        // The order and the user's points total are read under one lock so both come from the same
        // store state.
        synchronized(server.store) {
            val order = server.store.orders.single { it.buyerId == 1 && it.products.any { p -> p.productId == 9 } }
            assertEquals(4, order.orderStatus)
            assertEquals(455.0, server.store.user(1)!!.totalIntegral, 0.001)
        }
    }

    @Test
    fun wrongPayPasswordMakesNoOrder() {
        openOrange()
        // The order count is taken before buying, so a rejected payment can be shown to add no
        // order.
        val before = synchronized(server.store) { server.store.orders.size }
        app.tap("立即购买")
        tapLast("立即购买")
        app.tap("提交订单")
        app.input(num.find(app.screen().lines().first { it.contains("input:") })!!.groupValues[1].toInt(), "000000")
        assertTrue(toasts().contains("[toast] 支付密码错误"))
        assertEquals(before, synchronized(server.store) { server.store.orders.size })
    }

    @Test
    fun orderListOpensTheOrderDetails() {
        loginWithPassword()
        app.tab("personal")
        app.tap("/src/pages/order/index")
        assertTrue(app.screen().contains("ORD202401010001"))
        // The completed tab must list only finished orders, hiding the pending one seen on the
        // default tab.
        app.tap("已完成")
        assertTrue(app.screen().contains("ORD202401010002") && !app.screen().contains("ORD202401010001"))
        app.tap("全部")
        app.tap("ORD202401010001")
        assertEquals("/src/pages/order/orderDetails/orderDetails", app.route())
        assertTrue(app.screen().contains("核销码") && app.screen().contains("西湖龙井"))
    }
}
