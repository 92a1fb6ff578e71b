/*
 * Talks to the homeserver's _unitalk endpoints to check, claim, resolve and search usernames and
 * to post profile text, and keeps an in-memory map from user ID to username. The check call and
 * the base-URL resolve call build a fresh OkHttpClient; session-based calls use
 * session.okHttpClient, and writes add the session access token as a Bearer header.
 * resolveUsername(session, …), search and prefetch fill usernameByUserId, which peekUsername and
 * displayHandle read without any request. prefetch also records, per user ID, a time before which
 * a failed lookup is not retried. Each request runs on Dispatchers.IO inside a try that turns
 * exceptions into a result value.
 */
package im.vector.app.features.unitalk

import android.os.SystemClock
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.gallarel.android.sdk.api.session.Session

/**
 * Сервис UniTalk-usernames — client-side сторона.
 *
 * API:
 *   checkUsername(username, baseUrl)   → проверка доступности
 *   registerUsername(session, u)       → POST /_unitalk/username/set + UniTalkProfileHelper.updateCustomUsername
 *   resolveUsername(username, baseUrl) → найти user_id по @username
 *   updateBio(session, bio)            → POST /_unitalk/profile/set
 */
object UniTalkUsernameService {

    private val USERNAME_PATTERN = Pattern.compile("")

    private val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    /**
     * User ID → username cache. It is concurrent because prefetch writes to it from parallel
     * coroutines. Entries are overwritten by resolve and search but never removed here.
     */
    private val usernameByUserId = ConcurrentHashMap<String, String>()
    /**
     * User ID → uptime millis before which prefetch skips that ID after a lookup failed or found
     * no username. SystemClock.uptimeMillis values only mean something within one process run.
     */
    private val retryLookupAfter = ConcurrentHashMap<String, Long>()

    // ──────────────────────────────────────────────────────────────────────────
    // Публичный API
    // ──────────────────────────────────────────────────────────────────────────

    fun isValidFormat(username: String): Boolean = USERNAME_PATTERN.matcher(cleanUsername(username)).matches()

    fun cleanUsername(raw: String): String = raw.trim().removePrefix("@").substringBefore(":")

    /** Проверяет доступность. Работает без авторизации. */
    suspend fun checkUsername(
            username: String,
            baseUrl: String = "https://api.chat-host.example"
    ): UsernameCheckResult =
            withContext(Dispatchers.IO) {
                val clean = cleanUsername(username)
                // Format is checked locally before any request. isValidFormat cleans its argument
                // a second time.
                if (!isValidFormat(clean)) {
                    return@withContext UsernameCheckResult.Invalid(
                            "Имя должно содержать от 3 до 30 символов (латинские буквы, цифры и _)"
                    )
                }
                // trimEnd removes every trailing slash of the base URL, so the path joins with a
                // single slash.
                val url = "${baseUrl.trimEnd('/')}/_unitalk/username/check?username=$clean"
                try {
                    val client = OkHttpClient()
                    val resp = client.newCall(
                            Request.Builder().url(url).get().build()
                    ).execute()
                    // A missing body becomes an empty string, which JSONObject rejects by
                    // throwing, so that case lands in the catch below.
                    val json = JSONObject(resp.body?.string() ?: "")
                    // Order matters. available=true wins. Otherwise reason invalid_format or
                    // reserved maps to Invalid. Any other reply, including an error status with no
                    // reason, is reported as Taken. The server message is used when present.
                    when {
                        json.optBoolean("available", false) ->
                            UsernameCheckResult.Available(clean)
                        json.optString("reason") in listOf("invalid_format", "reserved") ->
                            UsernameCheckResult.Invalid(json.optString("message", "Имя пользователя уже занято"))
                        else ->
                            UsernameCheckResult.Taken(
                                    json.optString("message", "Имя пользователя уже занято")
                            )
                    }
                } catch (e: Exception) {
                    // Any network or parsing failure is reported as Available with the cleaned
                    // name.
                    UsernameCheckResult.Available(clean) // fallback при недоступности
                }
            }

    /** Проверяет доступность на homeserver сессии. */
    suspend fun checkUsername(session: Session, username: String): UsernameCheckResult {
        // Same check, but against the session's homeserver instead of the default base URL.
        return checkUsername(username, session.sessionParams.homeServerUrl)
    }

    /**
     * Регистрирует @username для текущего пользователя.
     * После ответа сервера сохраняет имя через UniTalkProfileHelper.
     */
    suspend fun registerUsername(
            session: Session,
            username: String
    ): UsernameRegisterResult = withContext(Dispatchers.IO) {
        val clean = cleanUsername(username)
        if (!isValidFormat(clean)) {
            return@withContext UsernameRegisterResult.Invalid(
                    "Имя должно содержать от 3 до 30 символов (латинские буквы, цифры и _)"
            )
        }
        val hs = session.sessionParams.homeServerUrl
        val url = "${hs.trimEnd('/')}/_unitalk/username/set"
        val body = JSONObject().apply { put("username", clean) }

        // These two flags decide after the try whether to go on to the profile save. Taken and
        // Invalid return straight from inside the try, and other server errors are held in
        // serverError.
        var serverSuccess = false
        var serverError: String? = null
        try {
            val token = session.sessionParams.credentials.accessToken
            val req = Request.Builder()
                    .url(url)
                    .addHeader("Authorization", "Bearer $token")
                    .post(body.toString().toRequestBody(JSON_MEDIA_TYPE))
                    .build()
            val resp = session.okHttpClient.newCall(req).execute()
            val json = JSONObject(resp.body?.string() ?: "")
            // Success needs both a 2xx status and success=true in the body.
            if (resp.isSuccessful && json.optBoolean("success", false)) {
                serverSuccess = true
            } else {
                val err = json.optString("error")
                val msg = json.optString("message", "Не удалось зарегистрировать имя")
                when (err) {
                    "already_taken" -> return@withContext UsernameRegisterResult.Taken(msg)
                    "invalid_format", "reserved" -> return@withContext UsernameRegisterResult.Invalid(msg)
                    else -> serverError = msg
                }
            }
        } catch (e: Exception) {
            // Exceptions from the request or from parsing the body become Error with the exception
            // message.
            return@withContext UsernameRegisterResult.Error(e.message ?: "Не удалось зарегистрировать имя")
        }

        // Whenever the server did not succeed, serverError is set: the else branch either returns
        // or assigns a non-null message. So this returns for every server failure.
        if (!serverSuccess && serverError != null) {
            return@withContext UsernameRegisterResult.Error(serverError!!)
        }

        // Сохраняем имя в профиле через UniTalkProfileHelper
        try {
            // The profile is updated only after the server accepted the name. If this step throws,
            // the server-side registration stays in place but the caller gets Error.
            UniTalkProfileHelper.updateCustomUsername(session, clean)
        } catch (e: Exception) {
            return@withContext UsernameRegisterResult.Error(e.message ?: "Ошибка сохранения")
        }

        // Carries the bare name and its displayed form with a leading @.
        UsernameRegisterResult.Success(clean, "@$clean")
    }

    /** Разрешить @username → user_id. */
    suspend fun resolveUsername(
            username: String,
            baseUrl: String = "https://api.chat-host.example"
    ): String? =
            withContext(Dispatchers.IO) {
                val clean = cleanUsername(username)
                // The cleaned name is appended as the last path segment.
                val url = "${baseUrl.trimEnd('/')}/_unitalk/username/resolve/$clean"
                try {
                    val client = OkHttpClient()
                    val resp = client.newCall(
                            Request.Builder().url(url).get().build()
                    ).execute()
                    // Yields a user ID only for a 2xx reply with found=true and a non-blank
                    // user_id. Every other outcome, including exceptions, is null.
                    if (resp.isSuccessful) {
                        val json = JSONObject(resp.body?.string() ?: "")
                        if (json.optBoolean("found", false)) json.optString("user_id")
                                .takeIf { it.isNotBlank() }
                        else null
                    } else null
                } catch (e: Exception) {
                    null
                }
            }

    /**
     * Only this session overload caches a resolution. The key is the returned user ID and the
     * value is the cleaned name that was looked up.
     */
    suspend fun resolveUsername(session: Session, username: String): String? =
            resolveUsername(username, session.sessionParams.homeServerUrl)
                    ?.also { userId ->
                        usernameByUserId[userId] = cleanUsername(username)
                    }

    /**
     * Reads only the cache. Null means not cached yet; no request is made.
     */
    fun peekUsername(userId: String): String? = usernameByUserId[userId]

    fun displayHandle(userId: String): String = peekUsername(userId)?.let { "@$it" } ?: userId

    /**
     * Search @usernames on the homeserver and cache the found ones.
     */
    suspend fun search(session: Session, query: String): List<UsernameHit> = withContext(Dispatchers.IO) {
        val clean = cleanUsername(query)
        // Queries shorter than two characters after cleaning return empty without a request. For
        // example, "@a:host" cleans to "a" and is skipped.
        if (clean.length < 2) return@withContext emptyList()
        val hs = session.sessionParams.homeServerUrl.trimEnd('/')
        try {
            val encoded = URLEncoder.encode(clean, "UTF-8")
            val req = Request.Builder()
                .url("$hs/_unitalk/username/search?q=$encoded")
                .get()
                .build()
            val resp = session.okHttpClient.newCall(req).execute()
            if (!resp.isSuccessful) return@withContext emptyList()
            val results = JSONObject(resp.body?.string() ?: "").optJSONArray("results")
                ?: return@withContext emptyList()
            buildList {
                for (i in 0 until results.length()) {
                    // Rows that are not objects, or that lack a non-blank user_id or username, are
                    // skipped, so the list can be shorter than the array. Each kept row also
                    // overwrites that user's cache entry.
                    val row = results.optJSONObject(i) ?: continue
                    val userId = row.optString("user_id").takeIf { it.isNotBlank() } ?: continue
                    val username = row.optString("username").takeIf { it.isNotBlank() } ?: continue
                    usernameByUserId[userId] = username
                    add(UsernameHit(userId, username))
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun prefetch(session: Session, userIds: Collection<String>): Boolean {
        // One timestamp serves the whole batch, both to test and to set retry deadlines.
        val now = SystemClock.uptimeMillis()
        // Looks up only IDs that start with @, are not cached and are past any retry deadline.
        // They are deduplicated and capped at 60 per call. Example: 100 eligible IDs give 60
        // lookups now, and the other 40 wait for a later call.
        val missing = userIds
            .filter { it.startsWith("@") && !usernameByUserId.containsKey(it) }
            .filter { (retryLookupAfter[it] ?: 0L) <= now }
            .distinct()
            .take(60)
        if (missing.isEmpty()) return false
        // Starts one async getProfile per ID in parallel and waits for all of them before going
        // on.
        coroutineScope {
            missing.map { userId ->
                async {
                    // A found username is cached. A null profile or a null username sets a retry
                    // deadline two minutes after now.
                    getProfile(session, userId)?.username
                        ?.let { usernameByUserId[userId] = it }
                        ?: run { retryLookupAfter[userId] = now + LOOKUP_RETRY_DELAY_MS }
                }
            }.forEach { it.await() }
        }
        // True if at least one ID of this batch is now cached. False when nothing was eligible or
        // nothing was found.
        return missing.any { usernameByUserId.containsKey(it) }
    }

    /**
     * 2 × 60 000 ms = 120 000 ms, which is two minutes.
     */
    private const val LOOKUP_RETRY_DELAY_MS = 2 * 60_000L

    /** Получить полный профиль пользователя (username + bio). */
    suspend fun getProfile(session: Session, userId: String): UniTalkUserProfile? =
            withContext(Dispatchers.IO) {
                val hs = session.sessionParams.homeServerUrl.trimEnd('/')
                // The whole user ID is URL-encoded as one path segment, so @ becomes %40 and :
                // becomes %3A.
                val encoded = URLEncoder.encode(userId, "UTF-8")
                val url = "$hs/_unitalk/username/by_user/$encoded"
                try {
                    val req = Request.Builder().url(url).get().build()
                    val resp = session.okHttpClient.newCall(req).execute()
                    // Null unless the reply is 2xx with found=true. A blank username becomes null,
                    // and the formatted field defaults to @username or, failing that, the user ID.
                    if (resp.isSuccessful) {
                        val json = JSONObject(resp.body?.string() ?: "")
                        if (json.optBoolean("found", false)) {
                            val username = json.optString("username").takeIf { it.isNotBlank() }
                            UniTalkUserProfile(
                                    userId,
                                    username,
                                    json.optString(""),
                                    json.optString(
                                            "formatted",
                                            username?.let { "@$it" } ?: userId
                                    )
                            )
                        } else null
                    } else null
                } catch (e: Exception) {
                    null
                }
            }

    /** Обновить био пользователя. */
    suspend fun updateBio(session: Session, bio: String, username: String? = null): Boolean =
            withContext(Dispatchers.IO) {
                val hs = session.sessionParams.homeServerUrl
                val url = "${hs.trimEnd('/')}/_unitalk/profile/set"
                // The bio is trimmed. A username is added only when it is non-null and non-blank
                // after cleaning; otherwise the key is left out.
                val body = JSONObject().apply {
                    put("", bio.trim())
                    username?.let { cleanUsername(it) }?.takeIf { it.isNotBlank() }?.let { put("username", it) }
                }
                try {
                    val token = session.sessionParams.credentials.accessToken
                    val req = Request.Builder()
                            .url(url)
                            .addHeader("Authorization", "Bearer $token")
                            .post(body.toString().toRequestBody(JSON_MEDIA_TYPE))
                            .build()
                    // The result reflects only whether the status is 2xx. The body is not read,
                    // and exceptions give false.
                    session.okHttpClient.newCall(req).execute().isSuccessful
                } catch (e: Exception) {
                    false
                }
            }

    /**
     * One search result: the user ID and the username exactly as the server returned it.
     */
    data class UsernameHit(val userId: String, val username: String)
}
