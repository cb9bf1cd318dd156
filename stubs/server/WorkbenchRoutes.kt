// Backend stand-in: merchant, supplier and maker (创客) workbench figures of the missing backend, computed from orders.
package server

private fun paid(o: Order) = o.orderStatus != 1 && o.orderStatus != 99

internal fun BackendServer.workbenchRoutes() {
    val store = store

    // #51 workbench of a cashier store, a store or a supplier (storeId omitted: the user's supplier store)
    route("GET", "/app/setUp/getMyInfo") { req ->
        val u = store.user(req.int("userId")) ?: me(req)
        val sid = req.int("storeId")
        val shop = if (sid != null) store.shop(sid) ?: return@route fail(404, "店铺不存在")
        else store.shopOf(u.id, 3) ?: store.shops.firstOrNull { it.userId == u.id }
        if (shop != null && shop.userId != u.id) return@route fail(403, "无权查看该店铺")
        val orders = if (shop == null) emptyList() else store.orders.filter { it.storeId == shop.id }
        val done = orders.filter { it.orderStatus == 5 }
        val today = orders.filter { paid(it) && Time.isToday(it.orderTime) }
        val month = orders.filter { paid(it) && Time.isThisMonth(it.orderTime) }
        fun cash(list: List<Order>) = money(list.filter { it.payType != 0 }.sumOf { it.payAmount })
        fun points(list: List<Order>) = money(list.filter { it.payType == 0 }.sumOf { it.payAmount })
        fun counts(list: List<Order>) = linkedMapOf(
            "coopidCount" to list.size,
            "mdCount" to list.sumOf { o -> o.products.sumOf { it.count } },
            "saleIdCount" to list.map { it.buyerId }.distinct().size,
            "wdCount" to list.count { it.orderStatus == 4 },
        )
        val owner = shop?.let { store.user(it.userId) } ?: u
        ok(linkedMapOf(
            "storeCashierDO" to (if (shop == null) linkedMapOf<String, Any?>() else linkedMapOf(
                "id" to shop.id, "storeLogo" to shop.storeLogo, "storeName" to shop.storeName, "userId" to shop.userId,
                "address" to shop.address, "addressDetail" to shop.addressDetail, "storeType" to shop.storeType,
            )),
            "sysUserDO" to linkedMapOf("id" to owner.id, "avatar" to owner.avatar, "nickname" to owner.nickname, "username" to owner.username),
            "cashierShopMap" to linkedMapOf("cashierShopReward" to cash(done), "cashierShopIntegralReward" to points(done)),
            "storesShopMap" to linkedMapOf(
                "storesShopReward" to cash(done), "storesShopIntegralReward" to points(done),
                "cashierShopReward" to cash(done), "cashierShopIntegralReward" to points(done),
            ),
            "cooperationMap" to linkedMapOf("cooperationReward" to cash(done), "cooperationIntegralReward" to points(done)),
            "productCountDTO" to counts(today),
            "productCountDTO1" to counts(month),
            "productCountDTO2" to linkedMapOf(
                "pendingPayment" to orders.count { it.orderStatus == 1 },
                "restocking" to orders.count { it.orderStatus == 2 },
                "pendingVerification" to orders.count { it.orderStatus == 4 },
                "completed" to done.size,
                "pendingComment" to 0,
                "pendingRefund" to orders.count { it.orderStatus == 99 },
            ),
            "commissionDetailMap" to linkedMapOf(
                "todayCommissionCash" to cash(done.filter { Time.isToday(it.finishTime) }),
                "todayCommissionIntegral" to points(done.filter { Time.isToday(it.finishTime) }),
                "monthCommissionCash" to cash(done.filter { Time.isThisMonth(it.finishTime) }),
                "monthCommissionIntegral" to points(done.filter { Time.isThisMonth(it.finishTime) }),
                "totalCommissionCash" to cash(done),
                "totalCommissionIntegral" to points(done),
            ),
            "agentNickname" to (shop?.let { store.user(it.agentId)?.nickname } ?: ""),
            "saleNickname" to (store.user(owner.upChunkId)?.nickname ?: ""),
        ))
    }

    // #52 maker figures: orders at the stores of the users bound to the maker
    route("GET", "/app/chunk/get/{userId}") { req ->
        val maker = store.user(req.int("userId")) ?: me(req)
        val customers = store.users.filter { it.upChunkId == maker.id }
        val ids = customers.map { it.id }.toSet()
        val shops = store.shops.filter { it.userId in ids }
        val typeOf = shops.associate { it.id to it.storeType }
        val orders = store.orders.filter { it.storeId in typeOf.keys && paid(it) }
        val out = LinkedHashMap<String, Any?>()
        for ((prefix, list) in listOf(
            "today" to orders.filter { Time.isToday(it.orderTime) },
            "currentMonth" to orders.filter { Time.isThisMonth(it.orderTime) },
        )) {
            fun ofType(t: Int) = list.filter { typeOf[it.storeId] == t }
            out["${prefix}Amount"] = money(list.sumOf { it.orderAmount })
            out["${prefix}CashierAmount"] = money(list.filter { it.payType != 0 }.sumOf { it.orderAmount })
            out["${prefix}IntegralAmount"] = money(list.filter { it.payType == 0 }.sumOf { it.payAmount })
            out["${prefix}ChunkAmount"] = money(list.sumOf { it.commissionAmount })
            out["${prefix}ChunkOrderCount"] = list.size
            out["${prefix}OfflineAmount"] = money(ofType(1).sumOf { it.orderAmount })
            out["${prefix}OfflineStoreOrderCount"] = ofType(1).size
            out["${prefix}OnlineAmount"] = money(ofType(2).sumOf { it.orderAmount })
            out["${prefix}OnlineStoreOrderCount"] = ofType(2).size
            out["${prefix}SupplierAmount"] = money(ofType(3).sumOf { it.orderAmount })
            out["${prefix}SupplierOrderCount"] = ofType(3).size
        }
        out["myUsersCount"] = customers.size
        out["myOfflineStoresCount"] = shops.count { it.storeType == 1 }
        out["myOnlineStoresCount"] = shops.count { it.storeType == 2 }
        out["mySuppliersCount"] = shops.count { it.storeType == 3 }
        out["enterpriseName"] = maker.enterpriseName
        out["upChunk"] = store.user(maker.upChunkId)?.nickname ?: "平台"
        out["chunkLevel"] = maker.chunkLevel
        out["userId"] = maker.id
        out["nickname"] = maker.nickname
        out["avatar"] = maker.avatar
        out["memberId"] = store.memberIdOf(maker)
        ok(out)
    }

    // #53 the maker's bound users (tag 1), their stores (tag 2) and suppliers (tag 4)
    route("GET", "/app/chunk/get/customer/{chunkId}") { req ->
        val maker = store.user(req.int("chunkId")) ?: me(req)
        val customers = store.users.filter { it.upChunkId == maker.id }.sortedByDescending { it.bindTime }
        val ids = customers.map { it.id }.toSet()
        val rows: List<Map<String, Any?>> = when (req.int("tag") ?: 1) {
            2 -> store.shops.filter { it.userId in ids && it.storeType != 3 }.map { s ->
                val owner = store.user(s.userId)
                linkedMapOf("id" to s.id, "storeLogo" to s.storeLogo, "storeName" to s.storeName,
                    "name" to (owner?.realName?.ifEmpty { owner.nickname } ?: ""), "addressDetail" to s.address + s.addressDetail,
                    "storeType" to s.storeType)
            }
            4 -> customers.filter { c -> "供货商" in store.identityNames(c) }.map { c ->
                linkedMapOf("id" to c.id, "avatar" to c.avatar, "nickname" to c.nickname, "username" to c.username, "createTime" to c.bindTime.ifEmpty { c.createTime })
            }
            else -> customers.map { c ->
                linkedMapOf("id" to c.id, "avatar" to c.avatar, "nickname" to c.nickname, "username" to c.username,
                    "levelName" to c.levelName.ifEmpty { "会员" }, "updateTime" to c.bindTime.ifEmpty { c.createTime })
            }
        }
        ok(linkedMapOf("pageList" to pageInfo(page(rows, req))))
    }
}
