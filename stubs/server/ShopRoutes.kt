// Backend stand-in: stores, categories, tags, products, collections, follows, cart and addresses of the missing backend.
package server

internal fun BackendServer.shopRoutes() {
    val store = store

    // #13 store categories with the number of stores in each
    route("POST", "/app/cashierhome/listStoreCategorys") { _ ->
        ok(store.storeCategories.map { c ->
            linkedMapOf("id" to c.id, "name" to c.name, "count" to store.shops.count { it.categoryId == c.id && it.storeStatus == 1 })
        })
    }

    // #14 stores of a city (or province / district), by store type, paged
    route("GET", "/web/store/list/storesByCity") { req ->
        val city = req.str("city") ?: req.str("name")
        val type = req.int("storeType")
        val categoryId = req.int("categoryId")
        val found = store.shops.filter { s ->
            s.storeStatus == 1 &&
                (city == null || s.city == city || s.province == city || s.district == city) &&
                (type == null || s.storeType == type) &&
                (categoryId == null || s.categoryId == categoryId)
        }
        val rows = page(found, req, 10).map { store.shopRow(it) }
        ok(linkedMapOf("storeCashierList" to pageInfo(rows)))
    }

    // #15 stores of an agent, by store type
    route("GET", "/web/store/listStores") { req ->
        val agentId = req.int("agentId")
        val type = req.int("storeType")
        val found = store.shops.filter { s ->
            s.storeStatus == 1 && (agentId == null || s.agentId == agentId) && (type == null || s.storeType == type)
        }
        val rows = page(found, req, 100).map { store.shopRow(it) }
        ok(pageInfo(rows))
    }

    // #16 tags of a type
    route("GET", "/web/productCategory/list/tg/{type}") { req ->
        val type = req.int("type")
        val found = store.tags.filter { type == null || it.type == type }
        val rows = page(found, req).map {
            linkedMapOf("tagId" to it.tagId, "id" to it.tagId, "name" to it.name, "tagImg" to it.tagImg, "type" to it.type)
        }
        ok(linkedMapOf("tgList" to pageInfo(rows)))
    }

    // #17 the first N market tags (type 1), each with its products
    route("GET", "/web/product/tg/{n}/product") { req ->
        val n = req.int("n") ?: 6
        val sections = store.tags.filter { it.type == 1 }.take(n).map { t ->
            val items = store.products.filter { t.tagId in it.tagIds }.sortedByDescending { it.sales }.take(6)
            linkedMapOf(
                "productTg" to linkedMapOf("name" to t.name, "tagId" to t.tagId, "id" to t.tagId, "tagImg" to t.tagImg),
                "productDOList" to items.map { p ->
                    val row = store.productRow(p)
                    row["productTg"] = linkedMapOf(
                        "productImg" to p.mainImage,
                        "productTg" to p.title,
                        "mallPrice" to money(p.price),
                        "supplyPrice" to money(p.supplyPrice),
                        "amount" to p.inventory,
                    )
                    row
                },
            )
        }
        ok(linkedMapOf("list" to sections))
    }

    // #18 hot picks: product ids by sales, repeated to 25 entries (the market reads entries 1 and 21-24)
    route("GET", "/web/product/getProductHome") { _ ->
        val ids = store.products.filter { it.inventory > 0 }.sortedByDescending { it.sales }.map { it.id }
            .ifEmpty { store.products.map { it.id } }
        ok(if (ids.isEmpty()) emptyList() else List(maxOf(25, ids.size)) { ids[it % ids.size] })
    }

    // #19 products of a tag, paged
    route("GET", "/web/product/product/get/{tgId}") { req ->
        val tg = req.int("tgId")
        val found = store.products.filter { tg == null || tg in it.tagIds }
        val rows = page(found, req).map { store.productRow(it) }
        ok(linkedMapOf("productDOList" to pageInfo(rows)))
    }

    // #20 product detail (typed: every field present)
    route("GET", "/app/shop/getProductDetailById/{id}") { req ->
        val p = store.product(req.int("id")) ?: throw Fail(404, "商品不存在", 404)
        val s = store.shop(p.storeId) ?: throw Fail(404, "店铺不存在", 404)
        val u = meOrNull(req)
        s.viewCount++
        val images = p.carouselChart.ifEmpty { listOf(p.mainImage) }
        ok(linkedMapOf(
            "id" to p.id,
            "productName" to p.productName,
            "title" to p.title,
            "price" to money(p.price),
            "premium" to money(p.premium),
            "inventory" to p.inventory,
            "sales" to p.sales,
            "mainImage" to p.mainImage,
            "carouselChart" to images.joinToString(","),
            "info" to p.info,
            "mainVideo" to p.mainVideo,
            "videoCover" to p.videoCover,
            "productSource" to p.productSource,
            "storeId" to s.id,
            "storeName" to s.storeName,
            "storeLogo" to s.storeLogo,
            "storeType" to s.storeType,
            "address" to s.address + s.addressDetail,
            "fans" to store.follows.count { it.storeId == s.id },
            "followed" to (u != null && store.follows.any { it.userId == u.id && it.storeId == s.id }),
            "productCollect" to (u != null && store.collects.any { it.userId == u.id && it.productId == p.id }),
            "catCount" to (if (u == null) 0 else store.carts.filter { it.userId == u.id }.sumOf { it.productNumber }),
        ))
    }

    // #21 trace (source) record of a traced product
    route("GET", "/app/shop/getProductTraceInfo") { req ->
        val p = store.product(req.int("id")) ?: throw Fail(404, "商品不存在")
        val t = p.trace
        if (p.productSource != 1 || t == null) fail(404, "该商品暂无溯源信息") else {
            val s = store.shop(p.storeId)
            val out = LinkedHashMap<String, Any?>()
            out["productId"] = p.id
            out["productName"] = p.productName
            out["storeName"] = s?.storeName
            out["storeEnterpriseName"] = s?.enterpriseName
            out["storeAddress"] = s?.let { it.address + it.addressDetail }
            for (k in listOf("effectiveTime", "recorder", "purchaseTime", "purchaseName", "purchaseEnterpriseName", "manufactureTime", "enterpriseAddress", "distributedCount")) {
                out[k] = t[k]?.let { v -> if (v is Double && v == Math.floor(v)) v.toLong() else v }
            }
            ok(out)
        }
    }

    // #22-24 collections
    route("POST", "/product/collect/addProductCollect") { req ->
        val u = store.user(req.int("userId")) ?: me(req)
        val p = store.product(req.int("productId")) ?: throw Fail(404, "商品不存在")
        if (store.collects.any { it.userId == u.id && it.productId == p.id }) fail(500, "已收藏该商品") else {
            store.collects.add(Collect(u.id, p.id, Time.now()))
            ok("收藏成功")
        }
    }
    route("DELETE", "/product/collect/delProductCollect") { req ->
        val u = store.user(req.int("userId")) ?: me(req)
        val pid = req.needInt("productId")
        if (store.collects.removeIf { it.userId == u.id && it.productId == pid }) ok("已取消收藏") else fail(500, "未收藏该商品")
    }
    route("GET", "/product/collect/getUserCollectProduct") { req ->
        val u = store.user(req.int("userId")) ?: me(req)
        ok(store.collects.filter { it.userId == u.id }.sortedByDescending { it.createTime }.mapNotNull { c ->
            store.product(c.productId)?.let { p ->
                store.productRow(p).also { it["createTime"] = c.createTime }
            }
        })
    }

    // #25-27 follows
    route("POST", "/app/follow/concernStore") { req ->
        val u = me(req)
        val s = store.shop(req.int("storeId")) ?: throw Fail(404, "店铺不存在")
        if (store.follows.any { it.userId == u.id && it.storeId == s.id }) fail(500, "已关注该店铺") else {
            store.follows.add(Follow(u.id, s.id, req.int("storeType") ?: s.storeType, Time.now()))
            ok("关注成功")
        }
    }
    route("DELETE", "/app/follow/takeOffStore") { req ->
        val u = me(req)
        val sid = req.needInt("storeId")
        val removed = store.follows.removeIf { it.userId == u.id && it.storeId == sid }
        ok(if (removed) "已取消关注" else "未关注该店铺")
    }
    route("GET", "/app/follow/concernStoreInfoList") { req ->
        val u = me(req)
        val type = req.int("storeType")
        val found = store.follows.filter { it.userId == u.id && (type == null || it.storeType == type) }
            .sortedByDescending { it.createTime }
        val rows = page(found, req, 100).mapNotNull { f ->
            store.shop(f.storeId)?.let { s ->
                store.shopRow(s).also { it["createTime"] = f.createTime }
            }
        }
        ok(pageInfo(rows))
    }

    // #28 store cover (typed: every field present)
    route("GET", "/app/storeInfo/getStoreCashierCoverInfo/{storeId}") { req ->
        val s = store.shop(req.int("storeId")) ?: throw Fail(404, "店铺不存在", 404)
        val u = meOrNull(req)
        val followed = u != null && store.follows.any { it.userId == u.id && it.storeId == s.id }
        s.viewCount++
        ok(linkedMapOf(
            "id" to s.id,
            "storeName" to s.storeName,
            "storeDescribe" to s.storeDescribe,
            "storeLogo" to s.storeLogo,
            "storeBg" to s.storeBg,
            "address" to s.address,
            "addressDetail" to s.addressDetail,
            "storeType" to s.storeType,
            "fans" to store.follows.count { it.storeId == s.id },
            "totalSales" to store.products.filter { it.storeId == s.id }.sumOf { it.sales },
            "followed" to followed,
            "isFollow" to followed,
            "storeStatus" to s.storeStatus,
            "openTime" to s.openTime,
            "closeTime" to s.closeTime,
        ))
    }

    // #29 product categories of a store
    route("GET", "/web/productCategory/listProductCategorys") { req ->
        val sid = req.int("storeId")
        val found = store.productCategories.filter { sid == null || it.storeId == sid }
        val rows = found.map { linkedMapOf("id" to it.id, "name" to it.name, "storeId" to it.storeId) }
        ok(pageInfo(rows))
    }

    // #30 products of a store: by category or name, paged; for a signed-in user
    val storeProducts = { req: Req ->
        meOrNull(req) ?: throw Fail(401, "请先登录", 401)
        val sid = req.int("storeId")
        val cat = req.int("categoryId")?.takeIf { it != 0 }
        val name = req.str("productName")?.trim()
        val found = store.products.filter { p ->
            (sid == null || p.storeId == sid) &&
                (name.isNullOrEmpty() || p.productName.contains(name) || p.title.contains(name)) &&
                (!name.isNullOrEmpty() || cat == null || p.categoryId == cat)
        }
        ok(pageInfo(page(found, req).map { store.productRow(it) }))
    }
    route("GET", "/app/storeInfo/getCashierProductInfo", storeProducts)
    route("GET", "/app/storeInfo/getNotCashierProductInfo", storeProducts)

    // #31-34 cart
    route("POST", "/app/shop/insertToCart") { req ->
        val u = meOrNull(req) ?: store.user(req.int("userId")) ?: return@route fail(401, "请先登录", "")
        val p = store.product(req.int("productId")) ?: return@route fail(404, "商品不存在", "")
        val n = req.int("productNumber") ?: 1
        val line = store.carts.firstOrNull { it.userId == u.id && it.productId == p.id }
        val total = n + (line?.productNumber ?: 0)
        when {
            n < 1 -> fail(400, "数量不正确", "")
            total > p.inventory -> fail(500, "库存不足", "")
            line != null -> { line.productNumber = total; ok("加入购物车成功", "加入购物车成功") }
            else -> {
                store.carts.add(CartLine(store.nextCartId(), u.id, p.id, n, Time.now()))
                ok("加入购物车成功", "加入购物车成功")
            }
        }
    }
    route("GET", "/app/shop/getUserCartPageList") { req ->
        val u = me(req)
        val lines = store.carts.filter { it.userId == u.id }.sortedByDescending { it.createTime }
        ok(page(lines, req, 100).mapNotNull { c ->
            val p = store.product(c.productId) ?: return@mapNotNull null
            val s = store.shop(p.storeId)
            linkedMapOf(
                "id" to c.id,
                "productId" to p.id,
                "productName" to p.productName,
                "price" to money(p.price),
                "productNumber" to c.productNumber,
                "premium" to money(p.premium),
                "mainImage" to p.mainImage,
                "storeLogo" to (s?.storeLogo ?: ""),
                "storeName" to (s?.storeName ?: ""),
                "storeId" to p.storeId,
                "storeType" to (s?.storeType ?: 1),
                "inventory" to p.inventory,
            )
        })
    }
    route("PUT", "/app/shop/updateCartNumber") { req ->
        val line = store.carts.firstOrNull { it.id == req.int("id") } ?: throw Fail(404, "购物车记录不存在")
        meOrNull(req)?.let { if (it.id != line.userId) throw Fail(403, "无权操作") }
        val n = req.needInt("productNumber")
        val inv = store.product(line.productId)?.inventory ?: 0
        when {
            n < 1 -> fail(400, "商品数量不能小于1")
            n > inv -> fail(500, "库存不足")
            else -> { line.productNumber = n; ok("修改成功") }
        }
    }
    route("DELETE", "/app/shop/removeCart/{cartId}") { req ->
        val id = req.needInt("cartId")
        val line = store.carts.firstOrNull { it.id == id } ?: throw Fail(404, "购物车记录不存在")
        meOrNull(req)?.let { if (it.id != line.userId) throw Fail(403, "无权操作") }
        store.carts.remove(line)
        ok("删除成功")
    }

    // #40 delivery addresses (typed: every field present)
    route("GET", "/app/shop/getUserDeliveryAddress") { req ->
        val u = me(req)
        ok(store.addresses.filter { it.userId == u.id }.sortedByDescending { it.isDefault }.map { it.row() })
    }
}

internal fun Address.row(): MutableMap<String, Any?> = linkedMapOf(
    "id" to id,
    "userId" to userId,
    "name" to name,
    "phone" to phone,
    "province" to province,
    "city" to city,
    "district" to district,
    "detail" to detail,
    "postCode" to postCode,
    "longitude" to longitude,
    "latitude" to latitude,
    "isDefault" to isDefault,
    "cityId" to cityId,
)
