/*
 * Looks up the room's summary in the active session and returns that summary's latest previewable
 * event. Null comes back when no session is active, when the session has no summary for roomId, or
 * when the summary holds no such event.
 */
package im.vector.app.features.home.room.list.usecase

import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.voicebroadcast.usecase.GetRoomLiveVoiceBroadcastsUseCase
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.room.timeline.TimelineEvent

/**
 * Gives the event that the room list shows as a room's last message.
 */
class GetLatestPreviewableEventUseCase @Inject constructor(
        private val sessionHolder: ActiveSessionHolder,
        private val getRoomLiveVoiceBroadcastsUseCase: GetRoomLiveVoiceBroadcastsUseCase,
        private val vectorPreferences: VectorPreferences,
) {

    fun execute(roomId: String): TimelineEvent? {
        // Returns null rather than throwing when no session is active, for example after sign-out.
        val session = sessionHolder.getSafeActiveSession() ?: return null
        return session.roomService().getRoomSummary(roomId)?.latestPreviewableEvent
    }
}
