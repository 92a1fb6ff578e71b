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

/**
 * Maker of the classic room list's rows; only its generated factory names it.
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
)
