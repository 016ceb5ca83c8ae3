// Stand-in for the app's backend (the avcservice/usrservice API of io.agora.avc.http.api.ApiService), which no
// registry serves. It listens on loopback only and keeps accounts, sessions and links in memory; uploads,
// reports and the upgrade package live under its folder (--dir). Replies are HTTP 200 with the flat
// BaseResponse shape ({"success":..,"code":..,fields}) that HttpObserver reads, except getToken/portrait,
// which answer the user itself as the app's UserInfo.
package io.agora.avc.backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.agora.avc.bo.AppConfig
import io.agora.avc.bo.AppVersion
import io.agora.avc.bo.InnerSession
import io.agora.avc.bo.IssueNo
import io.agora.avc.bo.Latest
import io.agora.avc.bo.LocalUser
import io.agora.avc.bo.UserSource
import io.agora.avc.http.response.BaseResponse
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Releases, remote config, the corp each login source belongs to and the RTM nodes rooms are spread over.
 * --data FILE replaces it with a file of the same shape.
 */
private const val DATA = """{
  "android": {"latest": "3.2.0", "minimum": "3.0.0", "notice": "",
    "releaseNote": {"en": "Faster joining and clearer audio.", "zh": "入会更快，音质更清晰。"}},
  "config": {"app": {"needUploadLog": false}},
  "corps": {"1": "Agora", "2": "Easemob"},
  "rtmNodes": ["rtm-node-1", "rtm-node-2", "rtm-node-3"]
}"""

class Backend(private val dir: File, private val data: JsonObject = JsonParser.parseString(DATA).asJsonObject) {
    private val gson = Gson()
    private val random = SecureRandom()
    private val secret = ByteArray(32).also { random.nextBytes(it) }
    private val users = ConcurrentHashMap<String, LocalUser>()
    private val devices = ConcurrentHashMap<String, String>()
    private val tokens = ConcurrentHashMap<String, String>()
    private val sessions = ConcurrentHashMap<String, InnerSession>()
    private val endedSessions = ConcurrentHashMap.newKeySet<String>()
    private val roomLinks = ConcurrentHashMap<String, String>()
    private val linkRooms = ConcurrentHashMap<String, String>()
    private val portraitTypes = ConcurrentHashMap<String, String>()
    private val streamIds = AtomicInteger(20000)
    private val issues = AtomicInteger(File(dir, "issues").list()?.size ?: 0)
    private var server: HttpServer? = null

    val files = File(dir, "files")

    /** Binds 127.0.0.1:[port] (0 picks a free one) and answers the port. */
    fun start(port: Int = 0): Int {
        files.mkdirs()
        writePackage()
        val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        http.createContext("/") { ex ->
            try {
                handle(ex)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                ex.close()
            }
        }
        http.executor = Executors.newCachedThreadPool()
        http.start()
        server = http
        return http.address.port
    }

    fun stop() = server?.stop(0)

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.path.trimStart('/')
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val get = ex.requestMethod == "GET"
        val reply: Any = when {
            get && path == "avcservice/v1/app-update" ->
                appUpdate(query["platform"].orEmpty(), query["version"].orEmpty(), query["lang"].orEmpty())
            get && path == "avcservice/v1/app-config" ->
                data.getAsJsonObject("config")?.let { gson.fromJson(it, AppConfig::class.java) }?.ok() ?: fail(CODE_NOT_FOUND)
            get && path == "avcservice/v1/account/getRtmToken" -> rtmToken(ex, query["rid"])
            get && path == "avcservice/v1/rtmnode" -> rtmNode(query["rid"])
            get && path.startsWith(DOWNLOAD) -> return download(ex, path.removePrefix(DOWNLOAD))
            get && path == "$ACCOUNT/portrait" -> return portrait(ex, query["portraitId"].orEmpty())
            get && path == "$ACCOUNT/linkId" -> linkId(query["rid"])
            get && path == "$ACCOUNT/innerMeetingInfo" -> innerMeeting(query["linkId"])
            get -> return send(ex, 404, gson.toJson(fail(CODE_NOT_FOUND)).toByteArray(), JSON)
            path == "$ACCOUNT/getToken" -> getToken(body(ex))
            path == "$ACCOUNT/update" -> update(ex, body(ex))
            path == "$ACCOUNT/portrait" -> storePortrait(ex)
            path == "$ACCOUNT/login" -> login(body(ex))
            path == "$ACCOUNT/verifyLogin" -> verifyLogin(ex)
            path == "$ACCOUNT/logout" -> logout(ex)
            path == "$ACCOUNT/generalLog" || path == "$ACCOUNT/generalIssue" -> storeIssue(ex, path.substringAfterLast('/'))
            path.substringAfterLast('/') in REPORTS && path.startsWith(ACCOUNT) -> report(ex, path.substringAfterLast('/'))
            else -> return send(ex, 404, gson.toJson(fail(CODE_NOT_FOUND)).toByteArray(), JSON)
        }
        send(ex, 200, gson.toJson(reply).toByteArray(), JSON)
    }

    private fun appUpdate(platform: String, version: String, lang: String): Any {
        val release = data.getAsJsonObject(platform)?.takeIf { it.has("latest") } ?: return fail(CODE_NOT_FOUND)
        val latest = release["latest"].asString
        val minimum = release["minimum"].asString
        val notes = release.getAsJsonObject("releaseNote")
        return AppVersion(
            Latest(minimum), Latest(latest), (notes[lang] ?: notes["en"])?.asString, release["notice"]?.asString,
            compareVersions(version, minimum) < 0,
            null,
            !release["notice"]?.asString.isNullOrEmpty()
        ).ok()
    }

    private fun getToken(body: JsonObject): Any {
        val device = body["deviceId"]?.takeIf { it.isJsonPrimitive }?.asString ?: newId()
        val uid = devices.getOrPut(device) { newId() }
        val user = users.getOrPut(uid) { LocalUser().also { it.uid = uid; it.streamId = streamIds.incrementAndGet() } }
        body["name"]?.takeIf { it.isJsonPrimitive }?.let { user.name = it.asString }
        user.token?.let { tokens.remove(it) }
        user.token = newId().also { tokens[it] = uid }
        return user
    }

    private fun update(ex: HttpExchange, body: JsonObject): Any {
        val user = user(ex) ?: return fail(CODE_TOKEN_INVALID)
        val merged = gson.toJsonTree(user).asJsonObject
        body.entrySet().filter { it.key !in FIXED_FIELDS }.forEach { merged.add(it.key, it.value) }
        users[user.uid!!] = gson.fromJson(merged, LocalUser::class.java)
        return BaseResponse().ok()
    }

    private fun storePortrait(ex: HttpExchange): Any {
        val user = user(ex) ?: return fail(CODE_TOKEN_INVALID)
        val id = newId()
        File(dir, "portraits").apply { mkdirs() }.resolve(id).writeBytes(ex.requestBody.readBytes())
        portraitTypes[id] = ex.requestHeaders.getFirst("Content-Type") ?: "image/png"
        user.portraitId = id
        return user
    }

    private fun portrait(ex: HttpExchange, id: String) {
        val type = portraitTypes[id] ?: return send(ex, 404, ByteArray(0), JSON)
        send(ex, 200, File(dir, "portraits/$id").readBytes(), type)
    }

    /**
     * A WeWork auth code (from the app or the QR page) or an e-mail address opens a new session for its account;
     * a QR session the portal issued is taken over as it is.
     */
    private fun login(body: JsonObject): Any {
        fun field(name: String) = body[name]?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }
        val source = body["source"]?.asInt ?: UserSource.AGORAN.value
        val code = field("code")
        val email = field("email")
        val session = field("session")
        val account = when {
            code != null -> ("ww" + code.take(8)).let { InnerSession(it, corp(source), it, newId()) }
            email != null && email.contains('@') ->
                InnerSession(email.substringBefore('@'), email.substringAfter('@'), email.substringBefore('@'), newId())
            session != null -> return verify(session)
            else -> return fail(CODE_BAD_REQUEST)
        }
        sessions[account.innerSession!!] = account
        return account.ok()
    }

    private fun verifyLogin(ex: HttpExchange) = verify(ex.requestHeaders.getFirst("session"))

    private fun verify(session: String?): Any = when {
        session == null -> fail(CODE_SESSION_EXPIRED)
        session in endedSessions -> InnerSession().fail(CODE_SESSION_REVOKED)
        else -> sessions[session]?.ok() ?: InnerSession().fail(CODE_SESSION_EXPIRED)
    }

    private fun logout(ex: HttpExchange): Any {
        val session = ex.requestHeaders.getFirst("session")
        if (session == null || sessions.remove(session) == null) return fail(CODE_SESSION_EXPIRED)
        endedSessions += session
        return BaseResponse().ok()
    }

    private fun rtmToken(ex: HttpExchange, rid: String?): Any {
        val user = user(ex) ?: return fail(CODE_TOKEN_INVALID)
        val expire = System.currentTimeMillis() / 1000 + 24 * 3600
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(secret, "HmacSHA256")) }
        val sign = mac.doFinal("${user.uid}:${rid.orEmpty()}:$expire".toByteArray())
        return obj("uid" to user.uid, "rid" to rid, "expireTs" to expire,
            "token" to Base64.getUrlEncoder().withoutPadding().encodeToString(sign) + ".$expire").ok()
    }

    private fun rtmNode(rid: String?): Any {
        if (rid.isNullOrEmpty()) return fail(CODE_BAD_REQUEST)
        val nodes = data.getAsJsonArray("rtmNodes")
        return obj("rid" to rid, "node" to nodes[Math.floorMod(rid.hashCode(), nodes.size())].asString).ok()
    }

    private fun linkId(rid: String?): Any {
        if (rid.isNullOrEmpty()) return fail(CODE_BAD_REQUEST)
        val link = roomLinks.computeIfAbsent(rid) { newId().take(10).also { linkRooms[it] = rid } }
        return obj("rid" to rid, "linkId" to link).ok()
    }

    private fun innerMeeting(linkId: String?): Any =
        linkRooms[linkId.orEmpty()]?.let { obj("rid" to it, "linkId" to linkId).ok() } ?: fail(CODE_NOT_FOUND)

    private fun storeIssue(ex: HttpExchange, kind: String): Any {
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        if (!type.startsWith("multipart/")) return fail(CODE_BAD_REQUEST)
        val issueId = issues.incrementAndGet().toString()
        val folder = File(dir, "issues/$issueId").apply { mkdirs() }
        val fields = JsonObject().apply { addProperty("kind", kind); addProperty("uid", user(ex)?.uid) }
        for (part in parts(ex.requestBody.readBytes(), type.substringAfter("boundary=").trim('"'))) {
            if (part.filename == null) fields.addProperty(part.name, String(part.content))
            else File(folder, File(part.filename).name.ifEmpty { part.name }).writeBytes(part.content)
        }
        File(folder, "fields.json").writeText(gson.toJson(fields))
        return IssueNo(issueId).ok()
    }

    private fun report(ex: HttpExchange, kind: String): Any {
        val record = obj("time" to System.currentTimeMillis(), "uid" to user(ex)?.uid)
        record.add("body", body(ex))
        synchronized(this) { File(dir, "$kind.jsonl").appendText(gson.toJson(record) + "\n") }
        return BaseResponse().ok()
    }

    private fun download(ex: HttpExchange, name: String) {
        val file = File(files, name)
        if (name.contains('/') || !file.isFile) return send(ex, 404, ByteArray(0), JSON)
        send(ex, 200, file.readBytes(), "application/vnd.android.package-archive")
    }

    /** The newest release's package, written once into the files folder unless one was put there. */
    private fun writePackage() {
        val latest = data.entrySet().mapNotNull { (it.value as? JsonObject)?.get("latest")?.asString }
        for (version in latest) {
            val file = File(files, packageName(version))
            if (file.exists()) continue
            ZipOutputStream(file.outputStream()).use {
                it.putNextEntry(ZipEntry("version"))
                it.write(version.toByteArray())
            }
        }
    }

    private fun packageName(version: String) = "avc-$version.apk"

    private fun corp(source: Int) = data.getAsJsonObject("corps")?.get(source.toString())?.asString

    private fun user(ex: HttpExchange) = tokens[ex.requestHeaders.getFirst("token").orEmpty()]?.let { users[it] }

    private fun body(ex: HttpExchange): JsonObject =
        (runCatching { JsonParser.parseString(String(ex.requestBody.readBytes())) }.getOrNull() as? JsonObject) ?: JsonObject()

    private fun newId() = ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun obj(vararg fields: Pair<String, Any?>) = JsonObject().apply {
        fields.forEach { (k, v) -> add(k, gson.toJsonTree(v)) }
    }

    private fun <T : BaseResponse> T.ok() = apply { success = true; code = 0 }

    private fun JsonObject.ok() = apply { addProperty("success", true); addProperty("code", 0) }

    private fun <T : BaseResponse> T.fail(code: Int) = apply { success = false; this.code = code }

    private fun fail(code: Int) = BaseResponse().fail(code)

    private fun send(ex: HttpExchange, status: Int, bytes: ByteArray, type: String) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
    }

    private class Part(val name: String, val filename: String?, val content: ByteArray)

    private fun parts(body: ByteArray, boundary: String): List<Part> {
        val mark = "--$boundary".toByteArray()
        val result = ArrayList<Part>()
        var pos = indexOf(body, mark, 0)
        while (pos >= 0) {
            val start = pos + mark.size + 2
            val next = indexOf(body, mark, start)
            if (next < 0) break
            val part = body.copyOfRange(start, next - 2)
            val split = indexOf(part, "\r\n\r\n".toByteArray(), 0)
            val headers = String(part, 0, split)
            val name = Regex("\\bname=\"([^\"]*)\"").find(headers)?.groupValues?.get(1).orEmpty()
            val filename = Regex("\\bfilename=\"([^\"]*)\"").find(headers)?.groupValues?.get(1)
            result += Part(name, filename, part.copyOfRange(split + 4, part.size))
            pos = next
        }
        return result
    }

    private fun indexOf(data: ByteArray, target: ByteArray, from: Int): Int {
        outer@ for (i in from..data.size - target.size) {
            for (j in target.indices) if (data[i + j] != target[j]) continue@outer
            return i
        }
        return -1
    }

    companion object {
        private const val ACCOUNT = "usrservice/v1/account"
        private const val DOWNLOAD = "avcservice/v1/download/"
        private const val JSON = "application/json; charset=UTF-8"
        private val REPORTS = setOf("generalReport", "audioReport", "feedback", "autoQA", "device-token")
        private val FIXED_FIELDS = setOf("uid", "token", "streamId", "portraitId")
        const val CODE_BAD_REQUEST = 1001
        const val CODE_TOKEN_INVALID = 1002
        const val CODE_NOT_FOUND = 1004
        const val CODE_SESSION_EXPIRED = 1018
        const val CODE_SESSION_REVOKED = 1023

        /** Numeric parts compared in turn; a missing part counts as 0. */
        fun compareVersions(a: String, b: String): Int {
            val x = a.split('.').map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
            val y = b.split('.').map { it.filter(Char::isDigit).toIntOrNull() ?: 0 }
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }

        /** Options: --port N (default 0: any free port), --dir DIR (default a new temp folder), --data FILE. */
        @JvmStatic
        fun main(args: Array<String>) {
            val options = args.toList().chunked(2).associate { it[0] to it.getOrElse(1) { "" } }
            val dir = options["--dir"]?.let(::File) ?: java.nio.file.Files.createTempDirectory("avc-backend").toFile()
            val data = options["--data"]?.let { JsonParser.parseString(File(it).readText()).asJsonObject }
            val backend = if (data == null) Backend(dir) else Backend(dir, data)
            val port = backend.start(options["--port"]?.toInt() ?: 0)
            println("avc backend on http://127.0.0.1:$port/ files in $dir")
        }
    }
}
