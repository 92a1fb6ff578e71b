/*
 * Adds a null-to-zero Long helper used by the time check in getAllCalls, and a suspend pass that
 * replaces raw user IDs in history entries with readable names and fills missing avatars.
 */
@file:JvmName("CallHistoryStoreKt")

package im.vector.app.features.call.history

import im.vector.app.features.unitalk.UniTalkUsernameService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.getUser

internal fun Long?.orZero(): Long = this ?: 0L

/** Запись показывает необработанный идентификатор вместо имени. */
private fun CallHistoryEntry.showsRawId(): Boolean =
    userDisplayName.isBlank()
        || userDisplayName == userId
        || userDisplayName.startsWith("@") && userDisplayName.contains(":")

/** Заменяет сырые ID в записях истории на имена контактов и аватары. */
suspend fun CallHistoryStore.resolveNames(
    session: Session,
    calls: List<CallHistoryEntry>,
): List<CallHistoryEntry> {
    // The cache lives for one call, so several entries for the same contact trigger only one
    // lookup chain.
    val cache = HashMap<String, Triple<String, String?, Boolean>>()
    // Entries with a real name and an avatar are returned unchanged.
    return calls.map { call ->
        if (!call.showsRawId() && call.userAvatarUrl != null) return@map call
        val (displayName, avatarUrl, nameResolved) = cache.getOrPut(call.userId) {
            val user = session.getUser(call.userId)
            var name = user?.displayName?.takeIf { it.isNotBlank() && it != call.userId }
            var avatar = user?.avatarUrl
            if (name == null) {
                // A failing profile lookup is treated as no result.
                val profile = runCatching { session.profileService().getProfileAsUser(call.userId) }.getOrNull()
                name = profile?.displayName?.takeIf { it.isNotBlank() && it != call.userId }
                if (avatar == null) avatar = profile?.avatarUrl
            }
            if (name == null) {
                val room = session.roomService().getRoomSummary(call.roomId)
                // Room names starting with "@" are rejected just like raw IDs.
                name = room?.displayName?.takeIf { it.isNotBlank() && !it.startsWith("@") }
            }
            if (name == null) {
                // Спрашиваем @username собеседника у UniTalk.
                name = UniTalkUsernameService.getProfile(session, call.userId)?.username?.let { "@$it" }
            }
            // The flag records whether any source gave a name; without one the entry keeps its
            // original name, while a found avatar still fills an empty one.
            Triple(name ?: call.userDisplayName, avatar, name != null)
        }
        call.copy(
            userDisplayName = if (nameResolved) displayName else call.userDisplayName,
            userAvatarUrl = call.userAvatarUrl ?: avatarUrl,
        )
    }
}
