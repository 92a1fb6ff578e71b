package im.vector.app.features.home.room.detail.timeline.action

import im.vector.app.core.platform.VectorSharedActionViewModel

/**
 * Carries the action picked in [MessageActionsBottomSheet] to the room screen.
 */
class MessageSharedActionViewModel : VectorSharedActionViewModel<EventSharedAction>()
