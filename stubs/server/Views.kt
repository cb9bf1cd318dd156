// Backend stand-in: the JSON shapes the app reads, computed from the in-memory store.
package server

internal fun qrText(vararg pairs: Pair<String, Any?>): String = "data:text/plain," + Json.gson.toJson(linkedMapOf(*pairs))

internal fun Store.identityNames(u: User): List<String> {
    val out = LinkedHashSet(u.roles)
    // owning a shop makes the matching identity
    if (shopOf(u.id, 1) != null) out.add("收银商家")
    if (shopOf(u.id, 2) != null) out.add("门店商家")
    if (shopOf(u.id, 3) != null) out.add("供货商")
    return out.toList()
}

internal fun Store.memberIdOf(u: User) = u.memberId.ifEmpty { "M" + u.id.toString().padStart(6, '0') }

/** The user info object of /app/setUp/getMyInfoById (stored by the app as `userInfo`). */
internal fun Store.userInfo(u: User): MutableMap<String, Any?> {
    val myShops = shops.filter { it.userId == u.id }
    val myShopIds = myShops.map { it.id }.toSet()
    return linkedMapOf(
        "userId" to u.id,
        "id" to u.id,
        "username" to u.username,
        "nickname" to u.nickname,
        "nickName" to u.nickname,
        "avatar" to u.avatar,
        "gender" to u.gender,
        "userDescribe" to u.userDescribe,
        "userBirthday" to u.birthday,
        "joinTime" to u.createTime,
        "createTime" to u.createTime,
        "addressDetail" to u.addressDetail,
        "realnameStatus" to u.realnameStatus,
        "realName" to u.realName,
        "hasPayPassword" to (if (u.payPassword.isNullOrEmpty()) 0 else 1),
        "totalCash" to money(u.totalCash),
        "waitCash" to money(u.waitCash),
        "totalIntegral" to money(u.totalIntegral),
        "waitIntegral" to money(u.waitIntegral),
        "totalProfit" to money(u.totalProfit),
        "commission" to money(u.commission),
        "identityName" to identityNames(u),
        "storeId" to linkedMapOf(
            "1" to shopOf(u.id, 1)?.id,
            "2" to shopOf(u.id, 2)?.id,
            "3" to shopOf(u.id, 3)?.id,
        ),
        "followingCount" to follows.count { it.userId == u.id },
        "collectCount" to collects.count { it.userId == u.id },
        "supplyCount" to products.count { it.storeId in myShopIds },
        "demandCount" to orders.count { it.buyerId == u.id },
        "likeCount" to follows.count { it.storeId in myShopIds },
        "storeViewCount" to myShops.sumOf { it.viewCount },
        "memberId" to memberIdOf(u),
        "collectCode" to qrText("qrCodeType" to 1, "userId" to u.id),
        "chunkLevel" to u.chunkLevel,
        "levelName" to u.levelName,
        "upChunk" to user(u.upChunkId)?.nickname,
        "status" to u.status,
    )
}

/** LiekUserInfo of /web/agent/listUsers. */
internal fun Store.agentUser(u: User): MutableMap<String, Any?> = linkedMapOf(
    "id" to u.id,
    "username" to u.username,
    "nickname" to u.nickname,
    "avatar" to u.avatar,
    "createTime" to u.createTime,
    "status" to u.status,
    "totalCash" to money(u.totalCash),
    "totalIntegral" to money(u.totalIntegral),
    "totalProfit" to money(u.totalProfit),
    "commission" to money(u.commission),
    "upSales" to user(u.upChunkId)?.nickname,
    "userIdentityList" to identityNames(u),
    "userGradeList" to (if (u.levelName.isEmpty()) emptyList() else listOf(u.levelName)),
)

/** The login `data` (stored by the app as `user`). */
internal fun loginData(u: User, token: String): MutableMap<String, Any?> = linkedMapOf(
    "token" to token,
    "id" to u.id,
    "userId" to u.id,
    "username" to u.username,
    "nickname" to u.nickname,
    "avatar" to u.avatar,
    "realnameStatus" to u.realnameStatus,
    "hasPayPassword" to (if (u.payPassword.isNullOrEmpty()) 0 else 1),
)

internal fun Store.shopRow(s: Shop): MutableMap<String, Any?> = linkedMapOf(
    "id" to s.id,
    "storeId" to s.id,
    "storeName" to s.storeName,
    "storeLogo" to s.storeLogo,
    "storeType" to s.storeType,
    "openTime" to s.openTime.ifEmpty { null },
    "closeTime" to s.closeTime.ifEmpty { null },
    "address" to s.address,
    "addressDetail" to s.addressDetail,
    "province" to s.province,
    "city" to s.city,
    "district" to s.district,
    "categoryId" to s.categoryId,
)

internal fun Store.productRow(p: Product): MutableMap<String, Any?> = linkedMapOf(
    "id" to p.id,
    "productId" to p.id,
    "storeId" to p.storeId,
    "productName" to p.productName,
    "title" to p.title,
    "mainImage" to p.mainImage,
    "price" to money(p.price),
    "premium" to money(p.premium),
    "sales" to p.sales,
    "inventory" to p.inventory,
    "storeType" to (shop(p.storeId)?.storeType ?: 1),
)

internal fun Store.orderRow(o: Order): MutableMap<String, Any?> {
    val s = shop(o.storeId)
    val buyer = user(o.buyerId)
    return linkedMapOf(
        "orderNum" to o.orderNum,
        "orderStatus" to o.orderStatus,
        "storeId" to o.storeId,
        "storeLogo" to s?.storeLogo,
        "storeName" to s?.storeName,
        "storeAddress" to s?.let { it.address + it.addressDetail },
        "storeType" to s?.storeType,
        "orderAmount" to money(o.orderAmount),
        "payAmount" to money(o.payAmount),
        "orderPremium" to money(o.premium),
        "commissionAmount" to money(o.commissionAmount),
        "payChannel" to o.payChannel,
        "payType" to o.payType,
        "orderTime" to o.orderTime,
        "buyerId" to o.buyerId,
        "nickname" to buyer?.nickname,
        "products" to o.products.map { op ->
            linkedMapOf(
                "productId" to op.productId,
                "productName" to op.productName,
                "mainImage" to op.mainImage,
                "price" to money(op.price),
                "count" to op.count,
                "storeType" to op.storeType,
            )
        },
    )
}

internal fun Bill.row(): MutableMap<String, Any?> = linkedMapOf(
    "id" to id,
    "userId" to userId,
    "operateType" to operateType,
    "target" to target,
    "channel" to channel,
    "amountType" to amountType,
    "amount" to money(amount),
    "recipientName" to recipientName,
    "initiateName" to initiateName,
    "storeName" to storeName,
    "avatar" to avatar,
    "createTime" to createTime,
    "orderNumber" to orderNumber,
    "productName" to productName,
    "productPrice" to money(productPrice),
    "productCount" to productCount,
    "paymentPrice" to money(paymentPrice),
    "reviewStatus" to reviewStatus,
)
