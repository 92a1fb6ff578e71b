/*
 * Builds room list row models from room summaries. The invitation row it makes takes the shared
 * avatar renderer, the room's display item and accept and decline callbacks bound to the room's
 * id. The row's own bind then shows them.
 */
package im.vector.app.features.home.room.list

import im.vector.app.core.date.VectorDateFormatter
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.contacts.LocalContactNamesStore
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.timeline.format.DisplayableEventFormatter
import im.vector.app.features.home.room.list.usecase.GetLatestPreviewableEventUseCase
import im.vector.app.features.home.room.typing.TypingHelper
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.RoomSummary
import org.gallarel.android.sdk.api.util.toMatrixItem

/**
 * Maker of the classic room list's rows.
 */
class RoomSummaryItemFactory @Inject constructor(
        private val displayableEventFormatter: DisplayableEventFormatter,
        private val dateFormatter: VectorDateFormatter,
        private val stringProvider: StringProvider,
        private val typingHelper: TypingHelper,
        private val avatarRenderer: AvatarRenderer,
        private val errorFormatter: ErrorFormatter,
        private val getLatestPreviewableEventUseCase: GetLatestPreviewableEventUseCase,
        private val localContactNamesStore: LocalContactNamesStore,
        private val session: Session,
) {

    /** The row of a room the user is invited to, with its accept and decline buttons. */
    fun createInvitationItem(roomSummary: RoomSummary, onAccept: (String) -> Unit, onDecline: (String) -> Unit) =
            RoomInvitationItem().apply {
                // Keyed by room id, so a room keeps the same row across list updates; ids must be
                // unique within the controller.
                id(roomSummary.roomId)
                avatarRenderer = this@RoomSummaryItemFactory.avatarRenderer
                // This gives the base bind the name and avatar source it shows.
                matrixItem = roomSummary.toMatrixItem()
                // Each lambda captures the room id, so the callbacks learn which invitation was
                // answered without reading the row.
                acceptListener = { onAccept(roomSummary.roomId) }
                declineListener = { onDecline(roomSummary.roomId) }
            }
}
