/*
 * start() sends every path through one handler that runs under the server object's lock, so
 * requests are handled one at a time and the in-memory users, sessions and orders need no other
 * guarding; any exception becomes an answer with code -1. Parameters come from the query string
 * and then the body, which is read as JSON when it begins with a brace and as a form otherwise;
 * body values override query values. The /media/, /app/login and /app/refresh/token paths are
 * answered before the bearer token is checked. Every other path needs a session that has not
 * expired, and its lists are paged by page and limit, which default to 1 and 10. A chapter's id is
 * its bookId times 1000 plus its order, and detail() works this back to find the order. Byte-array
 * answers go out as octet-stream and all others as Gson JSON, always with HTTP status 200.
 */
package server

import com.android.billingclient.api.BillingClient
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.UUID
import javax.imageio.ImageIO

/**
 * Stand-in for the app's backend server, which can't be had here: every endpoint of NetService on
 * loopback and a free port, answering `{code, msg, data}` (0 for success, -102 for an expired
 * login). Guests, tokens, balances, unlocks, likes, follows, history, orders and the account log
 * live in memory; the dramas, chapters and goods come from catalogue.json beside this file. Covers
 * and videos are served by the stand-in itself (a solid picture; a few bytes that nothing decodes).
 */
class BackendServer(catalogueFile: File = File("stubs/server/catalogue.json")) {

    class User(val id: Int, var amount: Int, var awardAmount: Int) {
        var autoPay = 0
        var paid = false
        var vip = false
        var googleId = ""
        val unlocked = mutableSetOf<Int>()
        val likes = LinkedHashMap<Int, Int>()
        val follows = LinkedHashMap<Int, Int>()
        val history = LinkedHashMap<Int, JsonObject>()
        val log = mutableListOf<Map<String, Any>>()
    }

    class Session(val user: User, val expiresAt: Long, val refreshToken: String)

    private val gson = Gson()
    private val catalogue = JsonParser.parseString(catalogueFile.readText()).asJsonObject
    private val dramas = catalogue.getAsJsonArray("dramas").map { it.asJsonObject }
    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

    val users = mutableListOf<User>()
    val sessions = HashMap<String, Session>()
    /** Purchase token -> the order it credited; a token is credited once. */
    val orders = HashMap<String, Map<String, Any>>()
    /** Path and parameters of each report the app sent (install referrer, attribution, app open). */
    val reports = mutableListOf<Pair<String, Map<String, String>>>()
    var tokenSeconds = 7 * 24 * 3600L
    /** Discover's sections (by field name) that the backend sends empty. */
    val emptySections = mutableSetOf<String>()
    /** Told each request's path before it is answered. */
    var onRequest: ((String) -> Unit)? = null
    private var nextLogId = 1
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}"

    fun start(): BackendServer {
        http.createContext("/") { exchange ->
            val body = synchronized(this) {
                try {
                    handle(exchange)
                } catch (e: Exception) {
                    e.printStackTrace()
                    answer(-1, null, e.toString())
                }
            }
            val bytes = body as? ByteArray ?: gson.toJson(body).toByteArray()
            exchange.responseHeaders.add("Content-Type", if (body is ByteArray) "application/octet-stream" else "application/json")
            exchange.sendResponseHeaders(200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        http.start()
        return this
    }

    fun stop() = http.stop(0)

    private fun answer(code: Int, data: Any?, msg: String = if (code == 0) "success" else "error") =
        mapOf("code" to code, "msg" to msg, "data" to data)

    private fun handle(exchange: HttpExchange): Any {
        val path = exchange.requestURI.path
        onRequest?.invoke(path)
        val params = HashMap<String, String>()
        fun parseForm(text: String?) = text?.split("&")?.filter { it.contains("=") }?.forEach {
            params[URLDecoder.decode(it.substringBefore("="), "UTF-8")] = URLDecoder.decode(it.substringAfter("="), "UTF-8")
        }
        parseForm(exchange.requestURI.rawQuery)
        val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        if (text.trimStart().startsWith("{")) {
            JsonParser.parseString(text).asJsonObject.entrySet().forEach { (k, v) -> params[k] = if (v.isJsonNull) "" else v.asString }
        } else parseForm(text)
        if (path.startsWith("/media/")) return media(path)
        if (path == "/app/login") return answer(0, newSession(User(users.size + 1, catalogue.get("newUserCoins").asInt, catalogue.get("newUserBonus").asInt).also { users.add(it) }))
        val bearer = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") ?: ""
        if (path == "/app/refresh/token") {
            val old = sessions[bearer] ?: sessions.values.firstOrNull { it.refreshToken == bearer }
                ?: return answer(-102, null, "login expired")
            sessions.remove(bearer)
            return answer(0, newSession(old.user))
        }
        val session = sessions[bearer]
        if (session == null || session.expiresAt < System.currentTimeMillis()) return answer(-102, null, "login expired")
        val user = session.user
        val page = params["page"]?.toIntOrNull() ?: 1
        val limit = params["limit"]?.toIntOrNull() ?: 10
        fun <T> List<T>.page() = drop((page - 1).coerceAtLeast(0) * limit).take(limit)
        return when (path) {
            "/app/user/info" -> answer(0, userInfo(user))
            "/app/recommend/discover" -> {
                val first = page == 1
                val all = dramas.map { item(it, user) }
                answer(0, mapOf(
                    "recommendation" to if (first) all.take(3) else emptyList(),
                    "trending" to if (first) all.sortedByDescending { likeCount(it["bookId"] as Int) }.take(3) else emptyList(),
                    "release" to if (first) all.takeLast(3).reversed() else emptyList(),
                    "like" to all.page(), "pages" to all.page(), "popular" to emptyList<Any>(),
                ).mapValues { (name, list) -> if (name in emptySections) emptyList<Any>() else list })
            }
            "/app/recommend/foryou" -> answer(0, dramas.map { item(it, user) }.page())
            "/app/chapter/list" -> {
                val drama = drama(params["bookId"]) ?: return answer(601, null, "work not found")
                answer(0, (1..drama.get("chapters").asInt).map { order ->
                    val id = chapterId(drama, order)
                    mapOf("id" to id, "bookId" to drama.get("bookId").asInt, "chapterOrder" to order,
                        "prevChapterId" to if (order > 1) id - 1 else 0,
                        "nextChapterId" to if (order < drama.get("chapters").asInt) id + 1 else 0,
                        "chapterName" to "EP.$order", "needPay" to !readable(user, drama, order), "lock" to if (order > drama.get("freeChapters").asInt) 1 else 0)
                }.page())
            }
            "/app/read/detail" -> detail(user, params)
            "/app/user/like" -> answer(0, user.likes.keys.reversed().mapNotNull { drama(it.toString()) }.map { item(it, user) }.page())
            "/app/user/recent" -> answer(0, user.history.values.reversed().page())
            "/app/save/like" -> answer(0, mark(user.likes, params, "isLike"))
            "/app/save/follow" -> answer(0, mark(user.follows, params, "isFollow"))
            "/app/save/user/recent" -> {
                val drama = drama(params["bookId"]) ?: return answer(601, null, "work not found")
                user.history.remove(drama.get("bookId").asInt)
                user.history[drama.get("bookId").asInt] = JsonObject().apply {
                    addProperty("bookId", drama.get("bookId").asInt)
                    addProperty("bookName", drama.get("bookName").asString)
                    addProperty("coverKey", cover(drama.get("bookId").asInt))
                    addProperty("isCompleted", drama.get("isCompleted").asInt)
                    addProperty("chapters", drama.get("chapters").asInt)
                    addProperty("chapterId", params["chapterId"]?.toIntOrNull() ?: 0)
                    addProperty("recommendIntro", drama.get("recommendIntro").asString)
                    addProperty("chapterName", params["chapterName"] ?: "")
                    addProperty("chapterOrder", params["chapterOrder"]?.toIntOrNull() ?: 1)
                    addProperty("progress", params["progress"]?.toFloatOrNull() ?: 0f)
                }
                answer(0, emptyList<Any>())
            }
            "/app/google/login" -> {
                val token = params["tripartiteToken"].orEmpty()
                if (token.isEmpty()) return answer(213, null, "no google token")
                val owner = users.firstOrNull { it.googleId == token } ?: user.also { it.googleId = token }
                sessions.remove(bearer)
                answer(0, newSession(owner))
            }
            "/app/goods/list" -> answer(0, gson.fromJson(catalogue.get("goods"), Map::class.java) + ("isPay" to if (user.paid) 1 else 0))
            "/app/google/pay" -> pay(user, params)
            "/app/user/auto" -> {
                user.autoPay = if (params["isAuto"] == "1") 1 else 0
                answer(0, emptyList<Any>())
            }
            "/app/user/account/log" -> answer(0, user.log.filter {
                if (params["type"] == "2") it["awardAmount"] != 0 else it["amount"] != 0
            }.reversed().page())
            "/app/user/logout" -> {
                users.remove(user)
                sessions.values.removeAll { it.user == user }
                answer(0, true)
            }
            "/app/user/adNme", "/app/open/app" -> {
                reports.add(path to params)
                answer(0, null)
            }
            "/app/user/attributionV2" -> {
                reports.add(path to params)
                answer(0, mapOf("type" to params["type"]))
            }
            else -> answer(404, null, "no such endpoint $path")
        }
    }

    private fun newSession(user: User): Map<String, Any> {
        val token = UUID.randomUUID().toString()
        val session = Session(user, System.currentTimeMillis() + tokenSeconds * 1000, UUID.randomUUID().toString())
        sessions[token] = session
        return mapOf("accessToken" to token, "expiresIn" to dateFormat.format(Date(session.expiresAt)),
            "expiresSeconds" to tokenSeconds, "refreshToken" to session.refreshToken, "tokenType" to "Bearer",
            "isReport" to false, "reportType" to 0, "aFTimeoutInterval" to 0)
    }

    private fun userInfo(user: User) = mapOf(
        "id" to user.id, "amount" to user.amount, "awardAmount" to user.awardAmount, "bookAutoPay" to user.autoPay,
        "isPayUser" to if (user.paid) 1 else 0, "isVip" to user.vip, "monthCardEndDate" to "", "nickName" to "Guest${user.id}",
        "userName" to "Guest${user.id}", "googleId" to user.googleId, "googleName" to "", "userAvatarKey" to "",
        "appleId" to "", "facebookId" to "", "facebookName" to "", "chargeTips" to "", "creativeName" to "",
        "dyedAt" to "", "fbc" to "", "joinAt" to "", "mobileBrand" to "", "sex" to "", "channelId" to 0,
        "dyedId" to 0, "vipTips" to "", "isActivated" to 1, "merchantId" to 0, "os" to 1, "showId" to user.id, "spreadId" to 0,
    )

    private fun likeCount(bookId: Int) = users.count { it.likes.containsKey(bookId) }

    private fun drama(bookId: String?) = dramas.firstOrNull { it.get("bookId").asString == bookId }

    private fun chapterId(drama: JsonObject, order: Int) = drama.get("bookId").asInt * 1000 + order

    private fun readable(user: User, drama: JsonObject, order: Int) =
        order <= drama.get("freeChapters").asInt || user.unlocked.contains(chapterId(drama, order))

    private fun cover(bookId: Int) = "$baseUrl/media/cover/$bookId.png"

    private fun videos(chapterId: Int) = listOf("sdUrl", "fdUrl", "ldUrl", "hdUrl").associateWith { "$baseUrl/media/video/$chapterId.mp4" }

    private fun item(drama: JsonObject, user: User): Map<String, Any> {
        val bookId = drama.get("bookId").asInt
        return mapOf(
            "bookId" to bookId, "bookName" to drama.get("bookName").asString, "recommendIntro" to drama.get("recommendIntro").asString,
            "introduce" to drama.get("introduce").asString, "chapters" to drama.get("chapters").asInt, "seconds" to drama.get("seconds").asLong,
            "isCompleted" to drama.get("isCompleted").asString, "coverUrl" to cover(bookId),
            "chapterId" to chapterId(drama, 1), "chapterName" to "EP.1", "chapterOrder" to 1, "isRecommend" to true,
            "ups" to likeCount(bookId).toString(), "startAgreeNum" to "0", "plot" to drama.get("introduce").asString,
            "isVipEpisode" to false, "unlockMethod" to "coins",
        ) + videos(chapterId(drama, 1))
    }

    /** A locked chapter read with isPay=1 takes its price once, from the bonus or else the coins, whichever covers it alone. */
    private fun detail(user: User, params: Map<String, String>): Any {
        val drama = drama(params["bookId"]) ?: return answer(601, null, "work not found")
        val chapters = drama.get("chapters").asInt
        val bookId = drama.get("bookId").asInt
        val asked = params["chapterId"]?.toIntOrNull() ?: 0
        val order = if (asked == 0) user.history[bookId]?.get("chapterOrder")?.asInt ?: 1 else asked - bookId * 1000
        if (order !in 1..chapters) return answer(603, null, "chapter not found")
        val id = chapterId(drama, order)
        val price = drama.get("price").asInt
        if (!readable(user, drama, order) && params["isPay"] == "1" && (user.awardAmount >= price || user.amount >= price)) {
            val fromBonus = user.awardAmount >= price
            if (fromBonus) user.awardAmount -= price else user.amount -= price
            user.unlocked.add(id)
            user.log.add(logEntry(20, if (fromBonus) 0 else price, if (fromBonus) price else 0, "Unlock ${drama.get("bookName").asString} EP.$order"))
        }
        val read = readable(user, drama, order)
        return answer(0, mapOf(
            "bookId" to bookId, "bookName" to drama.get("bookName").asString, "coverUrl" to cover(bookId),
            "chapters" to chapters, "recommendIntro" to drama.get("recommendIntro").asString, "isCompleted" to drama.get("isCompleted").asString,
            "chapterId" to id, "chapterName" to "EP.$order", "chapterOrder" to order,
            "prevChapterId" to if (order > 1) id - 1 else 0, "nextChapterId" to if (order < chapters) id + 1 else 0,
            "price" to if (read) 0 else price, "isRead" to read, "isAuto" to user.autoPay,
            "myAmount" to user.amount, "myAwardAmount" to user.awardAmount,
            "totalAgreeNum" to likeCount(bookId), "totalCollectNum" to users.count { it.follows.containsKey(bookId) },
            "isAgree" to user.likes.containsKey(bookId), "isCollect" to user.follows.containsKey(bookId),
        ) + (if (read) videos(id) else videos(id).mapValues { "" }))
    }

    private fun mark(marks: LinkedHashMap<Int, Int>, params: Map<String, String>, flag: String): Boolean {
        val bookId = drama(params["bookId"])?.get("bookId")?.asInt ?: return false
        marks.remove(bookId)
        if (params[flag] == "1") marks[bookId] = params["chapterId"]?.toIntOrNull() ?: 0
        return true
    }

    /** Credits the goods bought with a purchase token once; the same token again answers the same order. */
    private fun pay(user: User, params: Map<String, String>): Any {
        val token = params["productToken"].orEmpty()
        orders[token]?.let { return answer(0, it) }
        val goods = (catalogue.getAsJsonObject("goods").getAsJsonArray("goods") + catalogue.getAsJsonObject("goods").getAsJsonArray("memberGoods"))
            .map { it.asJsonObject }.firstOrNull { it.get("storeId").asString == params["productId"] }
        if (token.isEmpty() || goods == null) return answer(214, null, "invalid product id")
        // as the real backend asks Google Play: only a token that billing handed out as paid is credited
        if (!BillingClient.isPaid(token)) return answer(214, null, "purchase not paid")
        val coins = goods.get("coins").asInt
        val giving = goods.get("giving").asInt
        user.amount += coins
        user.awardAmount += giving
        user.paid = true
        if (goods.get("type").asInt == 1) user.vip = true
        user.log.add(logEntry(10, coins, giving, "Recharge ${goods.get("name").asString}"))
        val order = mapOf("orderId" to "GPA.${orders.size + 1}", "coins" to coins)
        orders[token] = order
        return answer(0, order)
    }

    private fun logEntry(type: Int, amount: Int, awardAmount: Int, memo: String) =
        mapOf("id" to nextLogId++, "type" to type, "amount" to amount, "awardAmount" to awardAmount,
            "memo" to memo, "memoCode" to if (type == 10) 351 else 354, "createdAt" to dateFormat.format(Date()))

    private fun media(path: String): ByteArray {
        if (!path.endsWith(".png")) return ByteArray(16)
        val n = path.substringAfterLast("/").substringBefore(".").toIntOrNull() ?: 0
        val image = BufferedImage(90, 120, BufferedImage.TYPE_INT_RGB)
        val g = image.createGraphics()
        g.color = Color.getHSBColor((n % 7) / 7f, 0.6f, 0.8f)
        g.fillRect(0, 0, 90, 120)
        g.dispose()
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }
}
