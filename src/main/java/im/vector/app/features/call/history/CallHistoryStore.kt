/*
 * Keeps a per-device call log as one JSON array string in private SharedPreferences and merges it
 * with calls inferred from Matrix direct rooms for display. recordCall reads the stored list
 * through getSavedCalls, puts the new entry first and rewrites the whole array. getAllCalls only
 * reads: saved calls come first, then one entry per joined direct room whose latest previewable
 * event looks like a call, unless a saved entry already covers it, all sorted by timestamp.
 */
package im.vector.app.features.call.history

import android.content.Context
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getUser
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import java.util.Locale

/**
 * Простое хранилище истории звонков в SharedPreferences (JSON).
 */
object CallHistoryStore {

    /**
     * recordCall and getSavedCalls must use the same file name and key, or saved history stops
     * being found.
     */
    private const val PREFS_NAME = "unitalk_call_history_prefs"
    private const val KEY_HISTORY = "history_entries"

    /**
     * Both methods lock the same object monitor, and the lock is reentrant, so the nested
     * getSavedCalls call does not block and the read-modify-write happens under one lock.
     */
    @Synchronized
    @Throws(JSONException::class)
    fun recordCall(
            context: Context,
            callId: String,
            roomId: String,
            userId: String,
            userDisplayName: String,
            userAvatarUrl: String?,
            isVideo: Boolean,
            isIncoming: Boolean,
            isMissed: Boolean,
            durationSeconds: Long = 0L,
            timestamp: Long = System.currentTimeMillis()
    ) {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val calls = getSavedCalls(context).toMutableList()

        // Recording the same callId again replaces the earlier entry instead of adding a
        // duplicate.
        calls.removeAll { it.callId == callId }

        val newEntry = CallHistoryEntry(
                callId = callId,
                roomId = roomId,
                userId = userId,
                userDisplayName = userDisplayName,
                userAvatarUrl = userAvatarUrl,
                timestamp = timestamp,
                isVideo = isVideo,
                isIncoming = isIncoming,
                isMissed = isMissed,
                durationSeconds = durationSeconds
        )

        // Index 0 keeps the list in most-recently-recorded-first order, so the cap below drops the
        // entries recorded longest ago.
        calls.add(0, newEntry)

        val jsonArray = JSONArray()
        // Only 100 entries are written; with 100 stored, one more recording drops the
        // oldest-recorded one.
        val limitedCalls = calls.take(100)
        for (call in limitedCalls) {
            val jsonObj = JSONObject()
            jsonObj.put("callId", call.callId)
            jsonObj.put("roomId", call.roomId)
            jsonObj.put("userId", call.userId)
            jsonObj.put("userDisplayName", call.userDisplayName)
            // A null avatar is stored as an empty string, which getSavedCalls turns back into
            // null.
            jsonObj.put("userAvatarUrl", call.userAvatarUrl ?: "")
            jsonObj.put("timestamp", call.timestamp)
            jsonObj.put("isVideo", call.isVideo)
            jsonObj.put("isIncoming", call.isIncoming)
            jsonObj.put("isMissed", call.isMissed)
            jsonObj.put("durationSeconds", call.durationSeconds)
            jsonArray.put(jsonObj)
        }

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following read already sees the new list.
        prefs.edit()
                .putString(KEY_HISTORY, jsonArray.toString())
                .apply()
    }

    @Synchronized
    fun getSavedCalls(context: Context): List<CallHistoryEntry> {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val jsonString = prefs.getString(KEY_HISTORY, null) ?: return emptyList()

        val entries = mutableListOf<CallHistoryEntry>()
        try {
            val jsonArray = JSONArray(jsonString)
            for (i in 0 until jsonArray.length()) {
                val obj = jsonArray.getJSONObject(i)
                // Missing fields fall back to empty string, 0 or false instead of failing.
                entries.add(
                        CallHistoryEntry(
                                callId = obj.optString("callId", ""),
                                roomId = obj.optString("roomId", ""),
                                userId = obj.optString("userId", ""),
                                userDisplayName = obj.optString("userDisplayName", ""),
                                userAvatarUrl = obj.optString("userAvatarUrl", "").takeIf { str -> str.isNotEmpty() },
                                timestamp = obj.optLong("timestamp", 0L),
                                isVideo = obj.optBoolean("isVideo", false),
                                isIncoming = obj.optBoolean("isIncoming", false),
                                isMissed = obj.optBoolean("isMissed", false),
                                durationSeconds = obj.optLong("durationSeconds", 0L)
                        )
                )
            }
        } catch (e: Exception) { /* Ошибка парсинга */ }

        // If parsing throws partway, entries read before the failing element are still returned; a
        // string that is not a JSON array gives an empty list.
        return entries
    }

    /**
     * Собирает историю для UI: сохранённые звонки плюс звонки, найденные
     * по последнему событию диалоговых комнат Matrix. Никакой подписки
     * на события — список собирается разово.
     */
    fun getAllCalls(context: Context, session: Session?): List<CallHistoryEntry> {
        // Сохранённые звонки — первичный источник.
        val unitalkCalls = getSavedCalls(context).toMutableList()
        
        // Если сессии Matrix нет, возвращаем только сохранённые звонки
        if (session == null) return unitalkCalls
        
        // Звонки в диалоговых комнатах Matrix.
        val directRooms = session.roomService().getRoomSummaries(
                roomSummaryQueryParams {
                    memberships = listOf(Membership.JOIN)
                }
        ).filter { it.isDirect }

        val newMatrixCalls = mutableListOf<CallHistoryEntry>()

        for (room in directRooms) {
            // Rooms without a directUserId are skipped, since each entry needs the other party's
            // ID.
            val otherUserId = room.directUserId ?: continue
            val user = session.getUser(otherUserId)
            
            // The name falls back from the user's display name to the room name to the raw user
            // ID, skipping blank values.
            val displayName = user?.displayName?.takeIf { it.isNotBlank() } 
                ?: room.displayName.takeIf { it.isNotBlank() } 
                ?: otherUserId

            val previewableEvent = room.latestPreviewableEvent
            val type = previewableEvent?.root?.clearType
            // Lowercasing with Locale.ROOT makes the word checks below case-insensitive regardless
            // of device locale.
            val clearContent = previewableEvent?.root?.content.toString().lowercase(Locale.ROOT)

            // Обнаруживаем звонки напрямую по типу ИЛИ по тексту
            val isCall = type == "m.call.invite" || 
                         type == "m.call.hangup" || 
                         type == "m.call.reject" ||
                         clearContent.contains("звонок") ||
                         clearContent.contains("вызов")

            // Only the latest previewable event of each room is inspected, so a room yields at
            // most one entry even if it holds several calls.
            if (isCall && previewableEvent != null) {
                val originServerTs = previewableEvent.root.originServerTs ?: System.currentTimeMillis()
                // This ID is built from room and event IDs; de-duplication below compares room and
                // time, not this ID.
                val callId = "room_${room.roomId}_${previewableEvent.eventId}"
                
                // Не дублируем те, что уже есть в сохранённой истории
                val alreadyExists = unitalkCalls.any { 
                    // A saved entry in the same room within 30 seconds counts as the same call:
                    // saved at 1,000,000 ms and event at 1,020,000 ms differ by 20,000 ms, so no
                    // Matrix entry is added.
                    it.roomId == room.roomId && 
                    Math.abs(it.timestamp - previewableEvent.root.originServerTs.orZero()) < 30000L // в пределах 30 сек
                }
                
                if (!alreadyExists) {
                    // An event sent by anyone other than the current user is treated as incoming.
                    val isIncoming = previewableEvent.root.senderId != session.myUserId
                    // Missed and video flags come only from words in the content text, so they
                    // depend on that text's language.
                    val isMissed = clearContent.contains("нет ответа") || clearContent.contains("пропущен")
                    val isVideo = clearContent.contains("видео") 
                    
                    newMatrixCalls.add(
                            CallHistoryEntry(
                                    callId = callId,
                                    roomId = room.roomId,
                                    userId = otherUserId,
                                    userDisplayName = displayName,
                                    userAvatarUrl = user?.avatarUrl ?: room.avatarUrl,
                                    timestamp = originServerTs,
                                    isVideo = isVideo,
                                    isIncoming = isIncoming,
                                    isMissed = isMissed,
                                    durationSeconds = 0L
                            )
                    )
                }
            }
        }

        val finalCalls = mutableListOf<CallHistoryEntry>()
        finalCalls.addAll(unitalkCalls)
        finalCalls.addAll(newMatrixCalls)
        
        // Saved and Matrix entries are interleaved by timestamp, newest first; nothing is written
        // back to preferences.
        return finalCalls.sortedByDescending { it.timestamp }
    }
}
