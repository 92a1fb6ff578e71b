package im.vector.app.features.home.room.list.actions

import im.vector.app.core.platform.VectorSharedActionViewModel

/**
 * Carries the quick action picked in [RoomListQuickActionsBottomSheet] to the room list.
 */
class RoomListQuickActionsSharedActionViewModel : VectorSharedActionViewModel<RoomListQuickActionsSharedAction>()
