package im.vector.app.features.home.room.detail.timeline.helper

import org.gallarel.android.sdk.api.session.room.timeline.TimelineSettings
import javax.inject.Inject

/**
 * Settings of the room screen's timelines: a room's main timeline, or one thread's.
 */
class TimelineSettingsFactory @Inject constructor() {

    fun create(rootThreadEventId: String?): TimelineSettings {
        return TimelineSettings(
                initialSize = INITIAL_SIZE,
                buildReadReceipts = true,
                rootThreadEventId = rootThreadEventId,
        )
    }

    private companion object {
        const val INITIAL_SIZE = 30
    }
}
