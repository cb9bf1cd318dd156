package uni.UNI11EEF00

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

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
}
