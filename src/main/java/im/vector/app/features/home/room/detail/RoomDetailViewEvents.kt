package im.vector.app.features.home.room.detail

import im.vector.app.core.platform.VectorViewEvents
import org.gallarel.android.sdk.api.session.widgets.model.Widget

/**
 * One-time events the room screen's view model sends to the timeline.
 */
sealed class RoomDetailViewEvents : VectorViewEvents {
    /** No sticker picker can be opened: the user has to enable an integration manager. */
    object DisplayPromptForIntegrationManager : RoomDetailViewEvents()

    /** Scrolls the timeline to [eventId], highlighting it when [highlight] is true. */
    data class NavigateToEvent(val eventId: String, val highlight: Boolean) : RoomDetailViewEvents()

    /** Opens the given sticker picker widget. */
    data class OpenStickerPicker(val widget: Widget) : RoomDetailViewEvents()

    /** Opens the location preview on the place [geoUri] that [userId] sent. */
    data class ShowLocation(val geoUri: String, val userId: String) : RoomDetailViewEvents()

    /** Opens the live map of the room [roomId]. */
    data class OpenLiveLocationMap(val roomId: String) : RoomDetailViewEvents()
}
