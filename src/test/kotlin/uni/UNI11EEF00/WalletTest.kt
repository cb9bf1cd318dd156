/*
 * Exercises the wallet: transfers, a pay password changed on the server during the flow, unknown
 * accounts, recharge gated on the billing result, withdrawal, withdraw-all rounding, the bill
 * page, pay codes, bill details and scanning. Every test but the bill-details and scan ones starts
 * from `openWallet`, through `transferTo` where it sends money. `PaymentStandIn.nextResult` is
 * shared static state: the recharge test sets it, and `resetBilling` clears it after every test.
 * The top-level `Driver` extensions below locate elements by the "[n]" numbers on screen lines,
 * for icons, radios, submit buttons and the pay-password box. The other test classes in this
 * package use them too.
 */
package uni.UNI11EEF00

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import host.Driver
import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UiLoop
import org.junit.After
import org.junit.Test
import uts.sdk.modules.DCloudUniPayment.PaymentStandIn

class WalletTest : AppTest() {
    @After
    fun resetBilling() {
        // Cleared after each test so a billing result set by one test cannot answer a recharge in
        // the next.
        PaymentStandIn.nextResult = null
    }

    private fun openWallet() {
        loginWithPassword()
        app.tab("personal")
        app.tap("我的钱包")
    }

    /**
     * Sequence: open the wallet, run `afterLogin`, then go through transfer, account, balance
     * radio, amount, submit and pay password. `afterLogin` lets a test change server state after
     * the app has loaded the user but before paying.
     */
    private fun transferTo(account: String, amount: String, payPassword: String, afterLogin: () -> Unit = {}) {
        openWallet()
        afterLogin()
        app.tapImage("zhuanzhang")
        app.input("示例账户/手机号", account)
        app.tap("下一步")
        app.tapAfter("余额支付")
        // The amount field has an empty placeholder, so it is matched by "".
        app.input("", amount)
        app.tapLast()
        app.typePayPassword(payPassword)
    }

    @Test
    fun transferToAnotherUserWithThePayPassword() {
        transferTo("13800000002", "100", "123456")
        assertTrue(toasts().contains("[toast] 转账成功"))
        assertEquals(900.0, server.store.user(1)!!.totalCash, 0.001)
        assertEquals(2, server.store.bills.count { it.orderNumber.startsWith("TRANSFER") })
    }

    @Test
    fun aWrongPayPasswordOpensTheErrorCardAndMovesNoMoney() {
        transferTo("13800000002", "100", "654321")
        assertTrue(app.screen().contains("支付密码错误，请重试"))
        assertEquals(1000.0, server.store.user(1)!!.totalCash, 0.001)
    }

    @Test
    fun aPayPasswordChangedOnAnotherPhoneIsTheOneThatPays() {
        // The password is changed in the store after login, so the typed "654321" succeeding shows
        // the pay check uses the server's current value.
        transferTo("13800000002", "100", "654321") { server.store.user(1)!!.payPassword = "654321" }
        assertTrue(toasts().contains("[toast] 转账成功"))
        assertEquals(900.0, server.store.user(1)!!.totalCash, 0.001)
    }

    @Test
    fun anUnknownAccountShowsTheNotFoundDialog() {
        openWallet()
        app.tapImage("zhuanzhang")
        app.input("示例账户/手机号", "13900000000")
        app.tap("下一步")
        assertEquals("/src/pages/wallte/pay/transfer/transfer_1", app.route())
        assertTrue(app.screen().contains("你输入的账户不存在"))
    }

    @Test
    fun rechargeIsCreditedOnlyWhenBillingAnswersPaid() {
        openWallet()
        app.tapImage("recharge")
        app.input("", "50")
        app.tapLast()
        // With no billing result set, the first submit must leave the balance at 1000.
        assertEquals(1000.0, server.store.user(1)!!.totalCash, 0.001)
        PaymentStandIn.nextResult = "9000"
        // Once `nextResult` is set, the second submit credits 50: 1000 + 50 = 1050.
        app.tapLast()
        assertTrue(toasts().contains("[toast] 充值成功，即将跳转"))
        assertEquals("/src/pages/personal/index", app.route())
        assertEquals(1050.0, server.store.user(1)!!.totalCash, 0.001)
    }

    @Test
    fun withdrawToAlipayWithThePayPassword() {
        openWallet()
        app.tapImage("tixian")
        app.input("", "100")
        app.confirm("100")
        app.input("必须为支付宝真实姓名", "张三")
        app.input("必须为支付宝真实账号", "zhang@alipay.example")
        app.tap("提交")
        // The pay-password dialog appears after a delay, so the test sleeps before waiting for the
        // UI to go idle.
        Thread.sleep(1200)
        app.waitIdle()
        app.typePayPassword("123456")
        assertTrue(toasts().contains("[toast] 提现申请已提交，请等待审核"))
        assertEquals(900.0, server.store.user(1)!!.totalCash, 0.001)
        // The withdrawn 100 moves out of `totalCash` (1000 → 900) into `waitCash`.
        assertEquals(100.0, server.store.user(1)!!.waitCash, 0.001)
    }

    @Test
    fun withdrawAllFillsNoMoreThanTheBalance() {
        server.store.user(1)!!.totalCash = 1000.6
        openWallet()
        app.tapImage("tixian")
        app.tap("全部提现")
        // With a balance of 1000.6 the field must read "1000" followed directly by a line break,
        // so no fractional part is filled in.
        assertTrue(app.screen().contains("input: 1000\n"))
    }

    @Test
    fun billPageShowsTheMonthsTotals() {
        transferTo("13800000002", "100", "123456")
        // Waits out the delayed return after the transfer, which leaves the app where the wallet
        // entry can be tapped again.
        Thread.sleep(1200)
        app.waitIdle()
        app.tap("我的钱包")
        app.tap("账单详情")
        assertEquals("/src/pages/wallte/bill/bill", app.route())
        assertTrue(app.screen().contains("-100.00"))
    }

    @Test
    fun payCodeShowsTheServersCode() {
        openWallet()
        app.tapImage("shoukuanma")
        // Only a prefix is matched, so further fields after `userId` are allowed; the next test
        // matches the closing brace exactly.
        assertTrue(app.screen().contains("image data:text/plain,{\"qrCodeType\":1,\"userId\":1"))
    }

    @Test
    fun collectionCodePageShowsTheUsersCode() {
        openWallet()
        app.tapImage("shoukuanma")
        app.tap("收款码")
        assertEquals("/src/pages/wallte/pay/qrCode/qrCode_2", app.route())
        assertTrue(app.screen().contains("image data:text/plain,{\"qrCodeType\":1,\"userId\":1}"))
        app.tap("设置金额")
        assertEquals("[toast] 暂无开通", toasts().last())
    }

    @Test
    fun billDetailsShowABillOfTheBillListsAnswer() {
        loginWithPassword()
        // Month key from bill 3: the first 7 characters with '-' turned into '.', so "2024-01-05
        // …" gives "2024.01".
        val month = server.store.bills.first { it.id == 3 }.createTime.take(7).replace('-', '.')
        // `getPayList` runs on the UI loop. The first item of its first day is serialised into the
        // `info` query of the details page, which is then opened directly.
        UiLoop.call {
            getPayList(UTSJSONObject().apply { set("userId", 1); set("time", month) }).then(fun(d: UTSJSONObject) {
                val day = (d["billDtoList"] as UTSArray<*>)[0] as UTSJSONObject
                navigateTo(NavigateToOptions(url = "/src/pages/wallte/bill/details/recharge?info=" + JSON.stringify((day["list"] as UTSArray<*>)[0])))
            })
        }
        app.waitIdle()
        val s = app.screen()
        assertTrue(s, s.contains("西湖收银小店") && s.contains("- 60.00") && s.contains("ORD202401010001") && s.contains("现金"))
    }

    @Test
    fun scanningAPayCodeOpensTheTransferToItsOwner() {
        loginWithPassword()
        app.tab("personal")
        app.tapImage("scan.png")
        // Answers the scanner with a pay-code payload for user 3, which must open the transfer
        // page addressed to that user.
        app.answer("scan", "{\"qrCodeType\":1,\"userId\":3}")
        assertEquals("/src/pages/wallte/pay/transfer/transfer_2", app.route())
        assertTrue(app.screen().contains("转账给 王供货"))
    }
}

/** Taps the numbered element that holds the image [name] (icon buttons have no text of their own). */
internal fun Driver.tapImage(name: String) {
    // If no image line matches, `i` is -1, the slice is empty and `last` throws
    // `NoSuchElementException`.
    val lines = screen().lines()
    val i = lines.indexOfFirst { it.contains("image ") && it.contains(name) }
    // Takes the last numbered line at or above the image line, i.e. the element that contains the
    // image.
    tap(lines.subList(0, i + 1).last { it.trim().startsWith("[") }.trim().substringAfter("[").substringBefore("]").toInt())
}

/**
 * Reads n from a line starting "[n]"; a line without a number there throws
 * `NumberFormatException`.
 */
internal fun num(line: String) = line.trim().substringAfter("[").substringBefore("]").toInt()

/** Taps the first numbered element after the line showing [text] (a radio after its label). */
internal fun Driver.tapAfter(text: String) {
    val lines = screen().lines()
    // Drops every line before the first exact, trimmed match and keeps the match itself, so a
    // numbered label taps itself; with no match `drop(-1)` throws `IllegalArgumentException`.
    tap(num(lines.drop(lines.indexOfFirst { it.trim() == text }).first { it.trim().startsWith("[") }))
}

/** Taps the last numbered element (the page's submit button). */
internal fun Driver.tapLast() = tap(num(screen().lines().last { it.trim().startsWith("[") }))

/** Types into the last empty input on the screen (the pay-password box of the dialog). */
internal fun Driver.typePayPassword(pw: String) =
    input(screen().lines().last { it.contains("input: ()") }.trim().substringAfter("[").substringBefore("]").toInt(), pw)
