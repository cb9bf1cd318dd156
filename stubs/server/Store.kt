// Backend stand-in: the in-memory store of the missing shop-and-wallet server, loaded from /server/data.json.
package server

import com.google.gson.GsonBuilder
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap

class User(
    var id: Int = 0,
    var username: String = "",
    var password: String? = null,
    var payPassword: String? = null,
    var nickname: String = "",
    var avatar: String = "",
    var gender: Int = 0,
    var userDescribe: String = "",
    var birthday: String = "",
    var addressDetail: String = "",
    var realName: String = "",
    var idCard: String = "",
    var realnameStatus: Int = 0,
    var totalCash: Double = 0.0,
    var waitCash: Double = 0.0,
    var totalIntegral: Double = 0.0,
    var waitIntegral: Double = 0.0,
    var totalProfit: Double = 0.0,
    var commission: Double = 0.0,
    /** identityName values: "创客", "供货商", "收银商家", "门店商家" */
    var roles: MutableList<String> = mutableListOf(),
    var memberId: String = "",
    var chunkLevel: Int = 0,
    var levelName: String = "",
    var enterpriseName: String = "",
    /** the maker (创客) this user is bound to */
    var upChunkId: Int? = null,
    var bindTime: String = "",
    var createTime: String = "",
    var status: Int = 1,
    var activeCount: Int = 0,
)

/** A shop. storeType 1 = cashier store (收银店), 2 = store (门店), 3 = supplier (供货商). */
class Shop(
    var id: Int = 0,
    var storeName: String = "",
    var storeLogo: String = "",
    var storeBg: String = "",
    var storeDescribe: String = "",
    var province: String = "",
    var city: String = "",
    var district: String = "",
    var address: String = "",
    var addressDetail: String = "",
    var storeType: Int = 1,
    var categoryId: Int = 0,
    var userId: Int = 0,
    var agentId: Int = 1,
    var openTime: String = "",
    var closeTime: String = "",
    var storeStatus: Int = 1,
    var enterpriseName: String = "",
    var viewCount: Int = 0,
    var createTime: String = "",
)

class StoreCategory(var id: Int = 0, var name: String = "")

class ProductCategory(var id: Int = 0, var storeId: Int = 0, var name: String = "")

/** A product tag (tg). type 1 = market navigation / sections, type 2 = second list. */
class Tag(var tagId: Int = 0, var name: String = "", var tagImg: String = "", var type: Int = 1)

class Product(
    var id: Int = 0,
    var storeId: Int = 0,
    var categoryId: Int = 0,
    var tagIds: MutableList<Int> = mutableListOf(),
    var productName: String = "",
    var title: String = "",
    var price: Double = 0.0,
    var supplyPrice: Double = 0.0,
    /** service fee per piece (手续费) */
    var premium: Double = 0.0,
    var inventory: Int = 0,
    var sales: Int = 0,
    var mainImage: String = "",
    var carouselChart: MutableList<String> = mutableListOf(),
    var info: String = "",
    var mainVideo: String? = null,
    var videoCover: String? = null,
    /** 1 = traced product (trace info exists) */
    var productSource: Int = 0,
    var trace: MutableMap<String, Any?>? = null,
    var createTime: String = "",
)

class CartLine(var id: Int = 0, var userId: Int = 0, var productId: Int = 0, var productNumber: Int = 1, var createTime: String = "")

class OrderProduct(
    var productId: Int = 0,
    var productName: String = "",
    var mainImage: String = "",
    var price: Double = 0.0,
    var count: Int = 1,
    var storeType: Int = 1,
)

/** orderStatus 1 待付款, 2 备货中, 4 待取货, 5 交易成功, 99 已关闭; payType 0 points, 1 balance, 2 WeChat, 3 Alipay */
class Order(
    var orderNum: String = "",
    var buyerId: Int = 0,
    var storeId: Int = 0,
    var orderStatus: Int = 1,
    var orderAmount: Double = 0.0,
    var payAmount: Double = 0.0,
    var premium: Double = 0.0,
    var commissionAmount: Double = 0.0,
    var payChannel: Int = 1,
    var payType: Int = 1,
    var orderTime: String = "",
    var verifyCode: String = "",
    var products: MutableList<OrderProduct> = mutableListOf(),
    var finishTime: String = "",
    var productCartId: Int? = null,
)

class Address(
    var id: Int = 0,
    var userId: Int = 0,
    var name: String = "",
    var phone: String = "",
    var province: String = "",
    var city: String = "",
    var district: String = "",
    var detail: String = "",
    var postCode: String = "",
    var longitude: String = "",
    var latitude: String = "",
    var isDefault: Int = 0,
    var cityId: Int? = null,
)

class Follow(var userId: Int = 0, var storeId: Int = 0, var storeType: Int = 1, var createTime: String = "")

class Collect(var userId: Int = 0, var productId: Int = 0, var createTime: String = "")

/**
 * A wallet record. operateType 1 recharge, 2 withdraw, 3 pay, 4 transfer, 5 income, 6 service fee;
 * target 0 cash / 1 points; channel 1 示例 / 2 微信 / 3 支付宝; amountType 1 = outgoing, 2 = incoming;
 * reviewStatus 0 待审批, 1 已到账, 2 驳回.
 */
class Bill(
    var id: Int = 0,
    var userId: Int = 0,
    var operateType: Int = 1,
    var target: Int = 0,
    var channel: Int = 1,
    var amountType: Int = 2,
    var amount: Double = 0.0,
    var recipientName: String = "",
    var initiateName: String = "",
    var storeName: String = "",
    var avatar: String = "",
    var createTime: String = "",
    var orderNumber: String = "",
    var productName: String = "",
    var productPrice: Double? = null,
    var productCount: Int? = null,
    var paymentPrice: Double? = null,
    var reviewStatus: Int = 1,
)

class AppVersion(
    var value: String = "1.1.35",
    var versionCode: Int = 1135,
    var description: String = "",
    /** 1 = forced update */
    var sort: Int = 0,
)

/** Which wallet services are open (1) or closed (0). */
class Services(
    var recharge: Int = 1,
    var trans: Int = 1,
    var cashOut: Int = 1,
    var cleanType: Int = 1,
    var authorizationUrl: String = "",
)

class City(var name: String = "", var adcode: String = "", var districts: MutableList<String> = mutableListOf())

class Province(var name: String = "", var adcode: String = "", var cities: MutableList<City> = mutableListOf())

/** An Alipay recharge or order payment waiting for the payment notice. */
class PendingPay(
    var outTradeNo: String = "",
    var userId: Int = 0,
    var amount: Double = 0.0,
    /** "recharge" or "order" */
    var kind: String = "recharge",
    var orderNum: String = "",
    var billId: Int = 0,
    var paid: Boolean = false,
)

/** A real-name face verification session of the id-verify cloud object. */
class CertifySession(var certifyId: String = "", var realName: String = "", var idCard: String = "", var createTime: String = "")

class Upload(val name: String, val contentType: String, val bytes: ByteArray)

class Store(
    /** secret that signs login tokens (tokens stay valid across restarts with the same data file) */
    var secret: String = "backend-stand-in",
    /** minutes an SMS code stays valid */
    var smsCodeMinutes: Int = 5,
    /** avatar of users made by a first code login */
    var defaultAvatar: String = "",
    var appVersion: AppVersion = AppVersion(),
    var services: Services = Services(),
    var users: MutableList<User> = mutableListOf(),
    var shops: MutableList<Shop> = mutableListOf(),
    var storeCategories: MutableList<StoreCategory> = mutableListOf(),
    var productCategories: MutableList<ProductCategory> = mutableListOf(),
    var tags: MutableList<Tag> = mutableListOf(),
    var products: MutableList<Product> = mutableListOf(),
    var carts: MutableList<CartLine> = mutableListOf(),
    var orders: MutableList<Order> = mutableListOf(),
    var addresses: MutableList<Address> = mutableListOf(),
    var follows: MutableList<Follow> = mutableListOf(),
    var collects: MutableList<Collect> = mutableListOf(),
    var bills: MutableList<Bill> = mutableListOf(),
    var provinces: MutableList<Province> = mutableListOf(),
    var pendingPays: MutableList<PendingPay> = mutableListOf(),
    var certifySessions: MutableList<CertifySession> = mutableListOf(),
) {
    @Transient
    val uploads: MutableMap<String, Upload> = ConcurrentHashMap()

    fun user(id: Int?): User? = if (id == null) null else users.firstOrNull { it.id == id }
    fun userByName(username: String?): User? = if (username == null) null else users.firstOrNull { it.username == username }
    fun shop(id: Int?): Shop? = if (id == null) null else shops.firstOrNull { it.id == id }
    fun product(id: Int?): Product? = if (id == null) null else products.firstOrNull { it.id == id }
    fun order(num: String?): Order? = if (num == null) null else orders.firstOrNull { it.orderNum == num }
    fun shopOf(userId: Int, storeType: Int): Shop? = shops.firstOrNull { it.userId == userId && it.storeType == storeType }

    fun nextUserId() = (users.maxOfOrNull { it.id } ?: 0) + 1
    fun nextCartId() = (carts.maxOfOrNull { it.id } ?: 0) + 1
    fun nextBillId() = (bills.maxOfOrNull { it.id } ?: 0) + 1

    /** Turns relative times of the data file ("@-3d 10:30:00", "@0d", "@-2h") into "YYYY-MM-DD HH:mm:ss". */
    internal fun resolveTimes() {
        users.forEach { it.createTime = Time.resolve(it.createTime); it.bindTime = Time.resolve(it.bindTime) }
        shops.forEach { it.createTime = Time.resolve(it.createTime) }
        products.forEach { it.createTime = Time.resolve(it.createTime) }
        carts.forEach { it.createTime = Time.resolve(it.createTime) }
        orders.forEach { it.orderTime = Time.resolve(it.orderTime); it.finishTime = Time.resolve(it.finishTime) }
        follows.forEach { it.createTime = Time.resolve(it.createTime) }
        collects.forEach { it.createTime = Time.resolve(it.createTime) }
        bills.forEach { it.createTime = Time.resolve(it.createTime) }
    }

    companion object {
        /** Loads /server/data.json from the classpath. */
        fun load(): Store {
            val stream = Store::class.java.getResourceAsStream("/server/data.json")
                ?: error("backend stand-in: /server/data.json is not on the classpath")
            val text = stream.use { it.readBytes().toString(Charsets.UTF_8) }
            return parse(text)
        }

        fun parse(text: String): Store {
            val store = GsonBuilder().create().fromJson(text, Store::class.java)
            store.resolveTimes()
            return store
        }
    }
}

object Time {
    val FMT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
    fun now(): String = LocalDateTime.now().format(FMT)
    fun parse(s: String?): LocalDateTime? = try {
        if (s.isNullOrBlank()) null else LocalDateTime.parse(s.trim().replace('T', ' ').take(19), FMT)
    } catch (e: Exception) {
        null
    }

    /** "@-3d 10:30:00" = three days ago at 10:30; "@-2h" = two hours ago; "@0d" = now; other text stays. */
    fun resolve(s: String): String {
        if (!s.startsWith("@")) return s
        val m = Regex("""@([+-]?\d+)([dhm])(?:\s+(\d{1,2}:\d{2}(?::\d{2})?))?""").matchEntire(s.trim()) ?: return s
        val n = m.groupValues[1].toLong()
        var t = LocalDateTime.now().withNano(0)
        t = when (m.groupValues[2]) {
            "d" -> t.plusDays(n)
            "h" -> t.plusHours(n)
            else -> t.plusMinutes(n)
        }
        val clock = m.groupValues[3]
        if (clock.isNotEmpty()) {
            val lt = LocalTime.parse(if (clock.length <= 5) "$clock:00" else clock)
            t = LocalDateTime.of(t.toLocalDate(), lt)
        }
        return t.format(FMT)
    }

    fun isToday(s: String?): Boolean = parse(s)?.toLocalDate() == LocalDate.now()
    fun isThisMonth(s: String?): Boolean {
        val d = parse(s)?.toLocalDate() ?: return false
        val now = LocalDate.now()
        return d.year == now.year && d.month == now.month
    }
}
