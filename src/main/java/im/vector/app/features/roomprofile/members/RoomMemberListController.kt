package im.vector.app.features.roomprofile.members

import im.vector.app.core.resources.ColorProvider
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.roomprofile.permissions.RoleFormatter
import javax.inject.Inject

/**
 * Controller of a room's member list; so far only the constructor its factory calls.
 */
class RoomMemberListController @Inject constructor(
        private val avatarRenderer: AvatarRenderer,
        private val stringProvider: StringProvider,
        private val colorProvider: ColorProvider,
        private val roomMemberSummaryFilter: RoomMemberSummaryFilter,
        private val roleFormatter: RoleFormatter,
)
