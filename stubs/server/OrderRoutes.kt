// Backend stand-in: order placing and payment, order lists, pick-up codes and their verification of the missing backend.
package server

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private class Draft(val shop: Shop, val product: Product, val count: Int, val payType: Int) {
    val amount get() = r2(product.price * count)
    val premium get() = r2(product.premium * count)
}

private val sequence = java.util.concurrent.atomic.AtomicInteger(0)

/** A unique number: prefix + time + a 3-digit sequence. */
internal fun newNumber(prefix: String): String =
    prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) +
        (100 + sequence.getAndIncrement() % 900).toString()

internal fun BackendServer.orderRoutes() {
    val store = store

    // #35 place (and pay) an order. Each supOrderList element names its product by "productId" + "productCount",
    // or else the cart line productCartId.
    route("POST", "/app/business/createOrderCombinePay") { req ->
        val sup: List<Map<*, *>> = when (val v = req.raw("supOrderList")) {
            is List<*> -> v.filterIsInstance<Map<*, *>>()
            is String -> (Json.toPlain(com.google.gson.JsonParser.parseString(v)) as? List<*>)?.filterIsInstance<Map<*, *>>() ?: emptyList()
            else -> emptyList()
        }
        val cartLine = req.int("productCartId")?.let { id -> store.carts.firstOrNull { it.id == id } }
        fun field(m: Map<*, *>, name: String): Int? = m[name]?.toString()?.toDoubleOrNull()?.toInt()
        val buyer = meOrNull(req) ?: throw Fail(401, "请先登录")
        if (sup.isEmpty()) return@route fail(400, "订单为空")
        if (cartLine != null && cartLine.userId != buyer.id) return@route fail(403, "购物车记录不属于当前用户")

        val drafts = ArrayList<Draft>()
        for (el in sup) {
            val payType = field(el, "payType") ?: 1
            val pid = field(el, "productId") ?: cartLine?.productId ?: return@route fail(400, "订单缺少商品信息")
            val p = store.product(pid) ?: return@route fail(404, "商品不存在")
            val shop = store.shop(p.storeId) ?: return@route fail(404, "店铺不存在")
            drafts.add(Draft(shop, p, field(el, "productCount") ?: cartLine?.productNumber ?: 1, payType))
        }
        // stock
        val want = HashMap<Product, Int>()
        drafts.forEach { want[it.product] = (want[it.product] ?: 0) + it.count }
        for ((p, n) in want) {
            if (n < 1) return@route fail(400, "商品数量不正确")
            if (n > p.inventory) return@route fail(500, "${p.productName} 库存不足")
        }
        if (drafts.any { it.payType == 2 }) return@route fail(500, "微信支付暂未开通")
        if (drafts.any { it.payType !in listOf(0, 1, 3) }) return@route fail(400, "支付方式不正确")
        // funds: points pay the goods and cash the service fee; balance pays both
        val needPoints = r2(drafts.filter { it.payType == 0 }.sumOf { it.amount })
        val needCash = r2(drafts.filter { it.payType == 0 }.sumOf { it.premium } + drafts.filter { it.payType == 1 }.sumOf { it.amount + it.premium })
        if (needPoints > buyer.totalIntegral) return@route fail(500, "积分不足")
        if (needCash > buyer.totalCash) return@route fail(500, if (drafts.all { it.payType == 0 }) "余额不足以支付手续费" else "余额不足")

        val now = Time.now()
        val made = ArrayList<Order>()
        for (d in drafts) {
            val p = d.product
            val o = Order(
                orderNum = newNumber("ORD"),
                buyerId = buyer.id,
                storeId = d.shop.id,
                orderStatus = if (d.payType == 3) 1 else 4,
                orderAmount = r2(d.amount + d.premium),
                payAmount = d.amount,
                premium = d.premium,
                commissionAmount = d.premium,
                payChannel = 1,
                payType = d.payType,
                orderTime = now,
                verifyCode = (100000 + random.nextInt(900000)).toString(),
                products = mutableListOf(OrderProduct(p.id, p.productName, p.mainImage, p.price, d.count, d.shop.storeType)),
                productCartId = cartLine?.id,
            )
            store.orders.add(o)
            made.add(o)
            p.inventory -= d.count; p.sales += d.count
            fun bill(op: Int, target: Int, amount: Double) = store.bills.add(Bill(
                id = store.nextBillId(), userId = buyer.id, operateType = op, target = target, channel = 1, amountType = 1,
                amount = amount, storeName = d.shop.storeName, initiateName = buyer.nickname, avatar = d.shop.storeLogo,
                createTime = now, orderNumber = o.orderNum, productName = p.productName, productPrice = p.price,
                productCount = d.count, paymentPrice = o.orderAmount, reviewStatus = 1,
            ))
            when (d.payType) {
                0 -> {
                    buyer.totalIntegral = r2(buyer.totalIntegral - d.amount)
                    buyer.totalCash = r2(buyer.totalCash - d.premium)
                    bill(3, 1, d.amount)
                    if (d.premium > 0) bill(6, 0, d.premium)
                }
                1 -> {
                    buyer.totalCash = r2(buyer.totalCash - d.amount - d.premium)
                    bill(4, 0, r2(d.amount + d.premium))
                }
            }
        }
        cartLine?.let { store.carts.remove(it) }
        val alipay = made.filter { it.payType == 3 }
        if (alipay.isEmpty()) ok("支付成功", "下单成功") else {
            val pp = PendingPay(
                outTradeNo = newNumber("PAY"), userId = buyer.id, amount = r2(alipay.sumOf { it.orderAmount }),
                kind = "order", orderNum = alipay.joinToString(",") { it.orderNum },
            )
            store.pendingPays.add(pp)
            ok(alipayOrderInfo(pp, "商城订单 " + pp.orderNum), "下单成功")
        }
    }

    // #36 the buyer's orders, newest first
    route("GET", "/app/order2/buyer/{userId}") { req ->
        val u = store.user(req.int("userId")) ?: me(req)
        val status = req.int("orderStatus")
        val found = store.orders.filter { it.buyerId == u.id && (status == null || status == 0 || it.orderStatus == status) }
            .sortedByDescending { it.orderTime }
        val rows = page(found, req, 100).map { store.orderRow(it) }
        ok(pageInfo(rows))
    }

    // #37/#38 the pick-up QR of an order (the text a merchant scans), as an image src data URI
    val qr = { req: Req ->
        val o = store.order(req.str("orderNum"))
        val u = meOrNull(req)
        val shop = o?.let { store.shop(it.storeId) }
        when {
            o == null || shop == null -> fail(404, "订单不存在")
            u != null && u.id != o.buyerId && u.id != shop.userId -> fail(403, "无权查看该订单")
            o.orderStatus == 1 -> fail(500, "订单未支付")
            else -> ok(linkedMapOf(
                "path" to qrText("qrCodeType" to 2, "storeUserId" to shop.userId, "verifyCode" to o.verifyCode, "orderNum" to o.orderNum),
                "orderNum" to o.orderNum,
                "verifyCode" to o.verifyCode,
                "orderStatus" to o.orderStatus,
            ))
        }.also { it["success"] = it["code"] == 200 }
    }
    route("GET", "/app/order2/qr/{orderNum}", qr)
    route("GET", "/app/order2/qr/2/{orderNum}", qr)

    // #39 the merchant verifies a pick-up code: order done, goods money to the store owner, fee to his maker
    route("GET", "/app/order2/updateCommission") { req ->
        val o = store.order(req.str("supOrderNum")) ?: return@route fail(404, "订单不存在")
        val shop = store.shop(o.storeId) ?: return@route fail(404, "店铺不存在")
        val u = meOrNull(req)
        when {
            u != null && u.id != shop.userId -> fail(403, "您无权操作此订单！")
            o.verifyCode != req.str("verifyCode") -> fail(500, "核销码不正确")
            o.orderStatus == 5 -> fail(500, "该订单已核销")
            o.orderStatus != 4 && o.orderStatus != 2 -> fail(500, "订单状态不可核销")
            else -> {
                val now = Time.now()
                o.orderStatus = 5
                o.finishTime = now
                val owner = store.user(shop.userId)
                val buyer = store.user(o.buyerId)
                val first = o.products.firstOrNull()
                if (owner != null) {
                    val toPoints = o.payType == 0
                    if (toPoints) owner.totalIntegral = r2(owner.totalIntegral + o.payAmount) else owner.totalCash = r2(owner.totalCash + o.payAmount)
                    owner.totalProfit = r2(owner.totalProfit + o.payAmount)
                    store.bills.add(Bill(
                        id = store.nextBillId(), userId = owner.id, operateType = if (toPoints) 4 else 5, target = if (toPoints) 1 else 0,
                        channel = 1, amountType = 2, amount = o.payAmount, storeName = shop.storeName, initiateName = buyer?.nickname ?: "",
                        avatar = buyer?.avatar ?: "", createTime = now, orderNumber = o.orderNum, productName = first?.productName ?: "",
                        productPrice = first?.price, productCount = o.products.sumOf { it.count }, paymentPrice = o.orderAmount, reviewStatus = 1,
                    ))
                    val maker = store.user(owner.upChunkId)
                    if (maker != null && o.commissionAmount > 0) {
                        maker.totalCash = r2(maker.totalCash + o.commissionAmount)
                        maker.commission = r2(maker.commission + o.commissionAmount)
                        maker.totalProfit = r2(maker.totalProfit + o.commissionAmount)
                        store.bills.add(Bill(
                            id = store.nextBillId(), userId = maker.id, operateType = 5, target = 0, channel = 1, amountType = 2,
                            amount = o.commissionAmount, storeName = shop.storeName, initiateName = owner.nickname, avatar = shop.storeLogo,
                            createTime = now, orderNumber = o.orderNum, productName = first?.productName ?: "", reviewStatus = 1,
                        ))
                    }
                }
                ok("核销成功")
            }
        }
    }

    // #56 orders of the stores a merchant owns (orderType = store type), by status (0 = all)
    route("GET", "/storeOrder/getStoreOrderInfo") { req ->
        val u = store.user(req.int("userId")) ?: me(req)
        val type = req.int("orderType")
        val status = req.int("orderStatus") ?: 0
        val shopIds = store.shops.filter { it.userId == u.id && (type == null || it.storeType == type) }.map { it.id }.toSet()
        ok(store.orders.filter { it.storeId in shopIds && it.orderStatus != 1 && (status == 0 || it.orderStatus == status) }
            .sortedByDescending { it.orderTime }
            .map { o ->
                linkedMapOf(
                    "orderNum" to o.orderNum,
                    "orderStatus" to o.orderStatus,
                    "nickname" to (store.user(o.buyerId)?.nickname ?: ""),
                    "orderTime" to o.orderTime,
                    "orderAmount" to money(o.orderAmount),
                    "payAmount" to money(o.payAmount),
                    "commissionAmount" to money(o.commissionAmount),
                    "storeName" to store.shop(o.storeId)?.storeName,
                    "storeOrderProductDTOList" to o.products.map {
                        linkedMapOf("mainImage" to it.mainImage, "productName" to it.productName, "price" to money(it.price), "count" to it.count)
                    },
                )
            })
    }
}
