package im.vector.app.features.support

import dagger.Lazy
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.createdirect.DirectRoomHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomSortOrder
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.localecho.RoomLocalEcho

/**
 * Resolves the conversation with the support user, creating a direct room if none exists,
 * and removes duplicate local rooms with that user.
 */
@Singleton
class SupportRoomHelper @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
        private val directRoomHelper: Lazy<DirectRoomHelper>
) {

    /**
     * Pairs two ids for one support room: sendRoomId favours the id that was found or created,
     * while navigationRoomId favours its replacement id when it has one.
     */
    data class ResolvedSupportRoom(
            val sendRoomId: String,
            val navigationRoomId: String
    )

    /**
     * Serialises whole resolutions so concurrent callers run the lookups and the creation one
     * after another.
     */
    private val resolveMutex = Mutex()

    /**
     * Runs the full resolution and keeps only the id used for navigation.
     */
    suspend fun resolveOrCreateRoomId(supportUserId: String?): String {
        return resolveOrCreateRoom(supportUserId).navigationRoomId
    }

    suspend fun resolveOrCreateRoom(supportUserId: String?): ResolvedSupportRoom {
        // The early returns inside the also blocks leave the whole function, and withLock still
        // releases the mutex on the way out.
        return resolveMutex.withLock {
            // Without a session, error throws IllegalStateException before any lookup.
            val session = activeSessionHolder.getSafeActiveSession() ?: error("No active session for support room")

            // The lookups run in a fixed order: the service's existing direct room, then active
            // non-local rooms, then local rooms, and only then creation. Each path removes local
            // duplicates other than the chosen room.
            session.roomService()
                    .getExistingDirectRoomWithUser(supportUserId)
                    ?.also { roomId ->
                        cleanupDuplicateLocalRooms(session, supportUserId, keepRoomId = roomId)
                        return resolveRoomTarget(session, roomId)
                    }

            findSupportRoomId(session, supportUserId, includeLocalRooms = false)?.also { roomId ->
                cleanupDuplicateLocalRooms(session, supportUserId, keepRoomId = roomId)
                return resolveRoomTarget(session, roomId)
            }

            findSupportRoomId(session, supportUserId, includeLocalRooms = true)?.also { roomId ->
                cleanupDuplicateLocalRooms(session, supportUserId, keepRoomId = roomId)
                return resolveRoomTarget(session, roomId)
            }

            // This is reached only when no lookup matched, so ensureDMExists supplies the id.
            return directRoomHelper.get()
                    .ensureDMExists(supportUserId)
                    .also { roomId -> cleanupDuplicateLocalRooms(session, supportUserId, keepRoomId = roomId) }
                    .let { roomId -> resolveRoomTarget(session, roomId) }
        }
    }

    /**
     * Example: a local id with replacement "!abc", where both rooms exist, gives sendRoomId as the
     * local id and navigationRoomId as "!abc".
     */
    private fun resolveRoomTarget(session: Session, roomId: String): ResolvedSupportRoom {
        val normalizedRoomId = normalizeRoomId(session, roomId)
        return ResolvedSupportRoom(
                sendRoomId = selectAvailableRoomId(session, preferredRoomId = roomId, fallbackRoomId = normalizedRoomId),
                navigationRoomId = selectAvailableRoomId(session, preferredRoomId = normalizedRoomId, fallbackRoomId = roomId)
        )
    }

    /**
     * Falls back only when the preferred room is missing and the two ids differ. If neither room
     * exists, the preferred id is still returned.
     */
    private fun selectAvailableRoomId(
            session: Session,
            preferredRoomId: String,
            fallbackRoomId: String
    ): String {
        return when {
            session.roomService().getRoom(preferredRoomId) != null -> preferredRoomId
            // When both ids are equal, a second lookup of the same room is skipped.
            preferredRoomId == fallbackRoomId -> preferredRoomId
            session.roomService().getRoom(fallbackRoomId) != null -> fallbackRoomId
            else -> preferredRoomId
        }
    }

    private fun findSupportRoomId(
            session: Session,
            supportUserId: String?,
            includeLocalRooms: Boolean
    ): String? {
        // Both passes keep only active memberships. The local pass also narrows to ids containing
        // "!local.".
        val params = roomSummaryQueryParams {
            memberships = Membership.activeMemberships()
            if (includeLocalRooms) {
                roomId = QueryStringValue.Contains("!local.")
            }
        }

        // Summaries are ordered by activity, so the most active matching room wins.
        return session.roomService()
                .getRoomSummaries(params, RoomSortOrder.ACTIVITY)
                .firstOrNull { roomSummary ->
                    (includeLocalRooms || !RoomLocalEcho.isLocalEchoId(roomSummary.roomId)) &&
                            isSupportConversationWith(roomSummary, supportUserId)
                }
                ?.roomId
    }

    /**
     * Deletes every other local support room, so only keepRoomId is left.
     */
    private suspend fun cleanupDuplicateLocalRooms(
            session: Session,
            supportUserId: String?,
            keepRoomId: String
    ) {
        val params = roomSummaryQueryParams {
            roomId = QueryStringValue.Contains("!local.")
            memberships = Membership.activeMemberships()
        }

        // distinct stops the same room from being deleted twice, and the kept id is removed from
        // the list before any deletion.
        val duplicateLocalRoomIds = session.roomService()
                .getRoomSummaries(params, RoomSortOrder.ACTIVITY)
                .asSequence()
                .filter { roomSummary -> isSupportConversationWith(roomSummary, supportUserId) }
                .map { roomSummary -> roomSummary.roomId }
                .distinct()
                .filterNot { roomId -> roomId == keepRoomId }
                .toList()

        duplicateLocalRoomIds.forEach { roomId ->
            runCatching {
                session.roomService().deleteLocalRoom(roomId)
            }
                    .onFailure {
                        // Retain the stale local room instead of breaking the support flow entirely.
                    }
        }
    }

    private fun normalizeRoomId(
            session: Session,
            roomId: String
    ): String {
        // Non-local ids pass through unchanged.
        if (!RoomLocalEcho.isLocalEchoId(roomId)) {
            return roomId
        }

        // A local id maps to its replacementRoomId when the room and that id exist, and otherwise
        // stays as it is.
        return session.roomService()
                .getRoom(roomId)
                ?.localRoomSummary()
                ?.replacementRoomId
                ?: roomId
    }

    /**
     * A room matches when its directUserId is the support user, or when the user is a member and
     * the room is direct or small.
     */
    private fun isSupportConversationWith(
            roomSummary: RoomSummary,
            supportUserId: String?
    ): Boolean {
        if (roomSummary.directUserId == supportUserId) {
            return true
        }

        if (supportUserId !in roomSummary.otherMemberIds) {
            return false
        }

        // A missing count counts as zero. Example: 2 joined and null invited gives 2, which
        // matches. 2 joined and 1 invited gives 3, which matches only if isDirect.
        val membersCount = (roomSummary.joinedMembersCount ?: 0) + (roomSummary.invitedMembersCount ?: 0)

        return roomSummary.isDirect || membersCount <= 2
    }
}
