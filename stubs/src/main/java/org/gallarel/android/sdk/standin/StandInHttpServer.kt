// Stands in for the homeserver's HTTP API, for the endpoints the app calls itself (media upload
// and download, /_matrix/client/versions, the /_unitalk username registry), served from
// HomeServerStandIn on a localhost port with the JDK's HTTP server.
package org.gallarel.android.sdk.standin

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.net.BindException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/** The local HTTP face of [HomeServerStandIn]. */
object StandInHttpServer {

    /** The port tried first (so configured URLs can name it); a free one is taken when it is busy. */
    const val PREFERRED_PORT = 18008

    private var server: HttpServer? = null

    /** Starts the server if needed and returns its base URL, e.g. http://127.0.0.1:18008 */
    @get:Synchronized
    val baseUrl: String
        get() {
            val running = server ?: start().also { server = it }
            return "http://127.0.0.1:${running.address.port}"
        }

    private fun start(): HttpServer {
        val loopback = InetAddress.getLoopbackAddress()
        val port = System.getProperty("standin.port")?.toIntOrNull() ?: PREFERRED_PORT
        val http = try {
            HttpServer.create(InetSocketAddress(loopback, port), 0)
        } catch (e: BindException) {
            HttpServer.create(InetSocketAddress(loopback, 0), 0)
        }
        http.createContext("/") { exchange -> exchange.use { handle(it) } }
        http.executor = Executors.newCachedThreadPool { r -> Thread(r, "standin-http").apply { isDaemon = true } }
        http.start()
        return http
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val query = parseQuery(exchange.requestURI.rawQuery)
        val method = exchange.requestMethod
        // -Dstandin.unavailableHost=NAME: the server doesn't serve requests made to it by that host name
        // (so the app's configured primary can be down while its fallback, another name of this machine, answers).
        val host = exchange.requestHeaders.getFirst("Host")?.substringBefore(':')
        if (host != null && host == System.getProperty("standin.unavailableHost")) return error(exchange, 503, "M_UNAVAILABLE", "Server unavailable")
        try {
            when {
                path == "/_matrix/client/versions" ->
                    json(exchange, 200, JSONObject().put("versions", JSONArray(listOf("v1.1", "v1.11"))))
                path == "/_matrix/media/v3/upload" && method == "POST" -> upload(exchange, query)
                path.startsWith("/_matrix/client/v1/media/download/") ->
                    download(exchange, path.removePrefix("/_matrix/client/v1/media/download/"))
                path.startsWith("/_matrix/media/v3/download/") ->
                    download(exchange, path.removePrefix("/_matrix/media/v3/download/"))
                path.startsWith("/_unitalk/") -> unitalk(exchange, path.removePrefix("/_unitalk/"), query)
                else -> error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request")
            }
        } catch (e: Exception) {
            error(exchange, 500, "M_UNKNOWN", e.message ?: e.toString())
        }
    }

    /**
     * Accepts a body of any size. A real Matrix homeserver enforces an upload size limit and
     * rejects larger bodies with 413 M_TOO_LARGE.
     */
    private fun upload(exchange: HttpExchange, query: Map<String, String>) {
        if (authenticatedUser(exchange) == null) return error(exchange, 401, "M_MISSING_TOKEN", "Missing access token")
        val bytes = exchange.requestBody.readBytes()
        val contentType = exchange.requestHeaders.getFirst("Content-Type") ?: "application/octet-stream"
        val mxc = HomeServerStandIn.storeMedia(bytes, contentType, query["filename"])
        json(exchange, 200, JSONObject().put("content_uri", mxc))
    }

    /**
     * Serves any stored media to any caller without checking an access token, even on the
     * /_matrix/client/v1/media/download/ path. A real Matrix homeserver requires authentication on
     * that path and answers 401 M_MISSING_TOKEN when the token is missing.
     */
    private fun download(exchange: HttpExchange, rawPath: String) {
        val record = HomeServerStandIn.media(URLDecoder.decode(rawPath, "UTF-8"))
                ?: return error(exchange, 404, "M_NOT_FOUND", "Media not found")
        exchange.responseHeaders.add("Content-Type", record.contentType)
        exchange.sendResponseHeaders(200, record.file.length())
        exchange.responseBody.use { out -> record.file.inputStream().use { it.copyTo(out) } }
    }

    private fun unitalk(exchange: HttpExchange, path: String, query: Map<String, String>) {
        val segment = { prefix: String -> URLDecoder.decode(path.removePrefix(prefix), "UTF-8") }
        when {
            path == "username/check" -> {
                val username = query["username"].orEmpty()
                when (HomeServerStandIn.checkUsername(username)) {
                    "ok" -> json(exchange, 200, JSONObject().put("available", true))
                    "invalid_format" -> json(exchange, 200, JSONObject().put("available", false)
                            .put("reason", "invalid_format").put("message", "Invalid username"))
                    else -> json(exchange, 200, JSONObject().put("available", false)
                            .put("reason", "already_taken").put("message", "Username is already taken"))
                }
            }
            path == "username/set" && exchange.requestMethod == "POST" -> {
                val userId = authenticatedUser(exchange) ?: return error(exchange, 401, "M_MISSING_TOKEN", "Missing access token")
                val body = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                when (val result = HomeServerStandIn.setUsername(userId, body.optString("username"))) {
                    "ok" -> json(exchange, 200, JSONObject().put("success", true))
                    else -> json(exchange, if (result == "already_taken") 409 else 400,
                            JSONObject().put("success", false).put("error", result).put("message", result))
                }
            }
            path.startsWith("username/resolve/") -> {
                val userId = HomeServerStandIn.resolveUsername(segment("username/resolve/"))
                json(exchange, 200, JSONObject().put("found", userId != null).apply { userId?.let { put("user_id", it) } })
            }
            path == "username/search" -> {
                val results = JSONArray()
                HomeServerStandIn.searchUsernames(query["q"].orEmpty()).forEach { (username, userId) ->
                    results.put(JSONObject().put("user_id", userId).put("username", username))
                }
                json(exchange, 200, JSONObject().put("results", results))
            }
            path.startsWith("username/by_user/") -> {
                val userId = segment("username/by_user/")
                val username = HomeServerStandIn.usernameOf(userId)
                val bio = HomeServerStandIn.bio(userId)
                val reply = JSONObject().put("found", username != null || bio != null)
                username?.let { reply.put("username", it).put("formatted", "@$it") }
                // The app reads the bio under the key it writes it with in profile/set.
                bio?.let { reply.put(BIO_KEY, it) }
                json(exchange, 200, reply)
            }
            path == "profile/set" && exchange.requestMethod == "POST" -> {
                val userId = authenticatedUser(exchange) ?: return error(exchange, 401, "M_MISSING_TOKEN", "Missing access token")
                val body = JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
                if (body.has(BIO_KEY)) HomeServerStandIn.setBio(userId, body.optString(BIO_KEY))
                val username = body.optString("username")
                if (username.isNotBlank()) HomeServerStandIn.setUsername(userId, username)
                json(exchange, 200, JSONObject().put("success", true))
            }
            else -> error(exchange, 404, "M_UNRECOGNIZED", "Unrecognized request")
        }
    }

    /** The key the app's profile/set body carries the bio under (as the app writes it). */
    private const val BIO_KEY = ""

    private fun authenticatedUser(exchange: HttpExchange): String? =
            HomeServerStandIn.userForToken(exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim())

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }

    private fun error(exchange: HttpExchange, code: Int, errcode: String, message: String) =
            json(exchange, code, JSONObject().put("errcode", errcode).put("error", message))

    private fun json(exchange: HttpExchange, code: Int, body: JSONObject) {
        val bytes = body.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
