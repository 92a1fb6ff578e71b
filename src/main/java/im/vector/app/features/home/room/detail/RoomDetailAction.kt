package im.vector.app.features.home.room.detail

import im.vector.app.core.platform.VectorViewModelAction
import im.vector.app.features.home.room.detail.gif.UniTalkSavedGif
import org.gallarel.android.sdk.api.session.room.model.message.MessageFileContent

/**
 * What the room screen asks its view model to do.
 */
sealed class RoomDetailAction : VectorViewModelAction {
    /** Scrolls the timeline to [eventId], highlighting it when [highlight] is true. */
    data class NavigateToEvent(val eventId: String, val highlight: Boolean) : RoomDetailAction()

    /** Sends a GIF from the user's saved GIFs into the room. */
    data class SendSavedGif(val gif: UniTalkSavedGif) : RoomDetailAction()

    /** Opens the user's sticker picker widget, adding it first when the user has none. */
    object SelectStickerAttachment : RoomDetailAction()

    /** Sends a shop card's [command] as a text message; [actionId] stays pending until answered. */
    data class SendShopCommand(val eventId: String, val actionId: String, val command: String) : RoomDetailAction()

    /** Downloads the file of the message [eventId] into the cache. */
    data class DownloadFile(val eventId: String, val messageFileContent: MessageFileContent) : RoomDetailAction()

    /** Votes for the answer [optionKey] of the poll [eventId]. */
    data class VoteToPoll(val eventId: String, val optionKey: String) : RoomDetailAction()

    /** Adds the user's reaction [reaction] to [targetEventId]. */
    data class SendReaction(val targetEventId: String, val reaction: String) : RoomDetailAction()

    /** Takes the user's reaction [reaction] to [targetEventId] back. */
    data class UndoReaction(val targetEventId: String, val reaction: String) : RoomDetailAction()

    /** Deletes the user's event [targetEventId]. */
    data class RedactAction(val targetEventId: String, val reason: String?) : RoomDetailAction()

    /** Ends the user's live location share in the room. */
    object StopLiveLocationSharing : RoomDetailAction()

    /** Shows the place [geoUri] that [userId] sent on the location preview. */
    data class ShowLocation(val geoUri: String, val userId: String) : RoomDetailAction()

    /** Shows the room's live location shares on the live map. */
    object OpenLiveLocationMap : RoomDetailAction()
}
