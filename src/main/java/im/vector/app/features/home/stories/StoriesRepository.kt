package im.vector.app.features.home.stories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import org.json.JSONArray
import org.json.JSONObject
import org.gallarel.android.sdk.api.session.Session

/**
 * Репозиторий для хранения историй (Stories).
 *
 * Хранилище: SharedPreferences (JSON) + Matrix Account Data (для синхронизации между сессиями).
 *
 * Функционал:
 * - CRUD-операции над историями.
 * - Отслеживание просмотров.
 * - Группировка по авторам (UserStoryGroup).
 * - Очистка устаревших чужих историй.
 * - Удаление медиа-файлов при удалении истории.
 * - Синхронизация через Matrix Account Data.
 */
object StoriesRepository {

    /**
     * All keys below share this one private preferences file. Renaming a key or the file name
     * orphans data already stored under the old one.
     */
    private const val PREFS_NAME = "unitalk_stories_prefs"
    private const val KEY_VIEWED_IDS = "viewed_story_ids"
    private const val KEY_DELETED_IDS = "deleted_story_ids"
    private const val KEY_STORIES_JSON = "stories_json"
    private const val KEY_STORIES_PAYLOAD = "stories_payload"
    private const val KEY_REMOVED_IDS = "removed_ids"
    // Чужие истории держим в локальном кэше дольше окна показа;
    // для отображения истечение по-прежнему проверяет isStoryExpired.
    private val FOREIGN_STORY_KEEP_MS get() = 2 * STORY_EXPIRATION_MS
    /**
     * syncWithAccountData and pushStoriesToAccountData both read and write this single event type.
     * Its content holds stories_payload as a JSON string and, when non-empty, removed_ids as a
     * list.
     */
    const val ACCOUNT_DATA_STORIES_TYPE = "im.unitalk.stories"

    /**
     * Application Context, сохраняемый в addStory/deleteStory/syncWithAccountData.
     * Нужен для чтения удалённых ID в pushStoriesToAccountData.
     */
    @Volatile
    private var appContextRef: android.content.Context? = null

    /**
     * Сигнал об изменении списка историй: значение увеличивается
     * при каждом сохранении или отметке просмотра.
     */
    val changes = kotlinx.coroutines.flow.MutableStateFlow(0)
    /**
     * Each call produces a new value, so collectors always receive it. The number itself carries
     * no meaning beyond "changed".
     */
    fun notifyChanged() { changes.update { it + 1 } }

    /** Время жизни истории в ленте. */
    const val STORY_EXPIRATION_MS = 86_400_000L // 24 часа

    /** Все истории (включая протухшие). */
    fun allStories(context: android.content.Context): List<im.vector.app.features.home.stories.StoryItem> {
        // Includes expired and archived stories. Callers filter them out as needed.
        return loadAllStories(context)
    }

    /**
     * Порог очистки локального кэша: отдельный от STORY_EXPIRATION_MS.
     *   - STORY_EXPIRATION_MS (24 ч) — окно показа в ленте.
     *   - FOREIGN_STORY_KEEP_MS (48 ч) — окно хранения в кэше.
     */
    fun isExpiredForCleanup(story: im.vector.app.features.home.stories.StoryItem): Boolean {
        // Uses a 48 h threshold (2 × 86,400,000 = 172,800,000 ms). A story created 30 h ago is
        // already hidden from the feed by isStoryExpired but stays in the cache until it is 48 h
        // old.
        return System.currentTimeMillis() - story.createdAt >= FOREIGN_STORY_KEEP_MS
    }

    /**
     * Заменить историю с тем же id. Если такой истории нет — ничего не делаем.
     */
    fun updateStory(context: android.content.Context, story: im.vector.app.features.home.stories.StoryItem) {
        val all = loadAllStories(context).toMutableList()
        val idx = all.indexOfFirst { it.id == story.id }
        // An unknown ID is a no-op, with no write and no change signal.
        if (idx == -1) return
        all[idx] = story
        saveAllStories(context, all)
    }

    /**
     * Добавить зрителя к истории.
     * Защита от дублей: зритель с тем же непустым userId повторно не добавляется.
     */
    fun addViewer(context: android.content.Context, storyId: String, viewer: im.vector.app.features.home.stories.StoryViewerInfo) {
        val all = loadAllStories(context).toMutableList()
        val idx = all.indexOfFirst { it.id == storyId }
        if (idx == -1) return
        val story = all[idx]
        // Viewers with an empty userId never count as duplicates, so each call can add another
        // one.
        if (story.viewers.any { it.userId.isNotEmpty() && it.userId == viewer.userId }) return
        all[idx] = story.copy(viewers = story.viewers + viewer)
        saveAllStories(context, all)
    }

    /**
     * Сохранить реакцию конкретного зрителя на конкретную историю.
     * Других зрителей не трогаем и пользователя дважды не добавляем:
     * если запись уже есть, только обновляем её реакцию.
     */
    fun setViewerReaction(
        context: android.content.Context,
        storyId: String,
        viewer: im.vector.app.features.home.stories.StoryViewerInfo,
        emoji: String,
    ) {
        val all = loadAllStories(context).toMutableList()
        val idx = all.indexOfFirst { it.id == storyId }
        if (idx == -1) return
        val story = all[idx]
        // Matching is by userId alone. An empty viewer.userId matches the first stored viewer
        // whose userId is also empty.
        val index = story.viewers.indexOfFirst { it.userId == viewer.userId }
        val viewers = if (index >= 0) {
            story.viewers.toMutableList().also {
                it[index] = it[index].copy(reaction = emoji)
            }
        } else {
            story.viewers + viewer.copy(reaction = emoji)
        }
        all[idx] = story.copy(viewers = viewers)
        saveAllStories(context, all)
    }

    /** Удалить историю полностью (для владельца) + удалить медиа-файлы. */
    fun removeStory(context: android.content.Context, storyId: String, authorId: String) {
        val all = loadAllStories(context).toMutableList()
        // Both id and authorId must match, otherwise nothing is removed or deleted. Unlike
        // deleteStory, the ID is not recorded as deleted and nothing is pushed to Account Data.
        val removed = all.removeAll { it.id == storyId && it.authorId == authorId }
        if (removed) {
            saveAllStories(context, all)
            // Media lives at filesDir/stories/<id>.jpg or <id>.mp4. Both are deleted without
            // checking the media type, and File.delete returns false for a missing file instead of
            // throwing.
            val fileName = storyId + ".jpg"
            val storiesDir = java.io.File(context.filesDir, "stories")
            java.io.File(storiesDir, fileName).delete()
            java.io.File(storiesDir, storyId + ".mp4").delete()
        }
    }

    /** Удалить из кэша чужие истории старше FOREIGN_STORY_KEEP_MS вместе с их медиа-файлами. */
    fun pruneForeignStories(context: android.content.Context, myUserId: String) {
        val all = loadAllStories(context)
        // Свои истории никогда не удаляем; чужие — по isExpiredForCleanup.
        val pruned = all.filter { it.authorId == myUserId || !isExpiredForCleanup(it) }
        // Writes and notifies only when something was actually dropped.
        if (pruned.size != all.size) {
            saveAllStories(context, pruned)
            // Удаляем медиа-файлы ушедших историй.
            val removedIds = all.filter { it !in pruned }
            removedIds.forEach { story ->
                java.io.File(java.io.File(context.filesDir, "stories"), story.id + ".jpg").delete()
                java.io.File(java.io.File(context.filesDir, "stories"), story.id + ".mp4").delete()
            }
        }
    }

    private fun getPrefs(context: android.content.Context): android.content.SharedPreferences {
        return context.getSharedPreferences(PREFS_NAME, android.content.Context.MODE_PRIVATE)
    }

    private fun getViewedIds(context: android.content.Context): MutableSet<String> {
        // The set is copied because the instance returned by SharedPreferences must not be
        // modified in place.
        return getPrefs(context).getStringSet(KEY_VIEWED_IDS, emptySet())?.toMutableSet() ?: mutableSetOf()
    }

    /**
     * Проверяет, истекла ли история (> 24 часов) или находится в архиве.
     */
    fun isStoryExpired(story: StoryItem): Boolean {
        // A story exactly 24 h old already counts as expired because the check uses >=. Archived
        // stories count as expired at any age.
        val expired = System.currentTimeMillis() - story.createdAt >= STORY_EXPIRATION_MS
        return expired || story.isArchived
    }

    /**
     * Отметить историю как просмотренную текущим пользователем.
     * Если передан viewerName — добавить зрителя (с viewerId и viewerAvatarUrl) в список истории.
     */
    fun markStoryViewed(
        context: android.content.Context,
        storyId: String,
        viewerName: String? = null,
        viewerId: String? = null,
        viewerAvatarUrl: String? = null,
    ) {
        val viewed = getViewedIds(context)
        // add returns false for an already viewed ID, so repeat views neither rewrite prefs nor
        // notify.
        if (viewed.add(storyId)) {
            getPrefs(context).edit().putStringSet(KEY_VIEWED_IDS, viewed).apply()
            notifyChanged()
        }

        // Without a non-blank name only the viewed-ID set changes. The story's viewer list is left
        // as is.
        if (viewerName != null && viewerName.isNotBlank()) {
            val all = loadAllStories(context).toMutableList()
            val idx = all.indexOfFirst { it.id == storyId }
            if (idx != -1) {
                // optString never returns null, so a null viewerId never equals authorId. The
                // self-view check only applies when an id is passed.
                val story = all[idx]
                // Свою собственную историю не помечаем — зритель считается,
                // только если он не автор.
                if (story.authorId == viewerId) return
                // Защита от дублей: зритель уже записан по userId или имени.
                val alreadyViewed = story.viewers.any {
                    (viewerId != null && it.userId.isNotEmpty() && it.userId == viewerId) ||
                        ((viewerId.isNullOrEmpty() || it.userId.isEmpty()) && it.userName == viewerName)
                }
                // The duplicate check matches on userName only when either side has no userId.
                // Two users with distinct ids and the same display name count separately.
                if (alreadyViewed) return
                all[idx] = story.copy(
                    viewers = story.viewers + im.vector.app.features.home.stories.StoryViewerInfo(
                        userId = viewerId ?: "",
                        userName = viewerName,
                        viewedAt = System.currentTimeMillis(),
                        avatarUrl = viewerAvatarUrl,
                    )
                )
                saveAllStories(context, all)
            }
        }
    }

    /** Снимок локально удалённых ID; пусто, если контекст ещё не сохранён. */
    private fun getDeletedIdsSnapshot(): Set<String> = appContextRef?.let { getDeletedIds(it) } ?: emptySet()
    /**
     * The returned set may be the preferences' own instance. deleteStory copies it before changing
     * it.
     */
    private fun getDeletedIds(context: android.content.Context): Set<String> {
        return getPrefs(context).getStringSet(KEY_DELETED_IDS, emptySet()) ?: emptySet()
    }

    /**
     * Удалить историю.
     * Удаляем локально; если передана сессия — пушим новый снапшот в Account Data
     * и рассылаем удаление.
     */
    fun deleteStory(context: android.content.Context, storyId: String, session: Session? = null) {
        // Saved so that pushStoriesToAccountData, which takes no context, can read the deleted
        // IDs.
        appContextRef = context.applicationContext
        val all = loadAllStories(context).toMutableList()
        val removed = all.removeAll { it.id == storyId }

        if (removed) {
            // Запоминаем ID удалённой истории (храним последние 200).
            val deleted = getDeletedIds(context).toMutableSet()
            deleted.add(storyId)
            // The stored set of deleted IDs is capped at 200 entries.
            getPrefs(context).edit().putStringSet(KEY_DELETED_IDS, deleted.toList().takeLast(200).toSet()).apply()

            // The deleted ID is saved before the push, and appContextRef is set at the start of
            // deleteStory. Together these let getDeletedIdsSnapshot see the new ID.
            saveAllStories(context, all)

            // Отправляем новый снапшот в Account Data.
            if (session != null) {
                pushStoriesToAccountData(session, all)

                // Рассылаем удаление через Story-транспорт в фоне.
                CoroutineScope(Dispatchers.IO).launch {
                    // broadcast-delete — best-effort, ошибки игнорируем.
                    try {
                        // This coroutine is not tied to any lifecycle and its result is not
                        // awaited. Any failure is swallowed.
                        im.vector.app.features.home.stories.StoryTransport.broadcastDelete(session, storyId)
                    } catch (e: Throwable) { /* Transport — best-effort */ }
                }
            }
        }
    }

    /**
     * Архивировать историю (пометить isArchived=true).
     */
    fun archiveStory(context: android.content.Context, storyId: String) {
        val all = loadAllStories(context).toMutableList()
        val idx = all.indexOfFirst { it.id == storyId }
        if (idx != -1) {
            all[idx] = all[idx].copy(isArchived = true)
            saveAllStories(context, all)
            return
        }
    }
    /**
     * Добавить новую историю.
     * После сохранения локально — пушим новый снапшот в Account Data.
     */
    fun addStory(context: android.content.Context, story: StoryItem, session: Session? = null) {
        appContextRef = context.applicationContext
        val all = loadAllStories(context).toMutableList()
        // Не добавляем дубликаты по ID.
        val existingIdx = all.indexOfFirst { it.id == story.id }
        // An existing ID is replaced in its current position. A new story goes to the front.
        if (existingIdx != -1) {
            all[existingIdx] = story
        } else {
            all.add(0, story)
        }
        saveAllStories(context, all)

        if (session != null) {
            // This first push may carry no mxcUri yet. The second push runs after a successful
            // publish.
            pushStoriesToAccountData(session, all)

            // Публикуем историю через Story-транспорт в фоне.
            CoroutineScope(Dispatchers.IO).launch {
                val mxUri = im.vector.app.features.home.stories.StoryTransport.publish(
                    context = context,
                    session = session,
                    story = story,
                )
                // После успешной публикации пушим обновлённый снапшот.
                if (mxUri != null) {
                    // Reloads from storage instead of reusing `all`, so changes saved while
                    // publishing are included.
                    pushStoriesToAccountData(session, loadAllStories(context))
                }
            }
        }
    }

    /**
     * Получить все истории пользователя, новые первыми.
     */
    fun getArchivedStories(context: android.content.Context, userId: String): List<StoryItem> {
        val all = loadAllStories(context)
        // Returns every stored story by this author, including expired and ones not archived.
        return all.filter { it.authorId == userId }.sortedByDescending { it.createdAt }
    }

    /**
     * Синхронизация локальных историй с Matrix Account Data.
     *
     * Удаления из Account Data применяются только к своим историям.
     */
    fun syncWithAccountData(context: android.content.Context, session: Session): List<StoryItem> {
        appContextRef = context.applicationContext
        val local = loadAllStories(context).toMutableList()

        // Читаем текущее Account Data состояние.
        val accountData = session.accountDataService().getUserAccountDataEvent(ACCOUNT_DATA_STORIES_TYPE)

        // Применяем удаления из Account Data и локальные удаления.
        val serverRemovedIds = (accountData?.content?.get(KEY_REMOVED_IDS) as? List<*>)?.filterIsInstance<String>() ?: emptyList()
        val combinedRemoved = (serverRemovedIds + getDeletedIds(context)).toSet()
        if (combinedRemoved.isNotEmpty()) {
            // Removals apply only to the current user's stories. Other authors' stories with a
            // listed ID stay in the cache.
            val toRemove = local.filter { it.id in combinedRemoved && it.authorId == session.myUserId }
            if (toRemove.isNotEmpty()) {
                local.removeAll(toRemove.toSet())
                saveAllStories(context, local)
                // Media is deleted and broadcastDelete is called inline, once for each removed
                // story.
                toRemove.forEach { story ->
                    // Удаляем медиа-файл.
                    java.io.File(java.io.File(context.filesDir, "stories"), story.id + ".jpg").delete()
                    java.io.File(java.io.File(context.filesDir, "stories"), story.id + ".mp4").delete()
                    // Рассылаем удаление (best-effort).
                    try {
                        im.vector.app.features.home.stories.StoryTransport.broadcastDelete(session, story.id)
                    } catch (_: Throwable) { /* best-effort */ }
                }
            }
        }

        // Слияние снапшота.
        val serverPayload = accountData?.content?.get(KEY_STORIES_PAYLOAD) as? String
        // A missing or blank payload with local stories triggers a push. The push then keeps only
        // the current user's stories.
        if (serverPayload != null && serverPayload.isNotBlank()) {
            val remoteStories = parseStoriesFromJson(serverPayload)
            var merged = false
            remoteStories.forEach { rs ->
                // Пропускаем удалённые.
                if (rs.id in combinedRemoved) return@forEach
                val existingIdx = local.indexOfFirst { it.id == rs.id }
                if (existingIdx == -1) {
                    // New remote stories are appended at the end, unsorted. Callers sort when they
                    // need an order.
                    local.add(rs)
                    merged = true
                } else {
                    val cur = local[existingIdx]
                    // Заменяем существующую запись, только если удалённая версия новее.
                    val looksUpdated = rs.viewers.size > cur.viewers.size ||
                        rs.createdAt > cur.createdAt ||
                        (rs.mxcUri != null && cur.mxcUri == null)
                    // Remote replaces local only if it has more viewers, a later createdAt, or
                    // gained an mxcUri. With 3 local viewers and 3 remote viewers, the local copy
                    // is kept even if a reaction differs.
                    if (looksUpdated) {
                        local[existingIdx] = rs
                        merged = true
                    }
                }
            }
            // Сохраняем, если что-то добавили или обновили.
            if (merged) saveAllStories(context, local)
        } else if (local.isNotEmpty()) {
            // Snapshot в account data пуст — отправляем локальные истории.
            pushStoriesToAccountData(session, local)
        }

        // Returns the merged list including expired and archived stories.
        return local
    }

    /** Отправить свои истории в Matrix Account Data. */
    fun pushStoriesToAccountData(session: Session, list: List<StoryItem>) {
        // Снимок удалённых ID берём до запуска корутины.
        val deletedSnapshot = getDeletedIdsSnapshot()
        // The deleted-ID snapshot was taken on the caller's thread before this launch. A deletion
        // recorded just before the call is therefore included.
        CoroutineScope(Dispatchers.IO).launch {
            // push — best-effort, ошибки игнорируем.
            try {
            // В Account Data сохраняем только свои истории.
            val mine = list.filter { it.authorId == session.myUserId }
            val payload = serializeStoriesToJson(mine)
            val accountData = session.accountDataService().getUserAccountDataEvent(ACCOUNT_DATA_STORIES_TYPE)
            val serverRemovedIds = (accountData?.content?.get(KEY_REMOVED_IDS) as? List<*>)?.filterIsInstance<String>() ?: emptyList()
            // Local IDs come after server IDs, so when the merged list exceeds 200 entries the
            // earliest server entries are dropped first.
            val mergedRemovedIds = (serverRemovedIds + deletedSnapshot)
                .distinct()
                .takeLast(200)
            val content = mutableMapOf<String, Any>(KEY_STORIES_PAYLOAD to payload)
            // The removed_ids key is left out rather than written as an empty list.
            if (mergedRemovedIds.isNotEmpty()) {
                content[KEY_REMOVED_IDS] = mergedRemovedIds
            }
            // The whole event content is replaced, so keys other than the two written here do not
            // survive.
            session.accountDataService().updateUserAccountData(ACCOUNT_DATA_STORIES_TYPE, content)
            } catch (_: Throwable) { /* best-effort */ }
        }
    }

    /**
     * Получить активные истории конкретного пользователя (не истёкшие, не архивные).
     */
    fun getActiveStoriesForUser(context: android.content.Context, userId: String): List<StoryItem> {
        // A blank userId returns nothing instead of matching stories whose authorId is empty.
        if (userId.isBlank()) return emptyList()
        val viewed = getViewedIds(context)
        return loadAllStories(context)
            .filter { it.authorId == userId && !isStoryExpired(it) }
            .map { story ->
                if (story.id in viewed) story.copy(isViewed = true) else story
            }
    }

    /**
     * Получить список историй, сгруппированных по авторам.
     * Текущий пользователь — первым. Остальные — по непросмотренности и дате.
     * @param allowedUserIds — если передан (не null), показываем только эти userIds.
     */
    fun getUserStoryGroups(
        context: android.content.Context,
        currentUserId: String,
        currentUserName: String,
        currentUserAvatarUrl: String?,
        allowedUserIds: Set<String>? = null,
    ): List<UserStoryGroup> {
        val viewed = getViewedIds(context)
        // The separate viewed-ID set can only turn isViewed on, never off.
        val allStories = loadAllStories(context)
            .map { story ->
                if (story.id in viewed) story.copy(isViewed = true) else story
            }
            .filter { !isStoryExpired(it) } // ← Убираем истёкшие

        // Своя группа есть всегда, даже без историй
        val myStories = allStories.filter { it.authorId == currentUserId }
        val myGroup = UserStoryGroup(
            authorId = currentUserId,
            authorName = "Ваша история",
            authorAvatarUrl = currentUserAvatarUrl,
            stories = myStories,
            isMine = true,
        )

        // Истории других пользователей (фильтруем по allowedUserIds)
        val othersFiltered = allStories
            .filter { it.authorId != currentUserId && (allowedUserIds == null || it.authorId in allowedUserIds) }
        val othersByUser = othersFiltered.groupBy { it.authorId }
            .map { (authorId, stories) ->
                val sorted = stories.sortedBy { it.createdAt }
                // After the ascending sort the last story is the newest, and the group takes its
                // name and avatar. groupBy never yields an empty list, so last() is safe to call
                // here.
                val latest = sorted.last()
                UserStoryGroup(
                    authorId = authorId,
                    authorName = latest.authorName,
                    authorAvatarUrl = latest.authorAvatarUrl,
                    stories = sorted,
                    isMine = false,
                )
            }
            // Сначала группы с непросмотренными, затем более свежие.
            .sortedWith(
                compareByDescending<UserStoryGroup> { it.hasUnviewed }
                    .thenByDescending { it.latestTimestamp }
            )

        // Своя группа всегда первая в ленте.
        return listOf(myGroup.copy(
                stories = myStories.sortedBy { it.createdAt },
            )) + othersByUser
    }

    internal fun loadAllStories(context: android.content.Context): List<StoryItem> {
        val jsonStr = getPrefs(context).getString(KEY_STORIES_JSON, null)
        // A missing or empty value gives an empty list without parsing.
        if (jsonStr.isNullOrEmpty()) return emptyList()
        return parseStoriesFromJson(jsonStr)
    }

    private fun saveAllStories(context: android.content.Context, stories: List<StoryItem>) {
        val json = serializeStoriesToJson(stories)
        // apply() writes to disk asynchronously, but the next getString already sees the new
        // value.
        getPrefs(context).edit().putString(KEY_STORIES_JSON, json).apply()
        notifyChanged()
    }

    // ── JSON сериализация ────────────────────────────
    fun parseStoriesFromJson(jsonStr: String): List<StoryItem> {
        // Any parse error discards the whole list, not just the malformed entry.
        return try {
            val arr = JSONArray(jsonStr)
            val list = mutableListOf<StoryItem>()
            for (i in 0 until arr.length()) {
                val obj = arr.getJSONObject(i)
                val id = obj.optString("id")
                val authorId = obj.optString("authorId")
                
                // Entries with these IDs or author IDs are dropped on every parse, so the next
                // save removes them from storage.
                if (id.startsWith("story_sample_person") || id.startsWith("story_unitalk") ||
                    authorId == "user_sample_person" || authorId == "user_unitalk_team") {
                    continue // Пропускаем мок-истории при парсинге
                }
                
                val viewersArr = obj.optJSONArray("viewers")
                val viewers = mutableListOf<im.vector.app.features.home.stories.StoryViewerInfo>()
                if (viewersArr != null) {
                    for (j in 0 until viewersArr.length()) {
                        // A plain string entry becomes a viewer with an empty userId and the
                        // current time as viewedAt.
                        val raw = viewersArr.opt(j)
                        if (raw is JSONObject) {
                            viewers.add(
                                im.vector.app.features.home.stories.StoryViewerInfo(
                                    userId = raw.optString("userId"),
                                    userName = raw.optString("userName"),
                                    viewedAt = raw.optLong("viewedAt", System.currentTimeMillis()),
                                    avatarUrl = raw.optString("avatarUrl").takeIf { it.isNotEmpty() },
                                    reaction = raw.optString("reaction").takeIf { it.isNotEmpty() },
                                )
                            )
                        } else if (raw is String) {
                            // Старый формат: просто имя зрителя
                            viewers.add(
                                im.vector.app.features.home.stories.StoryViewerInfo(userId = "", userName = raw, viewedAt = System.currentTimeMillis())
                            )
                        }
                    }
                }
                list.add(
                    StoryItem(
                        id = id,
                        authorId = authorId,
                        authorName = obj.optString("authorName"),
                        authorAvatarUrl = obj.optString("authorAvatarUrl").takeIf { it.isNotEmpty() },
                        mediaType = try {
                            // An unknown or missing mediaType name falls back to TEXT_GRADIENT.
                            StoryMediaType.valueOf(obj.optString("mediaType"))
                        } catch (e: Throwable) {
                            StoryMediaType.TEXT_GRADIENT
                        },
                        mediaUri = obj.optString("mediaUri").takeIf { it.isNotEmpty() },
                        text = obj.optString("text").takeIf { it.isNotEmpty() },
                        gradientIndex = obj.optInt("gradientIndex", 0),
                        createdAt = obj.optLong("createdAt", System.currentTimeMillis()),
                        isViewed = obj.optBoolean("isViewed", false),
                        caption = obj.optString("caption").takeIf { it.isNotEmpty() },
                        durationMs = obj.optLong("durationMs", 5000L),
                        viewers = viewers,
                        isArchived = obj.optBoolean("isArchived", false),
                        mxcUri = obj.optString("mxcUri").takeIf { it.isNotEmpty() },
                    )
                )
            }
            list
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun serializeStoriesToJson(stories: List<StoryItem>): String {
        val arr = JSONArray()
        stories.forEach { story ->
            val obj = JSONObject()
            obj.put("id", story.id)
            obj.put("authorId", story.authorId)
            obj.put("authorName", story.authorName)
            // Null fields are written as "", and the parser maps "" back to null. A genuinely
            // empty string therefore reads back as null.
            obj.put("authorAvatarUrl", story.authorAvatarUrl ?: "")
            obj.put("mediaType", story.mediaType.name)
            obj.put("mediaUri", story.mediaUri ?: "")
            obj.put("text", story.text ?: "")
            obj.put("gradientIndex", story.gradientIndex)
            obj.put("createdAt", story.createdAt)
            obj.put("isViewed", story.isViewed)
            obj.put("caption", story.caption ?: "")
            obj.put("durationMs", story.durationMs)
            val viewersArr = JSONArray()
            story.viewers.forEach { v ->
                val vObj = JSONObject()
                vObj.put("userId", v.userId)
                vObj.put("userName", v.userName)
                vObj.put("viewedAt", v.viewedAt)
                vObj.put("avatarUrl", v.avatarUrl ?: "")
                vObj.put("reaction", v.reaction ?: "")
                viewersArr.put(vObj)
            }
            obj.put("viewers", viewersArr)
            obj.put("isArchived", story.isArchived)
            obj.put("mxcUri", story.mxcUri ?: "")
            arr.put(obj)
        }
        return arr.toString()
    }
}
