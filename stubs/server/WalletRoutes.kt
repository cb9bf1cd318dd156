// Backend stand-in: wallet, bills, pay code, service switches, recharge, transfer and withdrawal of the missing backend.
package server

import java.time.LocalDate

/** The Alipay orderInfo text the app hands to requestPayment; its notify_url points back here. */
internal fun BackendServer.alipayOrderInfo(pp: PendingPay, subject: String): String {
    val biz = Json.gson.toJson(linkedMapOf(
        "out_trade_no" to pp.outTradeNo,
        "total_amount" to String.format("%.2f", pp.amount),
        "subject" to subject,
        "product_code" to "QUICK_MSECURITY_PAY",
    ))
    // The app_id and sign sent here are fixed text, whereas Alipay's app payment expects an
    // orderInfo whose sign is an RSA2 signature made with the merchant's private key over the
    // other parameters.
    return "app_id=stand-in&biz_content=$biz&charset=utf-8&method=alipay.trade.app.pay" +
        "&notify_url=$baseUrl/alipay/notify&sign_type=RSA2&timestamp=${Time.now()}&version=1.0&sign=stand-in"
}

/** Applies a paid Alipay payment (recharge or order); false when unknown or already applied. */
internal fun BackendServer.applyPayment(outTradeNo: String): Boolean {
    val pp = store.pendingPays.firstOrNull { it.outTradeNo == outTradeNo } ?: return false
    if (pp.paid) return false
    pp.paid = true
    val u = store.user(pp.userId) ?: return false
    if (pp.kind == "recharge") {
        u.totalCash = r2(u.totalCash + pp.amount)
        store.bills.firstOrNull { it.id == pp.billId }?.reviewStatus = 1
    } else {
        for (num in pp.orderNum.split(',')) {
            val o = store.order(num) ?: continue
            if (o.orderStatus != 1) continue
            o.orderStatus = 4
            val shop = store.shop(o.storeId)
            val first = o.products.firstOrNull()
            store.bills.add(Bill(
                id = store.nextBillId(), userId = u.id, operateType = 4, target = 0, channel = 3, amountType = 1,
                amount = o.orderAmount, storeName = shop?.storeName ?: "", initiateName = u.nickname, avatar = shop?.storeLogo ?: "",
                createTime = Time.now(), orderNumber = o.orderNum, productName = first?.productName ?: "", productPrice = first?.price,
                productCount = o.products.sumOf { it.count }, paymentPrice = o.orderAmount, reviewStatus = 1,
            ))
        }
    }
    return true
}

private val WEEK = listOf("星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日")

internal fun BackendServer.walletRoutes() {
    val store = store

    // #41 wallet figures (sent without a token)
    route("GET", "/web/user/wallet/{userId}") { req ->
        val u = store.user(req.int("userId")) ?: meOrNull(req) ?: return@route fail(404, "用户不存在")
        ok(linkedMapOf(
            "userId" to u.id,
            "realName" to u.realName.ifEmpty { null },
            "totalCash" to money(u.totalCash),
            "waitCash" to money(u.waitCash),
            "totalIntegral" to money(u.totalIntegral),
            "waitIntegral" to money(u.waitIntegral),
        ))
    }

    // #42 a month of bills: totals (1 = out, 2 = in) and one entry per day
    route("GET", "/user/bill/getBillTotal") { req ->
        val u = store.user(req.int("userId")) ?: me(req)
        val bt = (req.str("billTime") ?: req.str("time") ?: "").trim()
        val m = Regex("(\\d{4})\\D+(\\d{1,2})").find(bt)
        val now = LocalDate.now()
        val year = m?.groupValues?.get(1)?.toInt() ?: now.year
        val month = m?.groupValues?.get(2)?.toInt() ?: now.monthValue
        val bills = store.bills.filter { b ->
            val t = Time.parse(b.createTime)
            b.userId == u.id && t != null && t.year == year && t.monthValue == month
        }.sortedWith(compareByDescending<Bill> { it.createTime }.thenByDescending { it.id })
        // money only (target 0); a recharge counts once paid, a withdrawal from its request until rejected
        fun counts(b: Bill) = b.target == 0 && (b.reviewStatus == 1 || (b.operateType == 2 && b.reviewStatus == 0))
        val counted = bills.filter { counts(it) }
        val out = counted.filter { it.amountType == 1 }.sumOf { it.amount }
        val inc = counted.filter { it.amountType != 1 }.sumOf { it.amount }
        val days = bills.groupBy { Time.parse(it.createTime)!!.toLocalDate() }.toSortedMap(compareByDescending { it })
        ok(linkedMapOf(
            "billTime" to "%d.%02d".format(year, month),
            "totalAmountMap" to linkedMapOf("1" to money(out), "2" to money(inc)),
            "billDtoList" to days.map { (day, list) ->
                val c = list.filter { counts(it) }
                linkedMapOf(
                    "date" to day.toString(),
                    "data" to listOf(linkedMapOf(
                        "year" to day.year,
                        "month" to day.monthValue,
                        "day" to day.dayOfMonth,
                        "week" to WEEK[day.dayOfWeek.value - 1],
                        "shouruMoney" to money(c.filter { it.amountType != 1 }.sumOf { it.amount }),
                        "zhichuMoney" to money(c.filter { it.amountType == 1 }.sumOf { it.amount }),
                    )),
                    "list" to list.map { it.row() },
                )
            },
        ))
    }

    // #43 pay code: a fresh code (image src) each time, scanned as a transfer to this user
    route("GET", "/app/userBusiness/generatePayCode") { req ->
        val u = me(req)
        ok(qrText("qrCodeType" to 1, "userId" to u.id, "nonce" to (100000 + random.nextInt(900000)).toString(), "time" to Time.now()))
    }

    // #44-46 service switches
    route("GET", "/web/app/status/recharge") { _ -> ok(linkedMapOf("status" to store.services.recharge)) }
    route("GET", "/web/app/status/cashOut") { _ -> ok(linkedMapOf("status" to store.services.cashOut)) }
    route("GET", "/web/app/status/trans") { _ ->
        ok(linkedMapOf("status" to store.services.trans, "cleanType" to store.services.cleanType, "authorizationUrl" to store.services.authorizationUrl))
    }

    // #47 recharge: a pending record and the Alipay orderInfo; the money arrives with the payment notice
    route("POST", "/app/userBusiness/rechargeAmount") { req ->
        val u = store.user(req.int("userId")) ?: me(req)
        val amount = req.num("rechargeAmount") ?: req.num("amount") ?: return@route fail(400, "金额不能为空")
        val type = req.int("rechargeType") ?: 3
        val pwd = req.str("payPwd") ?: req.str("payPassword")
        when {
            store.services.recharge != 1 -> fail(500, "充值服务暂停")
            pwd != null && pwd != u.payPassword -> ok("支付密码错误", "支付密码错误")
            amount <= 0 || amount > 50000 || r2(amount) != amount -> fail(400, "充值金额不正确")
            type == 2 -> fail(500, "微信支付暂未开通")
            else -> {
                val pp = PendingPay(outTradeNo = newNumber("RECHARGE"), userId = u.id, amount = amount, kind = "recharge")
                val bill = Bill(
                    id = store.nextBillId(), userId = u.id, operateType = 1, target = 0, channel = type, amountType = 2,
                    amount = amount, initiateName = u.nickname, avatar = u.avatar, createTime = Time.now(),
                    orderNumber = pp.outTradeNo, reviewStatus = 0,
                )
                store.bills.add(bill)
                pp.billId = bill.id
                store.pendingPays.add(pp)
                ok(alipayOrderInfo(pp, "余额充值"))
            }
        }
    }

    // Alipay's payment notice (the payment stand-in or a test posts it): out_trade_no, trade_status
    route("POST", "/alipay/notify") { req ->
        val no = req.str("out_trade_no") ?: return@route Resp.text(400, "fail")
        val status = req.str("trade_status") ?: "TRADE_SUCCESS"
        if (status != "TRADE_SUCCESS" && status != "TRADE_FINISHED") {
            store.pendingPays.firstOrNull { it.outTradeNo == no && !it.paid }?.let { pp ->
                store.bills.firstOrNull { it.id == pp.billId }?.reviewStatus = 2
            }
            return@route Resp.text(200, "success")
        }
        applyPayment(no)
        if (store.pendingPays.any { it.outTradeNo == no && it.paid }) Resp.text(200, "success") else Resp.text(404, "fail")
    }

    // #48 the receiver of a transfer, by phone or user id; username "" = no such account
    route("GET", "/app/userBusiness/getReceptionUserInfo") { req ->
        val q = req.str("receptionId")?.trim() ?: ""
        val me = store.user(req.int("transferId")) ?: meOrNull(req)
        val r = store.userByName(q) ?: (if (q.length < 11) store.user(q.toIntOrNull()) else null)
        when {
            r == null -> ok(linkedMapOf("username" to "", "nickname" to "", "avatar" to "", "userId" to null), "账户不存在")
            me != null && r.id == me.id -> fail(500, "不能向自己转账")
            else -> ok(linkedMapOf("userId" to r.id, "id" to r.id, "username" to r.username, "nickname" to r.nickname, "avatar" to r.avatar,
                "realName" to r.realName.ifEmpty { null }))
        }
    }

    // #49 transfer balance (type 1) or points (type 2) with the pay password
    route("POST", "/app/userBusiness/transferYGOrIntegral") { req ->
        val from = store.user(req.int("transferId")) ?: me(req)
        meOrNull(req)?.let { if (it.id != from.id) throw Fail(403, "无权操作") }
        val to = store.user(req.int("receptionId")) ?: store.userByName(req.str("receptionId")) ?: return@route fail(404, "收款账户不存在")
        val amount = req.num("amount") ?: return@route fail(400, "金额不能为空")
        val type = req.int("type") ?: 1
        val pwd = req.str("payPwd") ?: req.str("payPassword")
        val points = type == 2
        when {
            store.services.trans != 1 -> fail(500, "转账服务暂停")
            from.payPassword.isNullOrEmpty() -> fail(500, "请先设置支付密码")
            pwd != from.payPassword -> fail(500, "支付密码错误")
            to.id == from.id -> fail(500, "不能向自己转账")
            amount <= 0 || r2(amount) != amount -> fail(400, "转账金额不正确")
            type != 1 && type != 2 -> fail(400, "转账类型不正确")
            amount > (if (points) from.totalIntegral else from.totalCash) -> fail(500, if (points) "积分不足" else "余额不足")
            else -> {
                if (points) {
                    from.totalIntegral = r2(from.totalIntegral - amount); to.totalIntegral = r2(to.totalIntegral + amount)
                } else {
                    from.totalCash = r2(from.totalCash - amount); to.totalCash = r2(to.totalCash + amount)
                }
                val no = newNumber("TRANSFER")
                val now = Time.now()
                val op = if (points) 2 else 3
                val target = if (points) 1 else 0
                store.bills.add(Bill(id = store.nextBillId(), userId = from.id, operateType = op, target = target, channel = 1, amountType = 1,
                    amount = amount, recipientName = to.nickname, initiateName = from.nickname, avatar = to.avatar, createTime = now,
                    orderNumber = no, reviewStatus = 1))
                store.bills.add(Bill(id = store.nextBillId(), userId = to.id, operateType = op, target = target, channel = 1, amountType = 2,
                    amount = amount, recipientName = to.nickname, initiateName = from.nickname, avatar = from.avatar, createTime = now,
                    orderNumber = no, reviewStatus = 1))
                ok("转账成功", "转账成功")
            }
        }
    }

    // #50 withdrawal request: the amount waits (waitCash) for review
    route("POST", "/app/cashOut/create/cashOut") { req ->
        val u = store.user(req.int("userId")) ?: me(req)
        val amount = req.num("amount") ?: return@route fail(400, "金额不能为空")
        val name = req.str("name")?.trim() ?: ""
        val account = req.str("alipayAccount")?.trim() ?: ""
        when {
            store.services.cashOut != 1 -> fail(500, "提现服务暂停")
            u.realnameStatus != 1 -> fail(500, "请先完成实名认证")
            name.isEmpty() -> fail(400, "收款人不能为空")
            account.isEmpty() -> fail(400, "收款人账号不能为空")
            amount <= 0 || r2(amount) != amount -> fail(400, "提现金额不正确")
            amount > u.totalCash -> fail(500, "可提现余额不足")
            else -> {
                u.totalCash = r2(u.totalCash - amount)
                u.waitCash = r2(u.waitCash + amount)
                store.bills.add(Bill(id = store.nextBillId(), userId = u.id, operateType = 2, target = 0, channel = 3, amountType = 1,
                    amount = amount, recipientName = "$name($account)", initiateName = u.nickname, avatar = u.avatar,
                    createTime = Time.now(), orderNumber = newNumber("CASHOUT"), reviewStatus = 0))
                ok("提现申请已提交，请等待审核", "提现申请已提交，请等待审核")
            }
        }
    }
}
