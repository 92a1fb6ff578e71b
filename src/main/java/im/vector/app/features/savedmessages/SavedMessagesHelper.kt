/*
 * Finds the user's personal notes room, creating it if none exists, and returns its id after
 * tagging it as a favourite. `resolveOrCreateRoomId` is the only entry point: it takes the active
 * session, searches joined rooms in two passes, and creates a private-chat room only when neither
 * pass matches. It then adds the favourite tag to the room. A single mutex in this singleton makes
 * concurrent callers run the lookup and creation one at a time. With no active session the call
 * throws `IllegalStateException`.
 */
package im.vector.app.features.savedmessages

import im.vector.app.core.di.ActiveSessionHolder
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.gallarel.android.sdk.api.query.QueryStringValue
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.RoomSortOrder
import org.gallarel.android.sdk.api.session.room.roomSummaryQueryParams
import org.gallarel.android.sdk.api.session.room.model.Membership
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomPreset
import org.gallarel.android.sdk.api.session.room.model.tag.RoomTag
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SavedMessagesHelper @Inject constructor(
        private val activeSessionHolder: ActiveSessionHolder,
) {
    /**
     * Held for the whole lookup-create-tag sequence so overlapping calls cannot each miss the
     * lookup and create their own room.
     */
    private val resolveMutex = Mutex()

    suspend fun resolveOrCreateRoomId(): String {
        resolveMutex.withLock {
            val session = activeSessionHolder.getSafeActiveSession()
                    ?: throw IllegalStateException("No active session for saved messages")

            val existing = findSavedMessagesRoom(session)
            // A new room is created only when both search passes return null.
            val roomId = existing?.roomId ?: createSavedMessagesRoom(session)
            // Runs on every call, so an existing room that lost the tag gets it back. If `getRoom`
            // returns null, tagging is silently skipped and the id is still returned.
            tagAsFavorite(session, roomId)

            return roomId
        }
    }

    private fun findSavedMessagesRoom(session: Session): RoomSummary? {
        // First pass filters by display name with case-normalized equality, taking the first
        // own-only room in priority-and-activity order.
        fun findByDisplayNameFilter(session: Session): RoomSummary? {
            return session.roomService()
                    .getRoomSummaries(
                            roomSummaryQueryParams {
                                memberships = listOf(Membership.JOIN)
                                displayName = QueryStringValue.Equals(SAVED_MESSAGES_NAME, QueryStringValue.Case.NORMALIZED)
                            },
                            sortOrder = RoomSortOrder.PRIORITY_AND_ACTIVITY,
                    )
                    .firstOrNull { isOwnOnlyRoom(it) }
        }

        // Запасной вариант: ищем среди всех активных комнат по отображаемому имени или имени
        return findByDisplayNameFilter(session) ?: session.roomService()
                .getRoomSummaries(
                        roomSummaryQueryParams { memberships = listOf(Membership.JOIN) },
                        sortOrder = RoomSortOrder.PRIORITY_AND_ACTIVITY,
                )
                .firstOrNull { (it.displayName == SAVED_MESSAGES_NAME || it.name == SAVED_MESSAGES_NAME) && isOwnOnlyRoom(it) }
    }

    /**
     * A room counts only if the user has joined, it has exactly one joined member, and no pending
     * invites; a null invite count is read as zero.
     */
    private fun isOwnOnlyRoom(summary: RoomSummary): Boolean {
        return summary.membership == Membership.JOIN &&
                summary.joinedMembersCount == 1 &&
                (summary.invitedMembersCount ?: 0) == 0
    }

    private suspend fun createSavedMessagesRoom(session: Session): String {
        val createParams = CreateRoomParams().apply {
            name = SAVED_MESSAGES_NAME
            topic = SAVED_MESSAGES_TOPIC
            preset = CreateRoomPreset.PRESET_PRIVATE_CHAT
        }
        return session.roomService().createRoom(createParams)
    }

    private suspend fun tagAsFavorite(session: Session, roomId: String) {
        session.roomService()
                .getRoom(roomId)
                ?.tagsService()
                ?.addTag(RoomTag.ROOM_TAG_FAVOURITE, SAVED_MESSAGES_ORDER)
    }

    companion object {
        /**
         * Public, and used both for matching in the lookup and as the name of a newly created
         * room.
         */
        const val SAVED_MESSAGES_NAME = "Избранное"
        private const val SAVED_MESSAGES_TOPIC =
                "Личные заметки, файлы и пересланные сообщения UniTalk"
        private const val SAVED_MESSAGES_ORDER = -1000.0
    }
}
